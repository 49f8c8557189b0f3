package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.liveroom.view.VoiceAnimView;
import com.zalvotec.core.widget.RippleView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

/**
 * Holds one final reference per view of layout_find_play_v2_voice_room. A subclass supplies the
 * views through the constructor, and the static methods create or attach an instance.
 */
public abstract class LayoutFindPlayV2VoiceRoomBinding extends ViewDataBinding {
  @NonNull
  public final VoiceAnimView voiceAnimView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RCImageView roundImageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ExposureFrameLayout rootLayout;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final ImageView secondIconIv;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ImageView thirdIconIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final SVGAPlayerImageView svgaImageView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final ImageView tagIconIv;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView bottomIconIv;

  /**
   * All 24 views are positional and typed. A subclass must pass them in exactly this order, and a
   * cast that does not match the view's real type throws ClassCastException there.
   */
  public LayoutFindPlayV2VoiceRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VoiceAnimView voiceAnimView, ImageView imageIv, CardView cardView,
      TextView titleTv, RCImageView roundImageView, View maskView, TextView nameTv,
      LinearLayout infoLayout, ExposureFrameLayout rootLayout, ImageView firstIconIv,
      ImageView secondIconIv, RippleView rippleView, ImageView thirdIconIv, View lineView,
      SVGAPlayerImageView svgaImageView, TextView tagTv, ImageView tagIconIv, LinearLayout tagLayout,
      TextView statusTv, FrameLayout avatarLayout, UserNamePAGView userNameView,
      LinearLayout bottomLayout, TextView bottomTv, ImageView bottomIconIv) {
    // The fields are final, so each is assigned once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceAnimView = voiceAnimView;
    this.imageIv = imageIv;
    this.cardView = cardView;
    this.titleTv = titleTv;
    this.roundImageView = roundImageView;
    this.maskView = maskView;
    this.nameTv = nameTv;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.firstIconIv = firstIconIv;
    this.secondIconIv = secondIconIv;
    this.rippleView = rippleView;
    this.thirdIconIv = thirdIconIv;
    this.lineView = lineView;
    this.svgaImageView = svgaImageView;
    this.tagTv = tagTv;
    this.tagIconIv = tagIconIv;
    this.tagLayout = tagLayout;
    this.statusTv = statusTv;
    this.avatarLayout = avatarLayout;
    this.userNameView = userNameView;
    this.bottomLayout = bottomLayout;
    this.bottomTv = bottomTv;
    this.bottomIconIv = bottomIconIv;
  }

  @NonNull
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false. Otherwise the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The component is passed on but not checked in this method.
    return ViewDataBinding.<LayoutFindPlayV2VoiceRoomBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_voice_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutFindPlayV2VoiceRoomBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_voice_room, null, false, component);
  }

  public static LayoutFindPlayV2VoiceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of layout_find_play_v2_voice_room.
    return (LayoutFindPlayV2VoiceRoomBinding)bind(component, view, R.layout.layout_find_play_v2_voice_room);
  }
}
