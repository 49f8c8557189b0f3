/*
 * Gives typed access to the views of the horizontal gift panel layout, so callers reach them
 * without calling findViewById each time. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each required child by id and either returns a
 * binding with every field filled or throws, naming the first child it could not find. All fields
 * are final and set once in the constructor, so one binding always describes one inflated tree.
 * rootView and rootContainer refer to the same root RelativeLayout.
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

public final class FragmentGiftPanelHorizontalBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView currencyRv;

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
  public final RelativeLayout giftSendContainerRl;

  @NonNull
  public final RecyclerViewBanner headBannerPager;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivHeaderBanner;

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

  /**
   * Not found by an id lookup: bind stores the root view itself here, so this is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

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

  public FragmentGiftPanelHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView currencyRv, @NonNull GiftMarqueeContainer flBannerContainer,
      @NonNull LinearLayout giftCountSend, @NonNull GiftPanelView giftMainView,
      @NonNull GiftPackagePanelView giftPackagePanelView, @NonNull TextView giftSend,
      @NonNull RelativeLayout giftSendContainerRl,
      @NonNull RecyclerViewBanner headBannerPager, @NonNull ImageView ivArrows,
      @NonNull ImageView ivHeaderBanner, @NonNull LinearLayout llGiftMain,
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
    this.giftSendContainerRl = giftSendContainerRl;
    this.headBannerPager = headBannerPager;
    this.ivArrows = ivArrows;
    this.ivHeaderBanner = ivHeaderBanner;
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
    // This is the view a host adds to the screen. Every other field is this view or one of its
    // descendants.
    return rootView;
  }

  @NonNull
  public static FragmentGiftPanelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPanelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params for
    // the root from the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_gift_panel_horizontal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only in bind, so both inflate overloads fail in the same way when the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPanelHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that failed,
    // which is what the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path below. The
    // block otherwise ends only through its return, so the throw runs only after a lookup fails.
    missingId: {
      id = R.id.currency_rv;
      // findChildViewById searches the views under rootView. A view that has this id but a
      // different type fails here with ClassCastException, not through the missing-view path.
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

      id = R.id.gift_send_container_rl;
      RelativeLayout giftSendContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (giftSendContainerRl == null) {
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

      id = R.id.iv_header_banner;
      ImageView ivHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBanner == null) {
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

      // No lookup happens here and id is not updated. A root that is not a RelativeLayout fails
      // with ClassCastException, not with the missing-id message.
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

      // Reached only after all 20 child lookups returned views. If, say, gift_send is absent, the
      // lookups stop there, id stays R.id.gift_send, and no later lookup runs.
      return new FragmentGiftPanelHorizontalBinding((RelativeLayout) rootView, currencyRv,
          flBannerContainer, giftCountSend, giftMainView, giftPackagePanelView, giftSend,
          giftSendContainerRl, headBannerPager, ivArrows, ivHeaderBanner, llGiftMain,
          longPressView, realGiftNumber, recharge, rlBkgContainer, rootContainer, rvRecvList,
          selectAll, selectAllContainer, selectRecv, sendContainer);
    }
    // getResourceName turns the numeric id into its package:id/entry_name form, so the message
    // names the layout id, for example ending in id/gift_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here matches the @NonNull contract on the fields that the
    // missing view would have filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
