/*
 * Binds the children of the gift_main_panel_layout layout to typed final fields so callers reach
 * them without searching by id. The two inflate methods inflate that layout and pass its root to
 * bind; a caller that already holds an inflated root calls bind directly. bind looks up each
 * required child in a fixed order and creates the instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The root must be a RelativeLayout,
 * and it is stored twice, as rootView and as rlContainer.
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
 * Every field is final and set once by the constructor; an instance made by bind has no null
 * field, because bind throws before construction if any lookup fails.
 */
public final class GiftMainPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ControlScrollViewPager controlScrollViewPager;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView giftDetail;

  @NonNull
  public final LinearLayout giftPanel;

  @NonNull
  public final TextView guard;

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
  public final LinearLayout propsGift;

  @NonNull
  public final RelativeLayout rlBanner2;

  @NonNull
  public final RelativeLayout rlDefaultLayout;

  /**
   * Holds the root itself when built by bind, so it is the same object as rootView and not a
   * separate child.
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
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists in the inflated layout, so direct callers must supply views from one hierarchy
   * themselves.
   */
  public GiftMainPanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ControlScrollViewPager controlScrollViewPager, @NonNull View divider,
      @NonNull ImageView giftDetail, @NonNull LinearLayout giftPanel, @NonNull TextView guard,
      @NonNull ImageView ivBackTable, @NonNull ImageView ivBanner2Icon,
      @NonNull View lineVertical, @NonNull LinearLayout llPackage,
      @NonNull LinearLayout llPackageView, @NonNull LinearLayout propsGift,
      @NonNull RelativeLayout rlBanner2, @NonNull RelativeLayout rlDefaultLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlSendHint,
      @NonNull RelativeLayout rlTitle, @NonNull RightFadHorizontalScrollView sendScrollLayout,
      @NonNull TextView sendTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvBanner2Content, @NonNull TextView tvGiftPackage) {
    this.rootView = rootView;
    this.controlScrollViewPager = controlScrollViewPager;
    this.divider = divider;
    this.giftDetail = giftDetail;
    this.giftPanel = giftPanel;
    this.guard = guard;
    this.ivBackTable = ivBackTable;
    this.ivBanner2Icon = ivBanner2Icon;
    this.lineVertical = lineVertical;
    this.llPackage = llPackage;
    this.llPackageView = llPackageView;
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
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, matching the cast bind
   * applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams built from its XML layout attributes, and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static GiftMainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftMainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams here;
    // the addView below does the attaching as a separate step.
    View root = inflater.inflate(R.layout.gift_main_panel_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Example: if gift_panel is absent but the three lookups before it succeed, the block breaks
   * with id equal to R.id.gift_panel and the exception message names that resource; later ids are
   * never checked.
   */
  @NonNull
  public static GiftMainPanelLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break leaves the block with id still naming the failed lookup; the only way out without a
    // break is the return at the end.
    missingId: {
      id = R.id.control_scroll_view_pager;
      // findChildViewById returns null when no child of the root carries the id, which sends
      // control to the error path.
      ControlScrollViewPager controlScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (controlScrollViewPager == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.guard;
      TextView guard = ViewBindings.findChildViewById(rootView, id);
      if (guard == null) {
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

      // The root is used directly instead of being looked up among its children; if it is not a
      // RelativeLayout this cast throws ClassCastException after the thirteen lookups above have
      // succeeded.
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

      // rootView is cast again here, so rootView and rlContainer receive the same object.
      return new GiftMainPanelLayoutBinding((RelativeLayout) rootView, controlScrollViewPager,
          divider, giftDetail, giftPanel, guard, ivBackTable, ivBanner2Icon, lineVertical,
          llPackage, llPackageView, propsGift, rlBanner2, rlDefaultLayout, rlContainer, rlSendHint,
          rlTitle, sendScrollLayout, sendTop, tabLayout, tvBanner2Content, tvGiftPackage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
