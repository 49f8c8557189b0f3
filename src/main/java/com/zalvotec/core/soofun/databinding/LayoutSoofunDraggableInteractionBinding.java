/*
 * Holds final references to the nine views of the draggable interaction layout: the expandable
 * panel, the gift and avatar rows with their RecyclerViews, close buttons, a bubble image and an
 * AnimView. It builds instances by inflating R.layout.layout_soofun_draggable_interaction or by
 * binding a view inflated from it. Each overload ends in the data binding library's
 * inflateInternal or bind call with that layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). LayoutSoofunDraggableInteractionBindingImpl supplies the
 * views in constructor order.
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

public abstract class LayoutSoofunDraggableInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closePanelButton;

  @NonNull
  public final ImageView dragCloseAvatarButton;

  @NonNull
  public final ImageView bubbleView;

  @NonNull
  public final LinearLayout avatarRow;

  @NonNull
  public final LinearLayout giftsRow;

  @NonNull
  public final AnimView nativeGiftChannel;

  @NonNull
  public final FrameLayout panelExpanded;

  @NonNull
  public final RecyclerView rvAvatarsDraggable;

  @NonNull
  public final RecyclerView rvGiftsDraggable;

  /**
   * Views are taken by position, and several neighbours share a type (three ImageViews, two
   * LinearLayouts, two RecyclerViews). A reordering here that is not mirrored in the Impl's super
   * call still compiles, but it could, for example, wire the avatar list into rvGiftsDraggable.
   * The recycler parameters are named avatarsRecycler and giftsRecycler, but they land in
   * rvAvatarsDraggable and rvGiftsDraggable.
   */
  public LayoutSoofunDraggableInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closePanelButton, ImageView dragCloseAvatarButton,
      ImageView bubbleView, LinearLayout avatarRow, LinearLayout giftsRow,
      AnimView nativeGiftChannel, FrameLayout panelExpanded, RecyclerView avatarsRecycler,
      RecyclerView giftsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePanelButton = closePanelButton;
    this.dragCloseAvatarButton = dragCloseAvatarButton;
    this.bubbleView = bubbleView;
    this.avatarRow = avatarRow;
    this.giftsRow = giftsRow;
    this.nativeGiftChannel = nativeGiftChannel;
    this.panelExpanded = panelExpanded;
    this.rvAvatarsDraggable = avatarsRecycler;
    this.rvGiftsDraggable = giftsRecycler;
  }

  @NonNull
  public static LayoutSoofunDraggableInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSoofunDraggableInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component. With
    // attachToRoot false, the parent serves only to supply layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSoofunDraggableInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoofunDraggableInteractionBinding>inflateInternal(inflater, R.layout.layout_soofun_draggable_interaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSoofunDraggableInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSoofunDraggableInteractionBinding>inflateInternal(inflater, R.layout.layout_soofun_draggable_interaction, null, false, component);
  }

  public static LayoutSoofunDraggableInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoofunDraggableInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSoofunDraggableInteractionBinding)bind(component, view, R.layout.layout_soofun_draggable_interaction);
  }
}
