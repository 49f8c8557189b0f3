/*
 * Abstract data binding for item_homegame_voice_room_item that exposes its six views and one
 * bindable VoiceRoomSubItem named item. The static helpers inflate or bind that layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in. The item is
 * read through getItem and written through the abstract setItem.
 * ItemHomegameVoiceRoomItemBindingImpl implements setItem to flag a rebind and notify observers.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MusicAnimView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.VoiceRoomSubItem;

public abstract class ItemHomegameVoiceRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final MusicAnimView anim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ExposureFrameLayout root;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is public and bindable, but assigning it directly skips the dirty flag and property
   * notification that setItem performs.
   */
  @Bindable
  public VoiceRoomSubItem item;

  /**
   * Takes the views in the order anim, ivBg, root, tvOnline, tvTag, tvTitle. The subclass reads
   * them from different indices of its bindings array, so its casts must follow this parameter
   * order.
   */
  public ItemHomegameVoiceRoomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MusicAnimView anim, ImageView ivBg, ExposureFrameLayout root,
      TextView tvOnline, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.ivBg = ivBg;
    this.root = root;
    this.tvOnline = tvOnline;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomegameVoiceRoomItemBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomegameVoiceRoomItemBinding inflateViewAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflateViewWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomegameVoiceRoomItemBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With no parent the layout root gets no container layout params; pass a parent through
    // inflateViewWithOptions when that matters.
    return (ItemHomegameVoiceRoomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homegame_voice_room_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomegameVoiceRoomItemBinding inflateViewWithOptions(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (ItemHomegameVoiceRoomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homegame_voice_room_item, root, attachToRoot, bindingComponent);
  }

  public static ItemHomegameVoiceRoomItemBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomegameVoiceRoomItemBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view inflated from item_homegame_voice_room_item rather than creating one.
    return (ItemHomegameVoiceRoomItemBinding)bind(bindingComponent, view, R.layout.item_homegame_voice_room_item);
  }

  @Nullable
  public VoiceRoomSubItem getItem() {
    // Returns whatever was last stored; it is null until setItem or a direct assignment gives it a
    // value.
    return item;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views pick it up.
   */
  public abstract void setItem(@Nullable VoiceRoomSubItem item);
}
