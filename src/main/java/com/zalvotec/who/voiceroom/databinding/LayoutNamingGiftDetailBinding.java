/*
 * Binds the naming-gift detail layout: a RelativeLayout root plus 24 children found by id. The
 * children are a ConstraintLayout section, two RecyclerViews, image icons, nested RelativeLayout
 * containers, text labels and one plain divider view. Callers either inflate the layout or pass an
 * already inflated view to bind. bind resolves the children in declaration order and throws
 * NullPointerException naming the first id it cannot find. The finished object is only a set of
 * final references that callers work through.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutNamingGiftDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field name and the id differ: this view is looked up by R.id.cons_detail_layout, so
   * renaming that id means editing bind, not this field.
   */
  @NonNull
  public final ConstraintLayout constDetailLayout;

  /**
   * This is one of two RecyclerViews. It comes from R.id.gift_recycler, while recyclerNumSelect
   * comes from R.id.recycler_num_select, so the two must be kept apart when setting adapters or
   * layout managers.
   */
  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUser;

  /**
   * This is the same instance as rootView, obtained by a cast in bind, so it can never be the one
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RecyclerView recyclerNumSelect;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlGiftNumSelect;

  @NonNull
  public final RelativeLayout rlNumSelect;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNoRank;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNo;

  /**
   * Typed as a plain View, so any view class with R.id.view_line satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional, and many share a type, such as six ImageViews and eight TextViews.
   * Swapping two of the same type in a call still compiles but wires the wrong views, so the order
   * here, the field order and the call in bind must stay matched.
   */
  public LayoutNamingGiftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constDetailLayout, @NonNull RecyclerView giftRecycler,
      @NonNull ImageView ivBack, @NonNull ImageView ivGift, @NonNull ImageView ivMore,
      @NonNull ImageView ivNone, @NonNull ImageView ivUnit, @NonNull ImageView ivUser,
      @NonNull RelativeLayout rootAlias, @NonNull RecyclerView recyclerNumSelect,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlGiftNumSelect,
      @NonNull RelativeLayout rlNumSelect, @NonNull RelativeLayout rlRight, @NonNull TextView tvDesc,
      @NonNull TextView tvGift, @NonNull TextView tvGiftNum, @NonNull TextView tvNoRank,
      @NonNull TextView tvPrice, @NonNull TextView tvRank, @NonNull TextView tvSend,
      @NonNull TextView tvSendNo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constDetailLayout = constDetailLayout;
    this.giftRecycler = giftRecycler;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivNone = ivNone;
    this.ivUnit = ivUnit;
    this.ivUser = ivUser;
    this.rootAlias = rootAlias;
    this.recyclerNumSelect = recyclerNumSelect;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
    this.rlEmpty = rlEmpty;
    this.rlGiftNumSelect = rlGiftNumSelect;
    this.rlNumSelect = rlNumSelect;
    this.rlRight = rlRight;
    this.tvDesc = tvDesc;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNoRank = tvNoRank;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSend = tvSend;
    this.tvSendNo = tvSendNo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNamingGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNamingGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so bind receives this layout's RelativeLayout root.
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_naming_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNamingGiftDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only tv_price is missing, the nineteen lookups before it succeed. The break then
    // leaves id at R.id.tv_price, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.cons_detail_layout;
      ConstraintLayout constDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (constDetailLayout == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so this step cannot reach the missing-id path. A root that is
      // not a RelativeLayout throws ClassCastException here, before recycler_num_select and the
      // views after it are searched.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.recycler_num_select;
      RecyclerView recyclerNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNumSelect == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_gift_num_select;
      RelativeLayout rlGiftNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftNumSelect == null) {
        break missingId;
      }

      id = R.id.rl_num_select;
      RelativeLayout rlNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNumSelect == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_no_rank;
      TextView tvNoRank = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRank == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_no;
      TextView tvSendNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast root and rootAlias are the same object passed twice, and the remaining arguments
      // must follow the constructor's order exactly.
      return new LayoutNamingGiftDetailBinding((RelativeLayout) rootView, constDetailLayout,
          giftRecycler, ivBack, ivGift, ivMore, ivNone, ivUnit, ivUser, rootAlias,
          recyclerNumSelect, rlBottom, rlContainer, rlEmpty, rlGiftNumSelect, rlNumSelect, rlRight,
          tvDesc, tvGift, tvGiftNum, tvNoRank, tvPrice, tvRank, tvSend, tvSendNo, viewLine);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
