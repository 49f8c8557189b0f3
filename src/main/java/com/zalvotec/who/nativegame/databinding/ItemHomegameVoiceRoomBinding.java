/*
 * Holds typed references to the views of the item_homegame_voice_room layout, a root
 * ExposureFrameLayout and a RecyclerView, behind an abstract ViewDataBinding. Every inflate helper
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind helper ends in
 * ViewDataBinding.bind. The variants that take no component substitute
 * DataBindingUtil.getDefaultComponent(). ItemHomegameVoiceRoomBindingImpl supplies the views
 * through the constructor.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.nativegame.R;

public abstract class ItemHomegameVoiceRoomBinding extends ViewDataBinding {
  @NonNull
  public final ExposureFrameLayout root;

  @NonNull
  public final RecyclerView rvVoiceRoom;

  /**
   * Only stores views that a subclass has already found; _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields.
   */
  public ItemHomegameVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureFrameLayout root, RecyclerView rvVoiceRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvVoiceRoom = rvVoiceRoom;
  }

  @NonNull
  public static ItemHomegameVoiceRoomBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so no parent is involved and
    // the view comes back unattached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomegameVoiceRoomBinding inflateViewAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflateViewWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomegameVoiceRoomBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout root gets no layout params from a
    // container; use inflateViewWithOptions when the view goes into a known parent.
    return (ItemHomegameVoiceRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homegame_voice_room, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomegameVoiceRoomBinding inflateViewWithOptions(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (ItemHomegameVoiceRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homegame_voice_room, root, attachToRoot, bindingComponent);
  }

  public static ItemHomegameVoiceRoomBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomegameVoiceRoomBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Wraps a view already inflated from item_homegame_voice_room instead of inflating a new one.
    return (ItemHomegameVoiceRoomBinding)bind(bindingComponent, view, R.layout.item_homegame_voice_room);
  }
}
