/*
 * Binds the children of the gift_package_panel_layout layout to typed final fields, with
 * packageViewPager as its pager. Callers either inflate the layout through one of the inflate
 * methods, which pass the root on to bind, or call bind on a root they already hold. bind checks
 * the required ids one at a time and returns an instance only when all are present; the first
 * absent id ends the search and is reported in the exception. The root must be a RelativeLayout
 * and fills both rootView and rlContainer.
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
import com.zalvotec.core.gift.core.view.RightFadHorizontalScrollView;
import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;

/**
 * Immutable once built: each field is assigned exactly once in the constructor, and bind
 * guarantees none is null.
 */
public final class GiftPackagePanelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView giftDetail;

  @NonNull
  public final LinearLayout giftPanel;

  @NonNull
  public final ImageView ivBackTable;

  @NonNull
  public final ImageView ivBanner2Icon;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llPackageView;

  @NonNull
  public final ControlScrollViewPager packageViewPager;

  @NonNull
  public final LinearLayout propsGift;

  @NonNull
  public final RelativeLayout rlBanner2;

  @NonNull
  public final RelativeLayout rlDefaultLayout;

  /**
   * Refers to the root view itself when created by bind, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSendHint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RightFadHorizontalScrollView sendScrollLayout;

  @NonNull
  public final TextView sendTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvBanner2Content;

  @NonNull
  public final TextView tvGiftPackage;

  /**
   * Performs no checks of its own; only bind confirms the views come from the inflated layout.
   */
  public GiftPackagePanelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView giftDetail, @NonNull LinearLayout giftPanel,
      @NonNull ImageView ivBackTable, @NonNull ImageView ivBanner2Icon, @NonNull View lineVertical,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llPackageView,
      @NonNull ControlScrollViewPager packageViewPager, @NonNull LinearLayout propsGift,
      @NonNull RelativeLayout rlBanner2, @NonNull RelativeLayout rlDefaultLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlSendHint,
      @NonNull RelativeLayout rlTitle, @NonNull RightFadHorizontalScrollView sendScrollLayout,
      @NonNull TextView sendTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvBanner2Content, @NonNull TextView tvGiftPackage) {
    this.rootView = rootView;
    this.divider = divider;
    this.giftDetail = giftDetail;
    this.giftPanel = giftPanel;
    this.ivBackTable = ivBackTable;
    this.ivBanner2Icon = ivBanner2Icon;
    this.lineVertical = lineVertical;
    this.llPackage = llPackage;
    this.llPackageView = llPackageView;
    this.packageViewPager = packageViewPager;
    this.propsGift = propsGift;
    this.rlBanner2 = rlBanner2;
    this.rlDefaultLayout = rlDefaultLayout;
    this.rlContainer = rlContainer;
    this.rlSendHint = rlSendHint;
    this.rlTitle = rlTitle;
    this.sendScrollLayout = sendScrollLayout;
    this.sendTop = sendTop;
    this.tabLayout = tabLayout;
    this.tvBanner2Content = tvBanner2Content;
    this.tvGiftPackage = tvGiftPackage;
  }

  /**
   * Returns the root typed as RelativeLayout rather than the plain View of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the returned root detached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static GiftPackagePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPackagePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to generate LayoutParams; attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.gift_package_panel_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Example: with every view present except package_view_pager, the eight lookups before it
   * succeed, the block breaks with id set to R.id.package_view_pager, and the remaining ids go
   * unchecked.
   */
  @NonNull
  public static GiftPackagePanelLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any break exits this block with id naming the view that was not found; success leaves only
    // through the return inside it.
    missingId: {
      id = R.id.divider;
      // A null result means no child under the root has this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gift_detail;
      ImageView giftDetail = ViewBindings.findChildViewById(rootView, id);
      if (giftDetail == null) {
        break missingId;
      }

      id = R.id.gift_panel;
      LinearLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.iv_back_table;
      ImageView ivBackTable = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTable == null) {
        break missingId;
      }

      id = R.id.iv_banner2_icon;
      ImageView ivBanner2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2Icon == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.ll_package_view;
      LinearLayout llPackageView = ViewBindings.findChildViewById(rootView, id);
      if (llPackageView == null) {
        break missingId;
      }

      id = R.id.package_view_pager;
      ControlScrollViewPager packageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (packageViewPager == null) {
        break missingId;
      }

      id = R.id.props_gift;
      LinearLayout propsGift = ViewBindings.findChildViewById(rootView, id);
      if (propsGift == null) {
        break missingId;
      }

      id = R.id.rl_banner2;
      RelativeLayout rlBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner2 == null) {
        break missingId;
      }

      id = R.id.rl_default_layout;
      RelativeLayout rlDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultLayout == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, and a root of another type throws
      // ClassCastException here once the twelve preceding lookups have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_send_hint;
      RelativeLayout rlSendHint = ViewBindings.findChildViewById(rootView, id);
      if (rlSendHint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.send_scroll_layout;
      RightFadHorizontalScrollView sendScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendScrollLayout == null) {
        break missingId;
      }

      id = R.id.send_top;
      TextView sendTop = ViewBindings.findChildViewById(rootView, id);
      if (sendTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner2_content;
      TextView tvBanner2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2Content == null) {
        break missingId;
      }

      id = R.id.tv_gift_package;
      TextView tvGiftPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPackage == null) {
        break missingId;
      }

      // Casting rootView again gives rootView and rlContainer the same instance.
      return new GiftPackagePanelLayoutBinding((RelativeLayout) rootView, divider, giftDetail,
          giftPanel, ivBackTable, ivBanner2Icon, lineVertical, llPackage, llPackageView,
          packageViewPager, propsGift, rlBanner2, rlDefaultLayout, rlContainer, rlSendHint,
          rlTitle, sendScrollLayout, sendTop, tabLayout, tvBanner2Content, tvGiftPackage);
    }
    // Runs only after a break; getResourceName renders the id as a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops any binding with a missing view from reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
