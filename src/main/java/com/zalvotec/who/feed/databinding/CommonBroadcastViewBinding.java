package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

/**
 * Binding for R.layout.common_broadcast_view. Every view field is final and assigned once in the
 * constructor, so a view can only be replaced by inflating or binding a new instance.
 */
public abstract class CommonBroadcastViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SVGAPlayerImageView effectPlayer;

  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final SVGAPlayerImageView giftEffectPlayer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView starImage;

  /**
   * Parameter order differs from field declaration order; the Impl subclass passes views
   * positionally from its bindings array, so reordering parameters silently wires the wrong views.
   */
  public CommonBroadcastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView avatarImage, ImageView levelImage,
      EmojiTextView contentText, TextView nameText, ImageView badgeImage, View divider,
      TextView timeText, ImageView giftImage, ImageView roomImage, TextView countText,
      TextView infoText, ImageView iconImage, Group groupView, TextView tagText,
      ImageView coverImage, ImageView starImage, ImageView crownImage, TextView hintText,
      ImageView arrowImage, TextView statusText, ImageView flagImage, View bottomLine, Space spacer,
      Barrier barrier, TextView extraText, SVGAPlayerImageView effectPlayer,
      SVGAPlayerImageView giftEffectPlayer, TextView footerText) {
    // Must run before the field assignments because the superclass records the root and local
    // observable field count used by rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.timeText = timeText;
    this.giftImage = giftImage;
    this.roomImage = roomImage;
    this.countText = countText;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.groupView = groupView;
    this.tagText = tagText;
    this.coverImage = coverImage;
    this.starImage = starImage;
    this.crownImage = crownImage;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
    this.statusText = statusText;
    this.flagImage = flagImage;
    this.bottomLine = bottomLine;
    this.spacer = spacer;
    this.barrier = barrier;
    this.extraText = extraText;
    this.effectPlayer = effectPlayer;
    this.giftEffectPlayer = giftEffectPlayer;
    this.footerText = footerText;
  }

  /**
   * Uses the default binding component, so any adapters registered globally apply here.
   */
  @NonNull
  public static CommonBroadcastViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBroadcastViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<CommonBroadcastViewBinding>inflateInternal(inflater, R.layout.common_broadcast_view, null, false, component);
  }

  @NonNull
  public static CommonBroadcastViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBroadcastViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent must be non-null or inflation has nowhere to attach the
    // root.
    return ViewDataBinding.<CommonBroadcastViewBinding>inflateInternal(inflater, R.layout.common_broadcast_view, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view; the view must come from R.layout.common_broadcast_view or the
   * cast below fails.
   */
  public static CommonBroadcastViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBroadcastViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolved the layout id to this binding type.
    return (CommonBroadcastViewBinding)bind(component, view, R.layout.common_broadcast_view);
  }
}
