/*
 * Abstract data-binding holder for the profile playing-game layout. It keeps final references to a
 * cover view, a description TextView, a rounded frame and an SVGA player view, and a concrete
 * subclass supplies these through the constructor. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with R.layout.layout_profile_playing_game, and the bind
 * overloads lead to ViewDataBinding.bind. Each variant without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.roundview.RCFrameLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public abstract class LayoutProfilePlayingGameBinding extends ViewDataBinding {
  @NonNull
  public final View playingGameCoverView;

  @NonNull
  public final TextView playingGameDescTv;

  @NonNull
  public final RCFrameLayout root;

  @NonNull
  public final SVGAPlayerImageView playingGameIv;

  public LayoutProfilePlayingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View playingGameCoverView, TextView playingGameDescTv, RCFrameLayout root,
      SVGAPlayerImageView playingGameIv) {
    // The base constructor must run before the fields are assigned; the local field count tells
    // ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.playingGameCoverView = playingGameCoverView;
    this.playingGameDescTv = playingGameDescTv;
    this.root = root;
    this.playingGameIv = playingGameIv;
  }

  @NonNull
  public static LayoutProfilePlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfilePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and becomes the parent only when attachToRoot is true;
    // inflateInternal returns the binding registered for this layout id, hence the explicit
    // generic type.
    return ViewDataBinding.<LayoutProfilePlayingGameBinding>inflateInternal(inflater, R.layout.layout_profile_playing_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that carries no parent-derived layout params.
    return ViewDataBinding.<LayoutProfilePlayingGameBinding>inflateInternal(inflater, R.layout.layout_profile_playing_game, null, false, component);
  }

  public static LayoutProfilePlayingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfilePlayingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) looks up the binding for this layout id, and
    // the cast narrows that result to this type.
    return (LayoutProfilePlayingGameBinding)bind(component, view, R.layout.layout_profile_playing_game);
  }
}
