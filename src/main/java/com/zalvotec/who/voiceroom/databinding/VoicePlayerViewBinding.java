/*
 * Declares typed, final references to the views of the voice_player_view layout, plus the static
 * entry points that inflate or bind that layout through the data binding library. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.voice_player_view. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so callers
 * read views directly instead of searching the hierarchy with findViewById.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.RollingTextView;

import org.libpag.PAGImageView;

/**
 * An abstract holder: a subclass supplies every view through the constructor, and nothing here
 * reads or changes view state.
 */
public abstract class VoicePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView authInfo;

  @NonNull
  public final TextView bottomTagTv;

  @NonNull
  public final ImageView diceIv;

  @NonNull
  public final PAGImageView emojiPagPlayer;

  @NonNull
  public final SVGAPlayerImageView emojiSvgaIv;

  @NonNull
  public final SVGAPlayerImageView svgaAnimation;

  @NonNull
  public final ImageView guessNumberIv;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView ivTanLeft;

  @NonNull
  public final ImageView ivTanMvp;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final PAGImageView playerAvatarEffects;

  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final ImageView pkSelectIcon;

  @NonNull
  public final ImageView playerStatus;

  @NonNull
  public final ImageView playerTag;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView recordFlagTv;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RollingTextView rollingText;

  @NonNull
  public final FrameLayout svRemoteView;

  @NonNull
  public final LinearLayout llBottomTag;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final SVGAPlayerImageView svgaAttackedOrStatus;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvBlindValue;

  @NonNull
  public final TextView tvTanScore;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvUserScoreTuan;

  @NonNull
  public final PAGImageView pagIdleEffegt;

  @NonNull
  public final ImageView videoFlagIv;

  @NonNull
  public final VipImageLayout vipUserIconIv;

  /**
   * Stores each view as given. Many parameters share a type, such as the runs of TextView and
   * ImageView arguments, so passing two of them in swapped order would still compile but would
   * wire a field to the wrong view.
   */
  public VoicePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView authInfo, TextView bottomTagTv, ImageView diceIv,
      PAGImageView emojiPagPlayer, SVGAPlayerImageView emojiSvgaIv,
      SVGAPlayerImageView svgaAnimation, ImageView guessNumberIv, FrameLayout layoutContent,
      RelativeLayout layoutMain, ImageView ivTanLeft, ImageView ivTanMvp, ImageView playerAvatar,
      PAGImageView playerAvatarEffects, TextView playerLabel, ImageView pkSelectIcon,
      ImageView playerStatus, ImageView playerTag, TextView playerTime, TextView priceCount,
      ImageView priceIcon, TextView recordFlagTv, RippleBackground rippleBackground,
      RelativeLayout rlContent, RollingTextView rollingText, FrameLayout svRemoteView,
      LinearLayout llBottomTag, TextView scoreTv, SVGAPlayerImageView svgaAttackedOrStatus,
      LinearLayout llFooter, TextView tvBlindValue, TextView tvTanScore, TextView tvUserScore,
      TextView tvUserScoreTuan, PAGImageView pagIdleEffegt, ImageView videoFlagIv,
      VipImageLayout vipUserIconIv) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.authInfo = authInfo;
    this.bottomTagTv = bottomTagTv;
    this.diceIv = diceIv;
    this.emojiPagPlayer = emojiPagPlayer;
    this.emojiSvgaIv = emojiSvgaIv;
    this.svgaAnimation = svgaAnimation;
    this.guessNumberIv = guessNumberIv;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.ivTanLeft = ivTanLeft;
    this.ivTanMvp = ivTanMvp;
    this.playerAvatar = playerAvatar;
    this.playerAvatarEffects = playerAvatarEffects;
    this.playerLabel = playerLabel;
    this.pkSelectIcon = pkSelectIcon;
    this.playerStatus = playerStatus;
    this.playerTag = playerTag;
    this.playerTime = playerTime;
    this.priceCount = priceCount;
    this.priceIcon = priceIcon;
    this.recordFlagTv = recordFlagTv;
    this.rippleBackground = rippleBackground;
    this.rlContent = rlContent;
    this.rollingText = rollingText;
    this.svRemoteView = svRemoteView;
    this.llBottomTag = llBottomTag;
    this.scoreTv = scoreTv;
    this.svgaAttackedOrStatus = svgaAttackedOrStatus;
    this.llFooter = llFooter;
    this.tvBlindValue = tvBlindValue;
    this.tvTanScore = tvTanScore;
    this.tvUserScore = tvUserScore;
    this.tvUserScoreTuan = tvUserScoreTuan;
    this.pagIdleEffegt = pagIdleEffegt;
    this.videoFlagIv = videoFlagIv;
    this.vipUserIconIv = vipUserIconIv;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it delegates to
   * the component overload with the default component.
   */
  @NonNull
  public static VoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params, and when attachToRoot is true the inflated
   * view is also added to it; the default component is filled in.
   */
  @NonNull
  public static VoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the layout id to inflateInternal, which inflates it and returns the binding typed as
   * this class; component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static VoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicePlayerViewBinding>inflateInternal(inflater, R.layout.voice_player_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static VoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoicePlayerViewBinding>inflateInternal(inflater, R.layout.voice_player_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static VoicePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast holds only when view comes
    // from voice_player_view.
    return (VoicePlayerViewBinding)bind(component, view, R.layout.voice_player_view);
  }
}
