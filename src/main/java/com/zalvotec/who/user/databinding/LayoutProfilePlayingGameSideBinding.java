/*
 * Declares the data-binding type for layout_profile_playing_game_side, holding its description
 * TextView, its root LinearLayout and its SVGA player view as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_profile_playing_game_side, and
 * every bind overload ends in the base-class bind with the same id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component, so the default and component-aware paths
 * return the same kind of object.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public abstract class LayoutProfilePlayingGameSideBinding extends ViewDataBinding {
  @NonNull
  public final TextView playingGameDescTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SVGAPlayerImageView playingGameIv;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutProfilePlayingGameSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playingGameDescTv, LinearLayout rootLayout,
      SVGAPlayerImageView playingGameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playingGameDescTv = playingGameDescTv;
    this.rootLayout = rootLayout;
    this.playingGameIv = playingGameIv;
  }

  @NonNull
  public static LayoutProfilePlayingGameSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfilePlayingGameSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePlayingGameSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfilePlayingGameSideBinding>inflateInternal(inflater, R.layout.layout_profile_playing_game_side, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePlayingGameSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfilePlayingGameSideBinding>inflateInternal(inflater, R.layout.layout_profile_playing_game_side, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the base-class result for this layout id is cast to
   * this type.
   */
  public static LayoutProfilePlayingGameSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfilePlayingGameSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProfilePlayingGameSideBinding)bind(component, view, R.layout.layout_profile_playing_game_side);
  }
}
