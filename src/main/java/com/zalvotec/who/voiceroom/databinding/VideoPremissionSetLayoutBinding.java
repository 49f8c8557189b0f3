/*
 * Wraps the views of the video_premission_set_layout layout in typed final fields: a
 * PlayerSelectorView, an action and a label TextView, and a ViewStub. The layout field is the
 * LinearLayout root itself. Both inflate overloads inflate the layout, optionally attach it, and
 * call bind, which looks up the four children by id and throws on the first one it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

public final class VideoPremissionSetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlayerSelectorView psvSelector;

  /**
   * Same object as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the stub found at bind time; since the field is final, it keeps pointing at that stub
   * object whatever later happens to the stub in the hierarchy.
   */
  @NonNull
  public final ViewStub vsTurnOff;

  public VideoPremissionSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerSelectorView psvSelector, @NonNull LinearLayout layout,
      @NonNull TextView tvAction, @NonNull TextView tvLabel, @NonNull ViewStub vsTurnOff) {
    this.rootView = rootView;
    this.psvSelector = psvSelector;
    this.layout = layout;
    this.tvAction = tvAction;
    this.tvLabel = tvLabel;
    this.vsTurnOff = vsTurnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPremissionSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPremissionSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a true attachToParent with a null parent throws at the addView
    // call.
    View root = inflater.inflate(R.layout.video_premission_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPremissionSetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // The checks run in the order psv_selector, tv_action, tv_label, vs_turn_off, and the first
      // absent id is the one reported.
      id = R.id.psv_selector;
      PlayerSelectorView psvSelector = ViewBindings.findChildViewById(rootView, id);
      if (psvSelector == null) {
        break missingId;
      }

      // This step sets no id and cannot break out; a root that is not a LinearLayout throws
      // ClassCastException here, before tv_action is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vs_turn_off;
      ViewStub vsTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (vsTurnOff == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist; rootView and layout are passed as the
      // same view.
      return new VideoPremissionSetLayoutBinding((LinearLayout) rootView, psvSelector, layout,
          tvAction, tvLabel, vsTurnOff);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
