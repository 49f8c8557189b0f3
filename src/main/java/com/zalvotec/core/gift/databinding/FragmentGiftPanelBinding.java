/*
 * Exposes the views of the fragment_gift_panel layout as typed final fields on a RelativeLayout
 * root. They include a currency list, a marquee container, a banner pager, two gift panel views, a
 * receiver list, select-all and send controls, a long-press send view and a recharge label. Both
 * inflate variants end in bind, which looks up nineteen descendants by id in a fixed order and
 * throws, naming the first one absent. The twentieth field, rootContainer, is the root itself. The
 * view classes come from several packages, so the layout must use exactly those classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.GiftMarqueeContainer;
import com.zalvotec.core.gift.core.view.LongPressSendGiftView;
import com.zalvotec.who.nativegame.widget.banner.RecyclerViewBanner;
import com.zalvotec.core.gift.core.view.panelview.GiftPackagePanelView;
import com.zalvotec.core.gift.core.view.panelview.GiftPanelView;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

/**
 * Two fields, rootView and rootContainer, refer to the same RelativeLayout, so a change made
 * through one is seen through the other.
 */
public final class FragmentGiftPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView currencyRv;

  /**
   * Typed GiftMarqueeContainer; the view with id fl_banner_container must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GiftMarqueeContainer flBannerContainer;

  @NonNull
  public final LinearLayout giftCountSend;

  @NonNull
  public final GiftPanelView giftMainView;

  @NonNull
  public final GiftPackagePanelView giftPackagePanelView;

  @NonNull
  public final TextView giftSend;

  @NonNull
  public final RelativeLayout giftSendContainer;

  @NonNull
  public final RecyclerViewBanner headBannerPager;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llGiftMain;

  @NonNull
  public final LongPressSendGiftView longPressView;

  @NonNull
  public final TextView realGiftNumber;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RelativeLayout rlBkgContainer;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * A WBRecyclerView from the sdk ui widget package, unlike currencyRv, which is a plain androidx
   * RecyclerView; the layout needs the matching class for each list.
   */
  @NonNull
  public final WBRecyclerView rvRecvList;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final FrameLayout selectAllContainer;

  @NonNull
  public final RelativeLayout selectRecv;

  @NonNull
  public final RelativeLayout sendContainer;

  public FragmentGiftPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView currencyRv, @NonNull GiftMarqueeContainer flBannerContainer,
      @NonNull LinearLayout giftCountSend, @NonNull GiftPanelView giftMainView,
      @NonNull GiftPackagePanelView giftPackagePanelView, @NonNull TextView giftSend,
      @NonNull RelativeLayout giftSendContainer, @NonNull RecyclerViewBanner headBannerPager,
      @NonNull ImageView ivArrows, @NonNull LinearLayout llGiftMain,
      @NonNull LongPressSendGiftView longPressView, @NonNull TextView realGiftNumber,
      @NonNull TextView recharge, @NonNull RelativeLayout rlBkgContainer,
      @NonNull RelativeLayout rootContainer, @NonNull WBRecyclerView rvRecvList,
      @NonNull TextView selectAll, @NonNull FrameLayout selectAllContainer,
      @NonNull RelativeLayout selectRecv, @NonNull RelativeLayout sendContainer) {
    this.rootView = rootView;
    this.currencyRv = currencyRv;
    this.flBannerContainer = flBannerContainer;
    this.giftCountSend = giftCountSend;
    this.giftMainView = giftMainView;
    this.giftPackagePanelView = giftPackagePanelView;
    this.giftSend = giftSend;
    this.giftSendContainer = giftSendContainer;
    this.headBannerPager = headBannerPager;
    this.ivArrows = ivArrows;
    this.llGiftMain = llGiftMain;
    this.longPressView = longPressView;
    this.realGiftNumber = realGiftNumber;
    this.recharge = recharge;
    this.rlBkgContainer = rlBkgContainer;
    this.rootContainer = rootContainer;
    this.rvRecvList = rvRecvList;
    this.selectAll = selectAll;
    this.selectAllContainer = selectAllContainer;
    this.selectRecv = selectRecv;
    this.sendContainer = sendContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break reports exactly the view that failed. The
    // order decides which id is named: if both currency_rv and send_container are absent,
    // currency_rv is reported.
    missingId: {
      id = R.id.currency_rv;
      RecyclerView currencyRv = ViewBindings.findChildViewById(rootView, id);
      if (currencyRv == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      GiftMarqueeContainer flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.gift_count_send;
      LinearLayout giftCountSend = ViewBindings.findChildViewById(rootView, id);
      if (giftCountSend == null) {
        break missingId;
      }

      id = R.id.gift_main_view;
      GiftPanelView giftMainView = ViewBindings.findChildViewById(rootView, id);
      if (giftMainView == null) {
        break missingId;
      }

      id = R.id.gift_package_panel_view;
      GiftPackagePanelView giftPackagePanelView = ViewBindings.findChildViewById(rootView, id);
      if (giftPackagePanelView == null) {
        break missingId;
      }

      id = R.id.gift_send;
      TextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      // The id carries an _rl suffix that the field name giftSendContainer lacks. Search the
      // layout for gift_send_container_rl when editing this view, and keep the two in step on a
      // rename.
      id = R.id.gift_send_container_rl;
      RelativeLayout giftSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftSendContainer == null) {
        break missingId;
      }

      id = R.id.head_banner_pager;
      RecyclerViewBanner headBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (headBannerPager == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ll_gift_main;
      LinearLayout llGiftMain = ViewBindings.findChildViewById(rootView, id);
      if (llGiftMain == null) {
        break missingId;
      }

      id = R.id.long_press_view;
      LongPressSendGiftView longPressView = ViewBindings.findChildViewById(rootView, id);
      if (longPressView == null) {
        break missingId;
      }

      id = R.id.real_gift_number;
      TextView realGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (realGiftNumber == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rl_bkg_container;
      RelativeLayout rlBkgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBkgContainer == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it can never be reported missing. This cast
      // runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if rv_recv_list or a later view is also absent.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_recv_list;
      WBRecyclerView rvRecvList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecvList == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_container;
      FrameLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.select_recv;
      RelativeLayout selectRecv = ViewBindings.findChildViewById(rootView, id);
      if (selectRecv == null) {
        break missingId;
      }

      id = R.id.send_container;
      RelativeLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as rootContainer.
      return new FragmentGiftPanelBinding((RelativeLayout) rootView, currencyRv, flBannerContainer,
          giftCountSend, giftMainView, giftPackagePanelView, giftSend, giftSendContainer,
          headBannerPager, ivArrows, llGiftMain, longPressView, realGiftNumber, recharge,
          rlBkgContainer, rootContainer, rvRecvList, selectAll, selectAllContainer, selectRecv,
          sendContainer);
    }
    // getResourceName gives the full package:type/entry name of the id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
