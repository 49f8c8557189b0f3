/*
 * Binds the seat-settings layout to typed fields: labels for the seat choices, a close-all option,
 * a switch with its label and tips text, and a divider. The inflate overloads create the view tree
 * from set_position_fragment_layout and pass it to bind. bind looks up eight required children in
 * a fixed order, and the first one missing ends the search with a NullPointerException carrying
 * its resource name. The root RelativeLayout is taken directly and not searched for.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.voiceroom.R;

public final class SetPositionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeAllPositionTv;

  @NonNull
  public final TextView eightPositionTv;

  @NonNull
  public final TextView fPositionLabelTv;

  /**
   * fPositionSwitch is declared as the core widget ToggleButton, not an Android framework class.
   * The view found under f_position_switch must therefore be that type.
   */
  @NonNull
  public final ToggleButton fPositionSwitch;

  @NonNull
  public final TextView fPositionTipsTv;

  @NonNull
  public final TextView fourPositionTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView positionLabelTv;

  public SetPositionFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeAllPositionTv, @NonNull TextView eightPositionTv,
      @NonNull TextView fPositionLabelTv, @NonNull ToggleButton fPositionSwitch,
      @NonNull TextView fPositionTipsTv, @NonNull TextView fourPositionTv, @NonNull View line,
      @NonNull TextView positionLabelTv) {
    this.rootView = rootView;
    this.closeAllPositionTv = closeAllPositionTv;
    this.eightPositionTv = eightPositionTv;
    this.fPositionLabelTv = fPositionLabelTv;
    this.fPositionSwitch = fPositionSwitch;
    this.fPositionTipsTv = fPositionTipsTv;
    this.fourPositionTv = fourPositionTv;
    this.line = line;
    this.positionLabelTv = positionLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPositionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate only supplies layout params, because the view is inflated detached.
   * It is attached by addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SetPositionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_position_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPositionFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order the fields are declared. id is updated before each one,
    // so a break leaves it holding the first id not found under the root.
    missingId: {
      id = R.id.close_all_position_tv;
      TextView closeAllPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (closeAllPositionTv == null) {
        break missingId;
      }

      id = R.id.eight_position_tv;
      TextView eightPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (eightPositionTv == null) {
        break missingId;
      }

      id = R.id.f_position_label_tv;
      TextView fPositionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fPositionLabelTv == null) {
        break missingId;
      }

      id = R.id.f_position_switch;
      // findChildViewById returns the found view as the requested type. If a view with this id
      // exists but is a different class, a ClassCastException is thrown instead of the missing-id
      // error.
      ToggleButton fPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fPositionSwitch == null) {
        break missingId;
      }

      id = R.id.f_position_tips_tv;
      TextView fPositionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (fPositionTipsTv == null) {
        break missingId;
      }

      id = R.id.four_position_tv;
      TextView fourPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (fourPositionTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.position_label_tv;
      TextView positionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (positionLabelTv == null) {
        break missingId;
      }

      return new SetPositionFragmentLayoutBinding((RelativeLayout) rootView, closeAllPositionTv,
          eightPositionTv, fPositionLabelTv, fPositionSwitch, fPositionTipsTv, fourPositionTv, line,
          positionLabelTv);
    }
    // Reached only through a break. The resource name of the missing view, such as one ending in
    // ":id/position_label_tv", becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
