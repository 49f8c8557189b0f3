/*
 * Gives typed access to one wish gift item, whose FrameLayout root holds a gift image, name and
 * number texts, a close icon, a send text, an add-item area and a RelativeLayout overlay. The
 * inflate methods build the view tree and hand it to bind, which looks up the eight children in a
 * fixed order. bind returns a binding only when all eight are found; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LiveWishGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftImage;

  /**
   * The iv prefix does not match the type: this view is a RelativeLayout, and bind looks it up
   * with that type.
   */
  @NonNull
  public final RelativeLayout ivWishGiftOver;

  @NonNull
  public final LinearLayout llItemAddWishGift;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvSendWish;

  public LiveWishGiftItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGiftImage, @NonNull RelativeLayout ivWishGiftOver,
      @NonNull LinearLayout llItemAddWishGift, @NonNull LinearLayout llMain,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNumber, @NonNull TextView tvSendWish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGiftImage = ivGiftImage;
    this.ivWishGiftOver = ivWishGiftOver;
    this.llItemAddWishGift = llItemAddWishGift;
    this.llMain = llMain;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
    this.tvSendWish = tvSendWish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root's layout params for that parent
    // and leaves the attaching to the next step; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.live_wish_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWishGiftItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup just tried, so a break carries the first missing id to
    // the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_wish_gift_over;
      RelativeLayout ivWishGiftOver = ViewBindings.findChildViewById(rootView, id);
      if (ivWishGiftOver == null) {
        break missingId;
      }

      id = R.id.ll_item_add_wish_gift;
      LinearLayout llItemAddWishGift = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddWishGift == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_wish;
      TextView tvSendWish = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LiveWishGiftItemLayoutBinding((FrameLayout) rootView, ivClose, ivGiftImage,
          ivWishGiftOver, llItemAddWishGift, llMain, tvGiftName, tvGiftNumber, tvSendWish);
    }
    // The numeric id is turned into its full resource name, such as package:id/tv_send_wish, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
