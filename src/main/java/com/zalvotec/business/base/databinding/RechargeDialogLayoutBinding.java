/*
 * Binds a recharge dialog layout, rooted at a RelativeLayout, to twelve child views. These are a
 * horizontal scroll view, a page-change view, a close image, a LinearLayout, three image and text
 * pairs, a RecyclerView and a text used as a button. inflate loads recharge_dialog_layout and
 * passes the root to bind. bind checks all twelve ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find. The returned object only holds the
 * references, so all the lookup cost is paid once, during bind.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;

public final class RechargeDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under bottom_hscrollview; the field name and the id differ.
   */
  @NonNull
  public final HorizontalScrollView bottomScrollView;

  @NonNull
  public final GiftPanelPageChangeView changeLayout;

  /**
   * Found under iv_close.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found under ll_parent. It is a separate child found by id, unlike the root, which is not
   * looked up.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * The icons and numbers come in three pairs, diamond, doudou and gold. Each image's id carries
   * no suffix, and the text beside it uses the same id plus _num.
   */
  @NonNull
  public final ImageView rechargeDiamondIcon;

  @NonNull
  public final TextView rechargeDiamondNum;

  @NonNull
  public final ImageView rechargeDoudouIcon;

  @NonNull
  public final TextView rechargeDoudouNum;

  @NonNull
  public final ImageView rechargeGoldIcon;

  @NonNull
  public final TextView rechargeGoldNum;

  /**
   * Found under recharge_recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A TextView, not a Button, found under tv_recharge, which is the last id bind checks.
   */
  @NonNull
  public final TextView rechargeButton;

  public RechargeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView bottomScrollView,
      @NonNull GiftPanelPageChangeView changeLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout llParent, @NonNull ImageView rechargeDiamondIcon,
      @NonNull TextView rechargeDiamondNum, @NonNull ImageView rechargeDoudouIcon,
      @NonNull TextView rechargeDoudouNum, @NonNull ImageView rechargeGoldIcon,
      @NonNull TextView rechargeGoldNum, @NonNull RecyclerView recyclerView,
      @NonNull TextView rechargeButton) {
    this.rootView = rootView;
    this.bottomScrollView = bottomScrollView;
    this.changeLayout = changeLayout;
    this.closeButton = closeButton;
    this.llParent = llParent;
    this.rechargeDiamondIcon = rechargeDiamondIcon;
    this.rechargeDiamondNum = rechargeDiamondNum;
    this.rechargeDoudouIcon = rechargeDoudouIcon;
    this.rechargeDoudouNum = rechargeDoudouNum;
    this.rechargeGoldIcon = rechargeGoldIcon;
    this.rechargeGoldNum = rechargeGoldNum;
    this.recyclerView = recyclerView;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the dialog code that uses this binding must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is always the inflated layout and not the parent.
    // This matters because bind casts root to RelativeLayout.
    View root = inflater.inflate(R.layout.recharge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Checked first, so a layout missing both bottom_hscrollview and tv_recharge reports
      // bottom_hscrollview.
      id = R.id.bottom_hscrollview;
      HorizontalScrollView bottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollView == null) {
        break missingId;
      }

      id = R.id.change_layout;
      GiftPanelPageChangeView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The three pairs are checked icon first, then number: diamond, doudou, gold. If
      // recharge_diamond_num is missing but recharge_diamond is present, the message names
      // recharge_diamond_num.
      id = R.id.recharge_diamond;
      ImageView rechargeDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondIcon == null) {
        break missingId;
      }

      id = R.id.recharge_diamond_num;
      TextView rechargeDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondNum == null) {
        break missingId;
      }

      id = R.id.recharge_doudou;
      ImageView rechargeDoudouIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDoudouIcon == null) {
        break missingId;
      }

      id = R.id.recharge_doudou_num;
      TextView rechargeDoudouNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDoudouNum == null) {
        break missingId;
      }

      id = R.id.recharge_gold;
      ImageView rechargeGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldIcon == null) {
        break missingId;
      }

      id = R.id.recharge_gold_num;
      TextView rechargeGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldNum == null) {
        break missingId;
      }

      id = R.id.recharge_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise a ClassCastException.
      return new RechargeDialogLayoutBinding((RelativeLayout) rootView, bottomScrollView,
          changeLayout, closeButton, llParent, rechargeDiamondIcon, rechargeDiamondNum,
          rechargeDoudouIcon, rechargeDoudouNum, rechargeGoldIcon, rechargeGoldNum, recyclerView,
          rechargeButton);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, which the
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
