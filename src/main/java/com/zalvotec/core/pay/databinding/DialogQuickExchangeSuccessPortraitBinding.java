/*
 * Binds the portrait success dialog, built from R.layout.dialog_quick_exchange_success_portrait.
 * Its views match the landscape success binding, plus a Guideline that the portrait layout must
 * also contain. Either inflate or bind ends in one lookup pass over seven child ids. The pass
 * returns a binding only when all seven are found, and otherwise throws with the first missing id.
 */
package com.zalvotec.core.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pay.R;

public final class DialogQuickExchangeSuccessPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A confirm button that is an ImageFilterView; its label is the separate confirmText view, so
   * changing the shown text goes through confirmText.
   */
  @NonNull
  public final ImageFilterView confirmButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  /**
   * The guideline is required here even though it only positions other views; removing it from the
   * portrait layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView haloView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView titleImageView;

  public DialogQuickExchangeSuccessPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView confirmButton, @NonNull TextView confirmText,
      @NonNull TextView countText, @NonNull Guideline guideline, @NonNull ImageView haloView,
      @NonNull ImageView imageView, @NonNull ImageView titleImageView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.countText = countText;
    this.guideline = guideline;
    this.haloView = haloView;
    this.imageView = imageView;
    this.titleImageView = titleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickExchangeSuccessPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickExchangeSuccessPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView keeps a single bind path
    // whether or not the root is attached.
    View root = inflater.inflate(R.layout.dialog_quick_exchange_success_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickExchangeSuccessPortraitBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so whichever break fires, the id left behind is the first one
    // not found.
    missingId: {
      id = R.id.confirm;
      ImageFilterView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The guideline is checked between count and halo, so a layout missing both guideline and
      // halo reports guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.halo;
      ImageView haloView = ViewBindings.findChildViewById(rootView, id);
      if (haloView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      // As in the landscape variant, title must resolve to an ImageView; a different view type
      // fails with ClassCastException on this assignment.
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      // The argument order must match the constructor: confirmButton, confirmText, countText,
      // guideline, haloView, imageView, titleImageView.
      return new DialogQuickExchangeSuccessPortraitBinding((ConstraintLayout) rootView,
          confirmButton, confirmText, countText, guideline, haloView, imageView, titleImageView);
    }
    // The message gives the full resource name, e.g. package:id/guideline, so the failing layout
    // id can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
