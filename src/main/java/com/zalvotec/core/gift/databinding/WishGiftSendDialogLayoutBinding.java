/*
 * Gives typed access to the views of the wish gift send dialog layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up six child views by id and wraps
 * them, together with the root, in one holder object. If any child is missing, no holder is made
 * and a NullPointerException names the missing id.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

/**
 * Every field is final and set once in the constructor, so a holder always refers to the same
 * views of one inflated layout.
 */
public final class WishGiftSendDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View holdView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUseDiamondNum;

  public WishGiftSendDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holdView, @NonNull ImageView ivCenter, @NonNull ImageView ivImg,
      @NonNull TextView tvSend, @NonNull TextView tvTop, @NonNull TextView tvUseDiamondNum) {
    this.rootView = rootView;
    this.holdView = holdView;
    this.ivCenter = ivCenter;
    this.ivImg = ivImg;
    this.tvSend = tvSend;
    this.tvTop = tvTop;
    this.tvUseDiamondNum = tvUseDiamondNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishGiftSendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishGiftSendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach lets the parent build layout
    // params for the root; attaching is then done by hand. So parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.wish_gift_send_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishGiftSendDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Views are checked in a fixed order: hold_view, iv_center, iv_img, tv_send, tv_top,
    // tv_use_diamond_num. If both iv_img and tv_top are absent, the error names iv_img.
    missingId: {
      id = R.id.hold_view;
      View holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_use_diamond_num;
      TextView tvUseDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDiamondNum == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException even when all six children exist.
      return new WishGiftSendDialogLayoutBinding((ConstraintLayout) rootView, holdView, ivCenter,
          ivImg, tvSend, tvTop, tvUseDiamondNum);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
