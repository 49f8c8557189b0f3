/*
 * Holds typed references to the twelve views of the compact_voice_player_view layout. It also
 * offers static factories that inflate or attach that layout through the data-binding runtime.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the binding instance and returns it cast to this type. The constructor only stores the
 * views it receives; locating them in the hierarchy is left to the subclass that calls it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

import org.libpag.PAGImageView;

public abstract class CompactVoicePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView guessNumberView;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final SVGAPlayerImageView svgaImageView;

  @NonNull
  public final ImageView stateMuteView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final VipImageLayout vipImageLayout;

  /**
   * The parameter order differs from the field order, and several parameters share a type (four
   * ImageViews, two TextViews). Callers must therefore pass views in exactly this order: swapping
   * two of the same type compiles but wires the wrong view to a field.
   */
  public CompactVoicePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VipImageLayout vipImageLayout, ImageView avatarImage, PAGImageView pagImageView,
      SVGAPlayerImageView svgaImageView, ImageView levelImage, FrameLayout frameLayout,
      ImageView guessNumberView, TextView nameText, RippleBackground rippleBackground,
      LinearLayout nameLayout, ImageView stateMuteView, TextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipImageLayout = vipImageLayout;
    this.avatarImage = avatarImage;
    this.pagImageView = pagImageView;
    this.svgaImageView = svgaImageView;
    this.levelImage = levelImage;
    this.frameLayout = frameLayout;
    this.guessNumberView = guessNumberView;
    this.nameText = nameText;
    this.rippleBackground = rippleBackground;
    this.nameLayout = nameLayout;
    this.stateMuteView = stateMuteView;
    this.stateTextView = stateTextView;
  }

  @NonNull
  public static CompactVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompactVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not added to any view
    // group; the caller is responsible for placing it.
    return (CompactVoicePlayerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.compact_voice_player_view, null, false, component);
  }

  @NonNull
  public static CompactVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompactVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. When attachToRoot is true, the inflated view is
    // added to root, so root must then be non-null.
    return (CompactVoicePlayerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.compact_voice_player_view, root, attachToRoot, component);
  }

  public static CompactVoicePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactVoicePlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one. The runtime resolves
    // the binding from the layout id, so the view is expected to be the root of
    // compact_voice_player_view.
    return (CompactVoicePlayerViewBinding) ViewDataBinding.bind(component, view, R.layout.compact_voice_player_view);
  }
}
