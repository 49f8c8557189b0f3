/*
 * Declares the typed handle for the common_broadcast_view layout, with one public final field per
 * exposed view; the constructor fills each field once and nothing reassigns it. Callers get an
 * instance only through the static factories. The inflate variants inflate
 * R.layout.common_broadcast_view through ViewDataBinding.inflateInternal, and bindView wraps a
 * view that is already inflated. CommonBroadcastViewBindingImpl supplies the actual views. Each
 * shorter overload forwards to its longer form with DataBindingUtil.getDefaultComponent(), so the
 * deprecated methods that take a component do the real work.
 */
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
 * Abstract because the concrete subclass decides which inflated view fills each field, so changing
 * a field's type also means changing the matching cast in CommonBroadcastViewBindingImpl.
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
  public final TextView meTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView firstUserAvatar;

  @NonNull
  public final Space intimateSpace;

  @NonNull
  public final ImageView firstUserAvatarBg;

  @NonNull
  public final ImageView imageBgRightTop;

  @NonNull
  public final SVGAPlayerImageView svgaLinker;

  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final Group replyContentGroup;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final ImageView secondUserAvatar;

  @NonNull
  public final SVGAPlayerImageView svgaBgRightTop;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView secondUserAvatarBg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView publishStatusTv;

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
   * The parameter order is not the field order below. CommonBroadcastViewBindingImpl passes its
   * bindings-array slots in exactly this parameter order, so adding, removing or reordering a
   * parameter shifts which view lands in which field unless both places change together. Where two
   * neighbouring parameters share a type, such a shift goes unnoticed at run time.
   */
  public CommonBroadcastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView avatarImage, ImageView secondUserAvatar,
      EmojiTextView contentText, TextView nameText, ImageView firstUserAvatarBg, View divider,
      TextView timeText, ImageView firstUserAvatar, ImageView secondUserAvatarBg, TextView meTv,
      TextView replyTv, ImageView imageBgRightTop, Group replyContentGroup, ImageView publishStatusTv,
      ImageView coverImage, ImageView starImage, ImageView crownImage, TextView moreTv,
      ImageView arrowImage, TextView statusText, ImageView close, View bottomLine, Space intimateSpace,
      Barrier barrier, TextView extraText, SVGAPlayerImageView svgaLinker,
      SVGAPlayerImageView svgaBgRightTop, TextView footerText) {
    // The base stores the root and the count of observable local fields before any field is
    // assigned; CommonBroadcastViewBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.secondUserAvatar = secondUserAvatar;
    this.contentText = contentText;
    this.nameText = nameText;
    this.firstUserAvatarBg = firstUserAvatarBg;
    this.divider = divider;
    this.timeText = timeText;
    this.firstUserAvatar = firstUserAvatar;
    this.secondUserAvatarBg = secondUserAvatarBg;
    this.meTv = meTv;
    this.replyTv = replyTv;
    this.imageBgRightTop = imageBgRightTop;
    this.replyContentGroup = replyContentGroup;
    this.publishStatusTv = publishStatusTv;
    this.coverImage = coverImage;
    this.starImage = starImage;
    this.crownImage = crownImage;
    this.moreTv = moreTv;
    this.arrowImage = arrowImage;
    this.statusText = statusText;
    this.close = close;
    this.bottomLine = bottomLine;
    this.intimateSpace = intimateSpace;
    this.barrier = barrier;
    this.extraText = extraText;
    this.svgaLinker = svgaLinker;
    this.svgaBgRightTop = svgaBgRightTop;
    this.footerText = footerText;
  }

  @NonNull
  public static CommonBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result has no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout attributes are not resolved against
    // any container, and the caller must add the root to a view tree itself.
    return ViewDataBinding.<CommonBroadcastViewBinding>inflateInternal(inflater, R.layout.common_broadcast_view, null, false, component);
  }

  @NonNull
  public static CommonBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent, so parent must then be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent lets the root's layout params be resolved from that container even when
    // attachToParent is false.
    return ViewDataBinding.<CommonBroadcastViewBinding>inflateInternal(inflater, R.layout.common_broadcast_view, parent, attachToParent, component);
  }

  public static CommonBroadcastViewBinding bindView(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBroadcastViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id on view. The cast
    // assumes view is the root of a common_broadcast_view inflation.
    return (CommonBroadcastViewBinding)bind(component, view, R.layout.common_broadcast_view);
  }
}
