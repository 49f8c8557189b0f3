/*
 * Gives typed access to a two-view layout, an ImageView and an SVGA player view, held in fields
 * set once by the constructor. The static inflate and bind methods create or attach the binding
 * for R.layout.spirit_view, with or without an explicit component; the versions without one use
 * DataBindingUtil's default.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * Abstract; the concrete binding returned by inflateInternal or bind supplies the view lookup.
 */
public abstract class SpiritViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final SVGAPlayerImageView svgView;

  public SpiritViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIv, SVGAPlayerImageView svgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIv = imgIv;
    this.svgView = svgView;
  }

  @NonNull
  public static SpiritViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpiritViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.spirit_view under root and returns its binding. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<SpiritViewBinding>inflateInternal(inflater, R.layout.spirit_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpiritViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpiritViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SpiritViewBinding>inflateInternal(inflater, R.layout.spirit_view, null, false, component);
  }

  public static SpiritViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpiritViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.spirit_view. The cast assumes that view came
    // from this layout.
    return (SpiritViewBinding)bind(component, view, R.layout.spirit_view);
  }
}
