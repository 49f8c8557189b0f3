/*
 * Binds the main live room screen, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own, so the binding's root is that parent. inflate adds the
 * layout's views to the parent and then runs bind on the parent. bind finds each required child by
 * id in a fixed order, wraps the scroll page child in its own ScrollPageLayoutBinding, and builds
 * the binding only when every lookup succeeds. The first id not found ends the search and is
 * reported in a NullPointerException. All fields are final, so a binding describes the tree as it
 * was at bind time.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.core.widget.textview.MinWidthTextView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.resource.DrawerHorizontalScrollView;
import com.zalvotec.who.voiceroom.widget.CompactMicPositionLayout;
import com.zalvotec.who.voiceroom.widget.HourRankView;

public final class LiveRoomLayoutBinding implements ViewBinding {
  /**
   * Not a child of the layout: it is whatever view bind was given, which after inflate is the
   * parent passed in, so its type stays plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView auctionBkgFront;

  @NonNull
  public final ImageView auctionBkgStage;

  @NonNull
  public final FrameLayout audioLiveTitleView;

  @NonNull
  public final CompactMicPositionLayout compactMicPositionLayout;

  @NonNull
  public final ConstraintLayout drawerAndMicPositionContainer;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final DrawerHorizontalScrollView drawerLayout;

  @NonNull
  public final HourRankView hourRankView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final MinWidthTextView livingTimeTv;

  @NonNull
  public final TextView placardIv;

  @NonNull
  public final FrameLayout positionScrollFlagLayout;

  /**
   * Holds the stub itself; ViewStub.inflate swaps the stub out of its parent for the layout it
   * points to, after which this field still refers to the removed stub rather than the new view.
   */
  @NonNull
  public final ViewStub recordViewStub;

  @NonNull
  public final RelativeLayout rlSubDesc;

  @NonNull
  public final MarqueeTextView roomSubtitleInfoTv;

  @NonNull
  public final LinearLayout roomSubtitleLayout;

  @NonNull
  public final TextView roomSubtitleTv;

  @NonNull
  public final View scrollFlagView;

  /**
   * A nested binding for the included scroll page, created in bind from the view with id
   * spl_scroll_page, so that page's own children are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final ScrollPageLayoutBinding splScrollPage;

  @NonNull
  public final TextView topicTv;

  /**
   * Stores references only and does no lookups or checks, so a caller building it directly must
   * supply the right views itself; bind is the path that verifies they exist.
   */
  public LiveRoomLayoutBinding(@NonNull View rootView, @NonNull ImageView auctionBkgFront,
      @NonNull ImageView auctionBkgStage, @NonNull FrameLayout audioLiveTitleView,
      @NonNull CompactMicPositionLayout compactMicPositionLayout,
      @NonNull ConstraintLayout drawerAndMicPositionContainer,
      @NonNull LinearLayout drawerContent, @NonNull DrawerHorizontalScrollView drawerLayout,
      @NonNull HourRankView hourRankView, @NonNull ImageView ivGuide,
      @NonNull MinWidthTextView livingTimeTv, @NonNull TextView placardIv,
      @NonNull FrameLayout positionScrollFlagLayout, @NonNull ViewStub recordViewStub,
      @NonNull RelativeLayout rlSubDesc, @NonNull MarqueeTextView roomSubtitleInfoTv,
      @NonNull LinearLayout roomSubtitleLayout, @NonNull TextView roomSubtitleTv,
      @NonNull View scrollFlagView, @NonNull ScrollPageLayoutBinding splScrollPage,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.auctionBkgFront = auctionBkgFront;
    this.auctionBkgStage = auctionBkgStage;
    this.audioLiveTitleView = audioLiveTitleView;
    this.compactMicPositionLayout = compactMicPositionLayout;
    this.drawerAndMicPositionContainer = drawerAndMicPositionContainer;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.hourRankView = hourRankView;
    this.ivGuide = ivGuide;
    this.livingTimeTv = livingTimeTv;
    this.placardIv = placardIv;
    this.positionScrollFlagLayout = positionScrollFlagLayout;
    this.recordViewStub = recordViewStub;
    this.rlSubDesc = rlSubDesc;
    this.roomSubtitleInfoTv = roomSubtitleInfoTv;
    this.roomSubtitleLayout = roomSubtitleLayout;
    this.roomSubtitleTv = roomSubtitleTv;
    this.scrollFlagView = scrollFlagView;
    this.splScrollPage = splScrollPage;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the views need a parent to go into; a null parent
   * is rejected up front with a NullPointerException naming parent, before any inflation happens.
   */
  @NonNull
  public static LiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they become its children; its
    // return value is not needed because bind below searches from parent itself.
    inflater.inflate(R.layout.live_room_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before looking it up, so on a break id holds the first absent view. For
    // example, if every lookup up to hour_rank_view succeeds and iv_guide is missing, the message
    // names iv_guide and the later ids are never searched.
    missingId: {
      id = R.id.auction_bkg_front;
      ImageView auctionBkgFront = ViewBindings.findChildViewById(rootView, id);
      if (auctionBkgFront == null) {
        break missingId;
      }

      id = R.id.auction_bkg_stage;
      ImageView auctionBkgStage = ViewBindings.findChildViewById(rootView, id);
      if (auctionBkgStage == null) {
        break missingId;
      }

      id = R.id.audio_live_title_view;
      FrameLayout audioLiveTitleView = ViewBindings.findChildViewById(rootView, id);
      if (audioLiveTitleView == null) {
        break missingId;
      }

      id = R.id.compact_mic_position_layout;
      CompactMicPositionLayout compactMicPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (compactMicPositionLayout == null) {
        break missingId;
      }

      id = R.id.drawerAndMicPositionContainer;
      ConstraintLayout drawerAndMicPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerAndMicPositionContainer == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      LinearLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerHorizontalScrollView drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.hour_rank_view;
      HourRankView hourRankView = ViewBindings.findChildViewById(rootView, id);
      if (hourRankView == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.living_time_tv;
      MinWidthTextView livingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (livingTimeTv == null) {
        break missingId;
      }

      id = R.id.placard_iv;
      TextView placardIv = ViewBindings.findChildViewById(rootView, id);
      if (placardIv == null) {
        break missingId;
      }

      id = R.id.position_scroll_flag_layout;
      FrameLayout positionScrollFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionScrollFlagLayout == null) {
        break missingId;
      }

      id = R.id.record_view_stub;
      ViewStub recordViewStub = ViewBindings.findChildViewById(rootView, id);
      if (recordViewStub == null) {
        break missingId;
      }

      id = R.id.rl_sub_desc;
      RelativeLayout rlSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlSubDesc == null) {
        break missingId;
      }

      id = R.id.room_subtitle_info_tv;
      MarqueeTextView roomSubtitleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleInfoTv == null) {
        break missingId;
      }

      id = R.id.room_subtitle_layout;
      LinearLayout roomSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.room_subtitle_tv;
      TextView roomSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleTv == null) {
        break missingId;
      }

      id = R.id.scroll_flag_view;
      // Requested only as a View, so any view type under this id satisfies the lookup.
      View scrollFlagView = ViewBindings.findChildViewById(rootView, id);
      if (scrollFlagView == null) {
        break missingId;
      }

      id = R.id.spl_scroll_page;
      View splScrollPage = ViewBindings.findChildViewById(rootView, id);
      if (splScrollPage == null) {
        break missingId;
      }
      // The nested layout is bound before topic_tv is checked. If ScrollPageLayoutBinding.bind
      // throws for one of its own missing views, that error surfaces instead of a report about
      // topic_tv.
      ScrollPageLayoutBinding binding_splScrollPage = ScrollPageLayoutBinding.bind(splScrollPage);

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the constructor receives the nested binding, not
      // the raw scroll page view.
      return new LiveRoomLayoutBinding(rootView, auctionBkgFront, auctionBkgStage, audioLiveTitleView,
          compactMicPositionLayout, drawerAndMicPositionContainer, drawerContent, drawerLayout,
          hourRankView, ivGuide, livingTimeTv, placardIv, positionScrollFlagLayout, recordViewStub,
          rlSubDesc, roomSubtitleInfoTv, roomSubtitleLayout, roomSubtitleTv, scrollFlagView,
          binding_splScrollPage, topicTv);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of id for the
    // message, and the failure is raised as a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
