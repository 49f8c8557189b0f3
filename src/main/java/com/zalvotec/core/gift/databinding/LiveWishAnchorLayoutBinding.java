/*
 * Gives typed access to a wish panel layout with a LinearLayout root. The panel holds a header,
 * three WishGiftItemView slots, value and score texts, a help list in a WBRecyclerView, an
 * add-wish area and a ToggleButton. The inflate methods build the tree and hand it to bind. bind
 * resolves the children one id at a time in a fixed order, takes the root itself as llRoot, and
 * builds the binding only when every lookup succeeded. If any lookup fails, it throws a
 * NullPointerException carrying the resource name of the first missing id. Fields are final and
 * public, so callers reach the views directly.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.WishGiftItemView;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

public final class LiveWishAnchorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of three slots, left, middle and right, that share the WishGiftItemView type, so each one
   * needs its own id in the layout.
   */
  @NonNull
  public final WishGiftItemView giftItemLeft;

  @NonNull
  public final WishGiftItemView giftItemMiddle;

  @NonNull
  public final WishGiftItemView giftItemRight;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAddWishGift;

  @NonNull
  public final LinearLayout llBottomContent;

  /**
   * Holds the same object as rootView; bind casts the root instead of looking it up, because
   * findChildViewById only searches below the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowHelpPerson;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as WBRecyclerView, so the layout must declare that class for this id or the assignment
   * in bind fails.
   */
  @NonNull
  public final WBRecyclerView rvHelpView;

  @NonNull
  public final TextView tvAddWish;

  @NonNull
  public final TextView tvGiftFlower;

  @NonNull
  public final TextView tvGiftScore;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvHelpDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Uses the project's own ToggleButton class, not the platform widget of the same name, as the
   * import shows.
   */
  @NonNull
  public final ToggleButton wishToggle;

  public LiveWishAnchorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WishGiftItemView giftItemLeft, @NonNull WishGiftItemView giftItemMiddle,
      @NonNull WishGiftItemView giftItemRight, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llAddWishGift, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llShowHelpPerson,
      @NonNull RelativeLayout rlHead, @NonNull WBRecyclerView rvHelpView,
      @NonNull TextView tvAddWish, @NonNull TextView tvGiftFlower, @NonNull TextView tvGiftScore,
      @NonNull TextView tvGiftValue, @NonNull TextView tvHelpDes, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDes, @NonNull ToggleButton wishToggle) {
    this.rootView = rootView;
    this.giftItemLeft = giftItemLeft;
    this.giftItemMiddle = giftItemMiddle;
    this.giftItemRight = giftItemRight;
    this.ivEdit = ivEdit;
    this.llAddWishGift = llAddWishGift;
    this.llBottomContent = llBottomContent;
    this.llRoot = llRoot;
    this.llShowHelpPerson = llShowHelpPerson;
    this.rlHead = rlHead;
    this.rvHelpView = rvHelpView;
    this.tvAddWish = tvAddWish;
    this.tvGiftFlower = tvGiftFlower;
    this.tvGiftScore = tvGiftScore;
    this.tvGiftValue = tvGiftValue;
    this.tvHelpDes = tvHelpDes;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.wishToggle = wishToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWishAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWishAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params; attaching is done separately
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_wish_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWishAnchorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the id that
    // failed; with several views missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.gift_item_left;
      WishGiftItemView giftItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (giftItemLeft == null) {
        break missingId;
      }

      id = R.id.gift_item_middle;
      WishGiftItemView giftItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (giftItemMiddle == null) {
        break missingId;
      }

      id = R.id.gift_item_right;
      WishGiftItemView giftItemRight = ViewBindings.findChildViewById(rootView, id);
      if (giftItemRight == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_add_wish_gift;
      LinearLayout llAddWishGift = ViewBindings.findChildViewById(rootView, id);
      if (llAddWishGift == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // ids are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_show_help_person;
      LinearLayout llShowHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (llShowHelpPerson == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_help_view;
      WBRecyclerView rvHelpView = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpView == null) {
        break missingId;
      }

      id = R.id.tv_add_wish;
      TextView tvAddWish = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWish == null) {
        break missingId;
      }

      id = R.id.tv_gift_flower;
      TextView tvGiftFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFlower == null) {
        break missingId;
      }

      id = R.id.tv_gift_score;
      TextView tvGiftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftScore == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tv_help_des;
      TextView tvHelpDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.wish_toggle;
      ToggleButton wishToggle = ViewBindings.findChildViewById(rootView, id);
      if (wishToggle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the three gift slots share a type,
      // so swapping two of them would still compile but bind the wrong views.
      return new LiveWishAnchorLayoutBinding((LinearLayout) rootView, giftItemLeft, giftItemMiddle,
          giftItemRight, ivEdit, llAddWishGift, llBottomContent, llRoot, llShowHelpPerson, rlHead,
          rvHelpView, tvAddWish, tvGiftFlower, tvGiftScore, tvGiftValue, tvHelpDes, tvTitle,
          tvTitleDes, wishToggle);
    }
    // getResourceName turns the numeric id into a full name such as package:id/wish_toggle, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
