/*
 * Holds typed references to every view with an id in the topic screen layout, together with the
 * static entry points that inflate or bind that layout. Each inflate overload ends in
 * inflateInternal with R.layout.m_feed_topic_activity, and each bind overload ends in the
 * library's bind with the same layout id. In both cases the library creates the concrete subclass,
 * which fills the final fields through the constructor. The view model is kept in mViewModel;
 * getViewModel reads it here, while storing it is left to the subclass through the abstract
 * setViewModel.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.viewmodel.TopicViewModel;

/**
 * Abstract because the library builds the concrete subclass; callers get instances only through
 * inflate or bind, never with new.
 */
public abstract class MFeedTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bannerFrame;

  @NonNull
  public final LinearLayout bannerTxt;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final CoordinatorLayout coorRootView;

  @NonNull
  public final TextView feedTopicName;

  @NonNull
  public final TextView feedTopicName1;

  @NonNull
  public final TextView feedTopicNum;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final TextView followTitle1;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final RCImageView ivTopicPhoto;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RCImageView liveImage;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final TextView liveMsg;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView liveTxt;

  @NonNull
  public final ImageView loadingWbToolbarBackTv;

  @NonNull
  public final TextView postTopicBt;

  @NonNull
  public final RecyclerView relatedTopic;

  @NonNull
  public final FlowAvatarLayout topicRank;

  @NonNull
  public final LinearLayout postFeedBtn;

  @NonNull
  public final LinearLayout postFeedBtn1;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RippleBackground rippleLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout slidingBg;

  @NonNull
  public final Space space;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final RCImageView tagIcon;

  @NonNull
  public final ImageView tipsAddIcon;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final TextView tipsDes;

  @NonNull
  public final LinearLayout tipsFollow;

  @NonNull
  public final TextView tipsFollowText;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final CardView tipsLayout;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final Toolbar toolbarBase;

  @NonNull
  public final LinearLayout topicBanner;

  @NonNull
  public final EmojiTextView topicDescTv;

  @NonNull
  public final EmojiTextView topicExtraTv;

  @NonNull
  public final LinearLayout topicMan;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final ImageView wbToolbarBackTv;

  @Bindable
  public TopicViewModel mViewModel;

  /**
   * Parameters come in the same order as the fields are declared, and each is stored unchanged;
   * _bindingComponent, _root and _localFieldCount go to the base class, which uses the count to
   * size its tracking of observable fields.
   */
  public MFeedTopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout bannerFrame, LinearLayout bannerTxt,
      CollapsingToolbarLayout collapsingToolbar, ViewPager contentVp,
      CoordinatorLayout coorRootView, TextView feedTopicName, TextView feedTopicName1,
      TextView feedTopicNum, TextView followTitle, TextView followTitle1, ImageView ivAddPhoto,
      ImageView ivTopicIcon, RCImageView ivTopicPhoto, RelativeLayout leftLayout,
      RCImageView liveImage, RelativeLayout liveLayout, TextView liveMsg, TextView liveName,
      TextView liveTxt, ImageView loadingWbToolbarBackTv, TextView postTopicBt,
      RecyclerView relatedTopic, FlowAvatarLayout topicRank, LinearLayout postFeedBtn,
      LinearLayout postFeedBtn1, RelativeLayout rightLayout, RippleBackground rippleLayout,
      FrameLayout rootFrame, ImageView shareIv, LinearLayout slidingBg, Space space,
      Space statusSpace, ScaleTabLayout tabLayout, RCImageView tagIcon, ImageView tipsAddIcon,
      ImageView tipsClose, TextView tipsDes, LinearLayout tipsFollow, TextView tipsFollowText,
      ImageView tipsIcon, CardView tipsLayout, TextView tipsTitle, Toolbar toolbarBase,
      LinearLayout topicBanner, EmojiTextView topicDescTv, EmojiTextView topicExtraTv,
      LinearLayout topicMan, TextView tvRank, TextView tvTopicName, RelativeLayout userLayout,
      ImageView wbToolbarBackTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerFrame = bannerFrame;
    this.bannerTxt = bannerTxt;
    this.collapsingToolbar = collapsingToolbar;
    this.contentVp = contentVp;
    this.coorRootView = coorRootView;
    this.feedTopicName = feedTopicName;
    this.feedTopicName1 = feedTopicName1;
    this.feedTopicNum = feedTopicNum;
    this.followTitle = followTitle;
    this.followTitle1 = followTitle1;
    this.ivAddPhoto = ivAddPhoto;
    this.ivTopicIcon = ivTopicIcon;
    this.ivTopicPhoto = ivTopicPhoto;
    this.leftLayout = leftLayout;
    this.liveImage = liveImage;
    this.liveLayout = liveLayout;
    this.liveMsg = liveMsg;
    this.liveName = liveName;
    this.liveTxt = liveTxt;
    this.loadingWbToolbarBackTv = loadingWbToolbarBackTv;
    this.postTopicBt = postTopicBt;
    this.relatedTopic = relatedTopic;
    this.topicRank = topicRank;
    this.postFeedBtn = postFeedBtn;
    this.postFeedBtn1 = postFeedBtn1;
    this.rightLayout = rightLayout;
    this.rippleLayout = rippleLayout;
    this.rootFrame = rootFrame;
    this.shareIv = shareIv;
    this.slidingBg = slidingBg;
    this.space = space;
    this.statusSpace = statusSpace;
    this.tabLayout = tabLayout;
    this.tagIcon = tagIcon;
    this.tipsAddIcon = tipsAddIcon;
    this.tipsClose = tipsClose;
    this.tipsDes = tipsDes;
    this.tipsFollow = tipsFollow;
    this.tipsFollowText = tipsFollowText;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsTitle = tipsTitle;
    this.toolbarBase = toolbarBase;
    this.topicBanner = topicBanner;
    this.topicDescTv = topicDescTv;
    this.topicExtraTv = topicExtraTv;
    this.topicMan = topicMan;
    this.tvRank = tvRank;
    this.tvTopicName = tvTopicName;
    this.userLayout = userLayout;
    this.wbToolbarBackTv = wbToolbarBackTv;
  }

  /**
   * Abstract so the subclass decides what, beyond storing the value, a new view model triggers.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static MFeedTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * the caller adds it to one.
   */
  @NonNull
  public static MFeedTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static MFeedTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class the library builds; the generic type argument only
    // fixes the return type of inflateInternal.
    return ViewDataBinding.<MFeedTopicActivityBinding>inflateInternal(inflater, R.layout.m_feed_topic_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MFeedTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching, so the new tree is not
    // attached to any parent.
    return ViewDataBinding.<MFeedTopicActivityBinding>inflateInternal(inflater, R.layout.m_feed_topic_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated m_feed_topic_activity layout, because the binding is
   * looked up by that layout id.
   */
  public static MFeedTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MFeedTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class's subtype for m_feed_topic_activity.
    return (MFeedTopicActivityBinding)bind(component, view, R.layout.m_feed_topic_activity);
  }
}
