/*
 * Gives typed access to the gift bottom sheet's views (the gift and quantity lists, currency icons
 * and counts, and the send and receive reward texts) and carries one bindable
 * FeedGiftDialogFragment variable. The constructor stores the views exactly as a subclass passes
 * them. setFragment is abstract, so the concrete binding decides how a new fragment is stored and
 * how dependent views refresh, while getFragment only returns the stored field. inflate and bind
 * create instances through the default binding component, either from a fresh inflation or from an
 * existing tree.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.dialog.FeedGiftDialogFragment;

/**
 * Data-binding base for m_feed_gift_bottom_sheet_layout (the feed gift panel), with one variable,
 * fragment. Views are in the order the Impl passes them (layout ids in alphabetical order:
 * bottom_layout, gift_list_rv, guide_*, icon_*, num_*, root, tip_other_tv, tv_*, value_layout).
 */
public abstract class MFeedGiftBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * The two guides are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View guideBottomRight;

  @NonNull
  public final View guideTopLeft;

  @NonNull
  public final ImageView iconBeans;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ImageView iconDiamond;

  @NonNull
  public final ImageView ivRecvType3Icon;

  @NonNull
  public final ImageView ivRecvType4Icon;

  @NonNull
  public final ImageView ivSendType4Icon;

  @NonNull
  public final ImageView numSelectBtn;

  @NonNull
  public final ImageView numPanelMask;

  /**
   * A second RecyclerView, separate from rvGift, so the quantity list and the gift list each need
   * their own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvSelectNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as TextView rather than a ViewGroup, so only TextView methods apply to it without a
   * cast.
   */
  @NonNull
  public final TextView recvAwardLayout;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRecvType3Num;

  @NonNull
  public final TextView tvDoudou;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRecvType4Num;

  @NonNull
  public final TextView tvSendType4Num;

  @NonNull
  public final TextView sendAwardLabel;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvCallText;

  /**
   * A HorizontalScrollView, so the value row scrolls sideways when its content is wider than the
   * sheet.
   */
  @NonNull
  public final HorizontalScrollView valueLayout;

  /**
   * Backing field for the fragment variable; it is public and getFragment returns it as is, so it
   * is null unless something has assigned it.
   */
  @Bindable
  public FeedGiftDialogFragment mFragment;

  public MFeedGiftBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout,
      RecyclerView rvGift,
      View guideBottomRight,
      View guideTopLeft,
      ImageView iconBeans,
      ImageView iconCoin,
      ImageView iconDiamond,
      ImageView ivRecvType3Icon,
      ImageView ivRecvType4Icon,
      ImageView ivSendType4Icon,
      ImageView numSelectBtn,
      ImageView numPanelMask,
      RecyclerView rvSelectNum,
      TextView tvGiftNum,
      ConstraintLayout rootLayout,
      TextView recvAwardLayout,
      TextView tvDiamond,
      TextView tvRecvType3Num,
      TextView tvDoudou,
      TextView tvGold,
      TextView tvRecvType4Num,
      TextView tvSendType4Num,
      TextView sendAwardLabel,
      TextView actionText,
      TextView tvCallText,
      HorizontalScrollView valueLayout) {
    // Views are assigned after the base constructor has run, in the parameter order; a subclass
    // that swaps two arguments of the same type would compile but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.rvGift = rvGift;
    this.guideBottomRight = guideBottomRight;
    this.guideTopLeft = guideTopLeft;
    this.iconBeans = iconBeans;
    this.iconCoin = iconCoin;
    this.iconDiamond = iconDiamond;
    this.ivRecvType3Icon = ivRecvType3Icon;
    this.ivRecvType4Icon = ivRecvType4Icon;
    this.ivSendType4Icon = ivSendType4Icon;
    this.numSelectBtn = numSelectBtn;
    this.numPanelMask = numPanelMask;
    this.rvSelectNum = rvSelectNum;
    this.tvGiftNum = tvGiftNum;
    this.rootLayout = rootLayout;
    this.recvAwardLayout = recvAwardLayout;
    this.tvDiamond = tvDiamond;
    this.tvRecvType3Num = tvRecvType3Num;
    this.tvDoudou = tvDoudou;
    this.tvGold = tvGold;
    this.tvRecvType4Num = tvRecvType4Num;
    this.tvSendType4Num = tvSendType4Num;
    this.sendAwardLabel = sendAwardLabel;
    this.actionText = actionText;
    this.tvCallText = tvCallText;
    this.valueLayout = valueLayout;
  }

  /**
   * Left abstract so the concrete binding controls how the fragment is stored and which bindings
   * it marks for refresh; the annotation allows null.
   */
  public abstract void setFragment(@Nullable FeedGiftDialogFragment fragment);

  @Nullable
  public FeedGiftDialogFragment getFragment() {
    // Returns the stored reference with no check or copy.
    return mFragment;
  }

  @NonNull
  public static MFeedGiftBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate; with attachToRoot false the tree is
    // built but not added to root.
    return ViewDataBinding.<MFeedGiftBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.m_feed_gift_bottom_sheet_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MFeedGiftBottomSheetLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated tree; the cast assumes the view came from this layout.
    return (MFeedGiftBottomSheetLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_feed_gift_bottom_sheet_layout);
  }
}
