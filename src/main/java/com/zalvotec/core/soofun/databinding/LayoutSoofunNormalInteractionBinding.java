/*
 * Holds final references to the seven views of the normal interaction layout: a background view,
 * the gift and avatar RecyclerViews, the avatar row, its container and close button, and an
 * AnimView. It builds instances by inflating R.layout.layout_soofun_normal_interaction or by
 * binding a view inflated from it. Every overload ends in the data binding library's
 * inflateInternal or bind call with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 * LayoutSoofunNormalInteractionBindingImpl supplies the views in constructor order.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.core.soofun.R;

public abstract class LayoutSoofunNormalInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarCloseButton;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout avatarRow;

  @NonNull
  public final AnimView nativeGiftChannel;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final View interactionBackground;

  /**
   * Assignment is by position. The two RecyclerView parameters, named avatarsRecycler and
   * giftsRecycler, go to rvAvatars and rvGifts, so their order must match the Impl's super call or
   * the two lists swap without any compile error.
   */
  public LayoutSoofunNormalInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarCloseButton, FrameLayout avatarContainer,
      LinearLayout avatarRow, AnimView nativeGiftChannel, RecyclerView avatarsRecycler,
      RecyclerView giftsRecycler, View interactionBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCloseButton = avatarCloseButton;
    this.avatarContainer = avatarContainer;
    this.avatarRow = avatarRow;
    this.nativeGiftChannel = nativeGiftChannel;
    this.rvAvatars = avatarsRecycler;
    this.rvGifts = giftsRecycler;
    this.interactionBackground = interactionBackground;
  }

  @NonNull
  public static LayoutSoofunNormalInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSoofunNormalInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSoofunNormalInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoofunNormalInteractionBinding>inflateInternal(inflater, R.layout.layout_soofun_normal_interaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSoofunNormalInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSoofunNormalInteractionBinding>inflateInternal(inflater, R.layout.layout_soofun_normal_interaction, null, false, component);
  }

  public static LayoutSoofunNormalInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoofunNormalInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSoofunNormalInteractionBinding)bind(component, view, R.layout.layout_soofun_normal_interaction);
  }
}
