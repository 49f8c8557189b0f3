/*
 * Declares the data-binding class for fragment_chat and holds final references to its many child
 * views plus a bindable ChatViewModel. The class is abstract: setViewModel has no body here, and
 * instances come from ViewDataBinding's inflateInternal or bind, which are keyed by the layout id.
 * The view fields are assigned once in the constructor, so the only mutable state declared here is
 * mViewModel. Each overload without a component argument forwards DataBindingUtil's default
 * component to an overload that takes one.
 */
package com.zalvotec.who.friend.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.core.widget.banner.DefaultIndicator;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.DaziIconsView;
import com.zalvotec.who.friend.widget.MaskingView;
import com.zalvotec.who.friend.widget.MsgBgImageView;
import com.zalvotec.who.friend.widget.MsgBgSvgaImageView;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;
import com.zalvotec.who.friend.widget.intimacy.FriendShipView;
import com.zalvotec.who.friend.widget.intimacy.IntimacyLayout;

import org.libpag.PAGImageView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final WBBannerView banner;

  @NonNull
  public final MsgBgImageView msgBgImage;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ConstraintLayout firstConstraint;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final MarqueeView firstMarquee;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final DaziIconsView daziIcons;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final MarqueeView secondMarquee;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final SVGAPlayerImageView firstSvga;

  @NonNull
  public final FriendShipView friendShip;

  @NonNull
  public final DefaultIndicator pageIndicator;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout fourthLinear;

  @NonNull
  public final IntimacyLayout intimacy;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final SVGAPlayerImageView secondSvga;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final MarqueeView thirdMarquee;

  @NonNull
  public final LinearLayout fifthLinear;

  @NonNull
  public final MaskingView masking;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final LinearLayout sixthLinear;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final FrameLayout seventhFrame;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final MsgBgSvgaImageView msgBgSvga;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final FrameLayout eighthFrame;

  @NonNull
  public final UserNamePAGView userNamePag;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final VoiceTimerLayout voiceTimer;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final TextView ninthText;

  /**
   * Holds the model that getViewModel returns. This class never writes it, so it stays null until
   * a subclass's setViewModel stores a value.
   */
  @Bindable
  public ChatViewModel mViewModel;

  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, WBBannerView banner, MsgBgImageView msgBgImage,
      FrameLayout secondFrame, ConstraintLayout firstConstraint, TextView firstText,
      View firstView, View secondView, LinearLayout firstLinear, MarqueeView firstMarquee,
      TextView secondText, RelativeLayout firstRelative, DaziIconsView daziIcons,
      FrameLayout thirdFrame, FrameLayout fourthFrame, View thirdView, View fourthView,
      LinearLayout secondLinear, MarqueeView secondMarquee, TextView thirdText,
      LinearLayout thirdLinear, RelativeLayout secondRelative, PAGImageView pagImage,
      SVGAPlayerImageView firstSvga, FriendShipView friendShip, DefaultIndicator pageIndicator,
      ImageView firstIcon, ImageView secondIcon, TextView fourthText, LinearLayout fourthLinear,
      IntimacyLayout intimacy, ImageView thirdIcon, ImageView fourthIcon,
      SVGAPlayerImageView secondSvga, ImageView fifthIcon, MarqueeView thirdMarquee,
      LinearLayout fifthLinear, MaskingView masking, FrameLayout fifthFrame,
      LinearLayout sixthLinear, TextView fifthText, ImageView sixthIcon, ImageView seventhIcon,
      FrameLayout sixthFrame, RecyclerView listRecycler, FrameLayout seventhFrame,
      TextView sixthText, SendPanel sendPanel, MsgBgSvgaImageView msgBgSvga,
      ConstraintLayout secondConstraint, FrameLayout eighthFrame, UserNamePAGView userNamePag,
      TextView seventhText, TextView eighthText, VoiceTimerLayout voiceTimer, ImageView eighthIcon,
      TextView ninthText) {
    // Must come first, as Java requires, and sets up ViewDataBinding with the binding component,
    // the root view and the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.banner = banner;
    this.msgBgImage = msgBgImage;
    this.secondFrame = secondFrame;
    this.firstConstraint = firstConstraint;
    this.firstText = firstText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstLinear = firstLinear;
    this.firstMarquee = firstMarquee;
    this.secondText = secondText;
    this.firstRelative = firstRelative;
    this.daziIcons = daziIcons;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.secondLinear = secondLinear;
    this.secondMarquee = secondMarquee;
    this.thirdText = thirdText;
    this.thirdLinear = thirdLinear;
    this.secondRelative = secondRelative;
    this.pagImage = pagImage;
    this.firstSvga = firstSvga;
    this.friendShip = friendShip;
    this.pageIndicator = pageIndicator;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.fourthText = fourthText;
    this.fourthLinear = fourthLinear;
    this.intimacy = intimacy;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.secondSvga = secondSvga;
    this.fifthIcon = fifthIcon;
    this.thirdMarquee = thirdMarquee;
    this.fifthLinear = fifthLinear;
    this.masking = masking;
    this.fifthFrame = fifthFrame;
    this.sixthLinear = sixthLinear;
    this.fifthText = fifthText;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.sixthFrame = sixthFrame;
    this.listRecycler = listRecycler;
    this.seventhFrame = seventhFrame;
    this.sixthText = sixthText;
    this.sendPanel = sendPanel;
    this.msgBgSvga = msgBgSvga;
    this.secondConstraint = secondConstraint;
    this.eighthFrame = eighthFrame;
    this.userNamePag = userNamePag;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.voiceTimer = voiceTimer;
    this.eighthIcon = eighthIcon;
    this.ninthText = ninthText;
  }

  /**
   * Declared without a body; the subclass that implements it decides how the model reaches
   * mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    // Returns null if no model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has registered a component
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_chat through DataBindingUtil and returns the
    // binding typed as FragmentChatBinding. The component argument is passed through unchanged.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching, so the inflated root is left
    // detached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast relies on the
    // binding registered for fragment_chat being a FragmentChatBinding.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
