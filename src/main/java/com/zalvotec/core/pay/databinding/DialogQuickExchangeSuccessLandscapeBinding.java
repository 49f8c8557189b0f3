/*
 * Binds the landscape success dialog, in which a confirm button, its label, a count, a halo image,
 * a main image and a title image sit in one ConstraintLayout. inflate builds the tree from
 * R.layout.dialog_quick_exchange_success_landscape and calls bind, which resolves the six child
 * ids in order and fails on the first absent one. The same bind can wrap a root inflated
 * elsewhere, as long as it has these ids and view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pay.R;

public final class DialogQuickExchangeSuccessLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView confirmButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView haloView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView titleImageView;

  public DialogQuickExchangeSuccessLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView confirmButton, @NonNull TextView confirmText,
      @NonNull TextView countText, @NonNull ImageView haloView, @NonNull ImageView imageView,
      @NonNull ImageView titleImageView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.countText = countText;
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
  public static DialogQuickExchangeSuccessLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickExchangeSuccessLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quick_exchange_success_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickExchangeSuccessLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in the order confirm, confirm_text, count, halo, image, title. If
    // both count and halo are absent, only count is reported.
    missingId: {
      id = R.id.confirm;
      // The confirm button is an ImageFilterView, not a Button, so code that handles clicks must
      // attach its listener to this view.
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
      // Here R.id.title must be an ImageView; if the layout puts a TextView under that id, the
      // assignment throws ClassCastException rather than the missing-view error.
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      // The constructor takes its arguments in the order they were looked up; the root cast
      // requires a ConstraintLayout root.
      return new DialogQuickExchangeSuccessLandscapeBinding((ConstraintLayout) rootView,
          confirmButton, confirmText, countText, haloView, imageView, titleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
