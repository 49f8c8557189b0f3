/*
 * Gives typed access to the five required child views of the teles_uplevle_dialog_layout layout.
 * inflate hands its freshly inflated root to bind, and bind can also take a root inflated
 * elsewhere. bind searches hint, level_layout, level_text, level_tip_tv and unlock_layout in that
 * order and throws on the first one that is absent.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class TelesUplevleDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTipTv;

  /**
   * The view with id unlock_layout must be a LinearLayout or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout unlockLayout;

  public TelesUplevleDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout levelLayout, @NonNull TextView levelText,
      @NonNull TextView levelTipTv, @NonNull LinearLayout unlockLayout) {
    this.rootView = rootView;
    this.hint = hint;
    this.levelLayout = levelLayout;
    this.levelText = levelText;
    this.levelTipTv = levelTipTv;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelesUplevleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelesUplevleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root itself. Until
    // addView below runs, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.teles_uplevle_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelesUplevleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.level_layout;
      RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing child is reported before
      // a wrong root type.
      return new TelesUplevleDialogLayoutBinding((RelativeLayout) rootView, hint, levelLayout,
          levelText, levelTipTv, unlockLayout);
    }
    // Example: with hint and level_layout found but level_text missing, id still holds
    // R.id.level_text, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
