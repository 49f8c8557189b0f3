/*
 * Exposes the views of layout_friendship_view as final fields set from a subclass constructor: an
 * SVGAPlayerImageView, a separator View, an icon ImageView and two TextViews. No root container
 * field is declared, matching an implementation that receives several top-level views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_friendship_view,
 * and each bind overload ends in ViewDataBinding.bind. The non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public abstract class LayoutFriendshipViewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAPlayerImageView svgaPlayer;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView descTv;

  /**
   * The five views arrive in the same order as the implementation's slots 0 to 4, which keeps the
   * casts one-to-one.
   */
  public LayoutFriendshipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAPlayerImageView svgaPlayer, View separatorView, ImageView iconIv, TextView nameTv,
      TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaPlayer = svgaPlayer;
    this.separatorView = separatorView;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.descTv = descTv;
  }

  @NonNull
  public static LayoutFriendshipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the views without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFriendshipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendshipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root.
    return ViewDataBinding.<LayoutFriendshipViewBinding>inflateInternal(inflater, R.layout.layout_friendship_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFriendshipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachment are fixed to null and false.
    return ViewDataBinding.<LayoutFriendshipViewBinding>inflateInternal(inflater, R.layout.layout_friendship_view, null, false, component);
  }

  public static LayoutFriendshipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendshipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from a layout_friendship_view inflation for the cast to hold.
    return (LayoutFriendshipViewBinding)bind(component, view, R.layout.layout_friendship_view);
  }
}
