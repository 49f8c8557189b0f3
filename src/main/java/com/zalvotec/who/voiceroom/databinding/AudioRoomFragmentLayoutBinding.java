/*
 * Declares the typed handle to the views of the audio_room_fragment_layout layout, with one public
 * final field per bound view, each set once by the constructor. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that was already inflated from it. Both return a concrete subclass created by the data binding
 * runtime, such as AudioRoomFragmentLayoutBindingImpl, which supplies the views. Fields typed
 * ViewStubProxy stand for lazily inflated parts whose views exist only after their stub inflates.
 * audioRoomInputLayout is the nested binding of an included layout rather than a view.
 */
package com.zalvotec.who.voiceroom.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gameinvite.hall.TeamBubbleView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.soofun.interaction.SooFunQuickInteractionView;
import com.zalvotec.core.soofun.view.SooFunFloatView;
import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.core.widget.OnlineBubble;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.pvp.view.PVPFloatView;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.who.voiceroom.widget.InterceptorRecyclerView;
import com.zalvotec.who.voiceroom.widget.PlayMusicFloatView;

/**
 * Abstract: instances come from a subclass, which the inflate and bind factories below obtain
 * through the data binding runtime.
 */
public abstract class AudioRoomFragmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AnimView vapPlayer;
  @NonNull
  public final ConstraintLayout rootConstraintLayout;
  /**
   * Binding of the included input layout, not a View; reach its views through its own fields, and
   * rely on the subclass to forward invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final AudioRoomInputLayoutBinding audioRoomInputLayout;
  /**
   * Wraps a ViewStub: getViewStub() is usable only until inflation, after which getRoot() becomes
   * non-null, and getBinding() too if the stub's layout uses data binding; check isInflated()
   * before touching inflated views.
   */
  @NonNull
  public final ViewStubProxy cultivateFloatStub;
  @NonNull
  public final WBDanmakuView danmaku;
  @NonNull
  public final FrameLayout expreesion;
  @NonNull
  public final FrameLayout chatLayout;
  @NonNull
  public final AnimView floatBannerVap;
  @NonNull
  public final FrameLayout avatarLayout;
  @NonNull
  public final FrameLayout topicCardCloseLayout;
  @NonNull
  public final SVGAImageView auctionAddPriceSuccessIv;
  @NonNull
  public final FrameLayout flJoinBarrage;
  @NonNull
  public final ImageView gmButton;
  @NonNull
  public final FrameLayout nameFrameLayout;
  @NonNull
  public final MarqueeTextView tvTopicCardClose;
  /**
   * Another ViewStubProxy, under the same inflation rules as cultivateFloatStub.
   */
  @NonNull
  public final ViewStubProxy vsVideoContainer;
  @NonNull
  public final ImageView failIcon;
  @NonNull
  public final FrameLayout topicContent;
  @NonNull
  public final TextView enterNextRoomTv;
  @NonNull
  public final ViewStubProxy floatResourceStub;
  @NonNull
  public final RedPackageLayout redPackageView;
  @NonNull
  public final ViewStubProxy vsRoomPkTimer;
  @NonNull
  public final RelativeLayout moodGiftLayout;
  @NonNull
  public final LinearLayout failLayout;
  @NonNull
  public final PlayMusicFloatView playMusicFloatView;
  @NonNull
  public final ViewStubProxy sooFunContainer;
  @NonNull
  public final FrameLayout sooFunPfContainer;
  @NonNull
  public final TextView outTextTv;
  @NonNull
  public final AnimView nativeGiftChannel;
  @NonNull
  public final TextView audioNewMsgTv;
  @NonNull
  public final FrameLayout voteScoreLayout;
  @NonNull
  public final FrameLayout wishFrameLayout;
  @NonNull
  public final TextView failTextTv;
  @NonNull
  public final OnlineBubble onlineBubble;
  @NonNull
  public final ImageView floatBannerCloseIv;
  @NonNull
  public final SooFunFloatView sooFunFloatView;
  @NonNull
  public final ImageView voiceRoomBgIv;
  @NonNull
  public final ViewStubProxy pvpView;
  @NonNull
  public final ImageView closeCardMoreIv;
  @NonNull
  public final SVGAImageView auctionDealSvga;
  @NonNull
  public final PVPFloatView pvpFloatView;
  @NonNull
  public final RecyclerView quickSpeakRecycler;
  @NonNull
  public final ViewStubProxy spiritTaskStub;
  @NonNull
  public final ImageView tanBgIv;
  @NonNull
  public final ImageView voiceRoomFgIv;
  @NonNull
  public final InterceptorRecyclerView chatMessageRecycler;
  @NonNull
  public final CocosChatBubble cocosBubbleBtn;
  @NonNull
  public final FrameLayout flNamingDetail;
  @NonNull
  public final FrameLayout loadingLayout;
  @NonNull
  public final TeamBubbleView teamBubbleBtn;
  @NonNull
  public final GiftView giftView;
  @NonNull
  public final FrameLayout floatBannerVapFl;
  @NonNull
  public final ImageView chatToggle;
  @NonNull
  public final ViewStubProxy vsAd;
  @NonNull
  public final FrameLayout roomLayout;
  @NonNull
  public final SVGAPlayerImageView roomThemeBgIv;
  @NonNull
  public final TextView joiningTv;
  @NonNull
  public final SooFunQuickInteractionView sooFunInteractionAbove;
  @NonNull
  public final ViewStubProxy vsRoomPkBar;
  /**
   * Only stores its arguments; the super call records the binding component, the root view and how
   * many local observable fields the subclass tracks. Parameter order does not follow field order
   * and is matched positionally by the subclass from its bindings array. Many neighbouring
   * parameters share a type, such as the FrameLayout ones, so reordering them would still compile
   * but put views in the wrong fields.
   */
  public AudioRoomFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView auctionAddPriceSuccessIv, SVGAImageView auctionDealSvga,
      TextView audioNewMsgTv, FrameLayout avatarLayout, FrameLayout chatLayout,
      InterceptorRecyclerView chatMessageRecycler, ImageView chatToggle,
      CocosChatBubble cocosBubbleBtn, ConstraintLayout rootConstraintLayout,
      ViewStubProxy cultivateFloatStub, WBDanmakuView danmaku, TextView enterNextRoomTv,
      FrameLayout expreesion, ImageView failIcon, LinearLayout failLayout, TextView failTextTv,
      FrameLayout flJoinBarrage, FrameLayout flNamingDetail, ImageView floatBannerCloseIv,
      AnimView floatBannerVap, FrameLayout floatBannerVapFl, ViewStubProxy floatResourceStub,
      GiftView giftView, ImageView gmButton, AudioRoomInputLayoutBinding audioRoomInputLayout,
      ImageView closeCardMoreIv, ImageView tanBgIv, TextView joiningTv, FrameLayout loadingLayout,
      RelativeLayout moodGiftLayout, FrameLayout nameFrameLayout, AnimView nativeGiftChannel,
      OnlineBubble onlineBubble, TextView outTextTv, PlayMusicFloatView playMusicFloatView,
      PVPFloatView pvpFloatView, ViewStubProxy pvpView, RecyclerView quickSpeakRecycler,
      RedPackageLayout redPackageView, FrameLayout topicCardCloseLayout,
      FrameLayout roomLayout, SVGAPlayerImageView roomThemeBgIv,
      ViewStubProxy sooFunContainer, SooFunQuickInteractionView sooFunInteractionAbove,
      SooFunFloatView sooFunFloatView, FrameLayout sooFunPfContainer, ViewStubProxy spiritTaskStub,
      TeamBubbleView teamBubbleBtn, FrameLayout topicContent, MarqueeTextView tvTopicCardClose,
      AnimView vapPlayer, ImageView voiceRoomBgIv, ImageView voiceRoomFgIv,
      FrameLayout voteScoreLayout, ViewStubProxy vsAd, ViewStubProxy vsRoomPkBar,
      ViewStubProxy vsRoomPkTimer, ViewStubProxy vsVideoContainer, FrameLayout wishFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vapPlayer = vapPlayer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.audioRoomInputLayout = audioRoomInputLayout;
    this.cultivateFloatStub = cultivateFloatStub;
    this.danmaku = danmaku;
    this.expreesion = expreesion;
    this.chatLayout = chatLayout;
    this.floatBannerVap = floatBannerVap;
    this.avatarLayout = avatarLayout;
    this.topicCardCloseLayout = topicCardCloseLayout;
    this.auctionAddPriceSuccessIv = auctionAddPriceSuccessIv;
    this.flJoinBarrage = flJoinBarrage;
    this.gmButton = gmButton;
    this.nameFrameLayout = nameFrameLayout;
    this.tvTopicCardClose = tvTopicCardClose;
    this.vsVideoContainer = vsVideoContainer;
    this.failIcon = failIcon;
    this.topicContent = topicContent;
    this.enterNextRoomTv = enterNextRoomTv;
    this.floatResourceStub = floatResourceStub;
    this.redPackageView = redPackageView;
    this.vsRoomPkTimer = vsRoomPkTimer;
    this.moodGiftLayout = moodGiftLayout;
    this.failLayout = failLayout;
    this.playMusicFloatView = playMusicFloatView;
    this.sooFunContainer = sooFunContainer;
    this.sooFunPfContainer = sooFunPfContainer;
    this.outTextTv = outTextTv;
    this.nativeGiftChannel = nativeGiftChannel;
    this.audioNewMsgTv = audioNewMsgTv;
    this.voteScoreLayout = voteScoreLayout;
    this.wishFrameLayout = wishFrameLayout;
    this.failTextTv = failTextTv;
    this.onlineBubble = onlineBubble;
    this.floatBannerCloseIv = floatBannerCloseIv;
    this.sooFunFloatView = sooFunFloatView;
    this.voiceRoomBgIv = voiceRoomBgIv;
    this.pvpView = pvpView;
    this.closeCardMoreIv = closeCardMoreIv;
    this.auctionDealSvga = auctionDealSvga;
    this.pvpFloatView = pvpFloatView;
    this.quickSpeakRecycler = quickSpeakRecycler;
    this.spiritTaskStub = spiritTaskStub;
    this.tanBgIv = tanBgIv;
    this.voiceRoomFgIv = voiceRoomFgIv;
    this.chatMessageRecycler = chatMessageRecycler;
    this.cocosBubbleBtn = cocosBubbleBtn;
    this.flNamingDetail = flNamingDetail;
    this.loadingLayout = loadingLayout;
    this.teamBubbleBtn = teamBubbleBtn;
    this.giftView = giftView;
    this.floatBannerVapFl = floatBannerVapFl;
    this.chatToggle = chatToggle;
    this.vsAd = vsAd;
    this.roomLayout = roomLayout;
    this.roomThemeBgIv = roomThemeBgIv;
    this.joiningTv = joiningTv;
    this.sooFunInteractionAbove = sooFunInteractionAbove;
    this.vsRoomPkBar = vsRoomPkBar;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), the app-wide component if one was set.
   * attachToRoot follows LayoutInflater: when true and root is non-null the inflated tree is added
   * to root; with a null root nothing is attached and the top view's XML layout params are
   * dropped, because LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static AudioRoomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of R.layout.audio_room_fragment_layout and passes component,
   * which may be null, to the created binding; the non-deprecated overloads still route through
   * it.
   */
  @NonNull
  @Deprecated
  public static AudioRoomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioRoomFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_room_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its top view carries no XML layout
   * params until it is added to a parent.
   */
  @NonNull
  public static AudioRoomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AudioRoomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioRoomFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_room_fragment_layout, null, false, component);
  }

  /**
   * view must be the top view of a tree inflated from audio_room_fragment_layout; uses the default
   * component like the inflate overloads.
   */
  public static AudioRoomFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRoomFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class it registered for this layout id.
    return (AudioRoomFragmentLayoutBinding)bind(component, view, R.layout.audio_room_fragment_layout);
  }
}
