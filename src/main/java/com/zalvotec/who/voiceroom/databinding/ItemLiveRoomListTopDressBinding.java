/*
 * Declares the typed view fields for the item_live_room_list_top_dress layout on top of
 * ViewDataBinding: a plain view and two SVGAPlayerImageView fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. DataBindingUtil's default component is used when the caller gives none.
 * The fields are set only in the constructor, which a concrete subclass calls with the views it
 * has mapped.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * Abstract, so an instance is always a concrete subclass that supplies the three views through the
 * constructor.
 */
public abstract class ItemLiveRoomListTopDressBinding extends ViewDataBinding {
  @NonNull
  public final View dressView;

  @NonNull
  public final SVGAPlayerImageView dressPlayerFirst;

  @NonNull
  public final SVGAPlayerImageView dressPlayerSecond;

  /**
   * Stores the three views as given, without null checks. _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  public ItemLiveRoomListTopDressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dressView, SVGAPlayerImageView dressPlayerFirst,
      SVGAPlayerImageView dressPlayerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressView = dressView;
    this.dressPlayerFirst = dressPlayerFirst;
    this.dressPlayerSecond = dressPlayerSecond;
  }

  @NonNull
  public static ItemLiveRoomListTopDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which passes a null root and attachToRoot false, so the view
    // comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomListTopDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListTopDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The only overload that forwards root and attachToRoot. With attachToRoot true, the new
    // layout is added to root.
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListTopDressBinding>inflateInternal(inflater, R.layout.item_live_room_list_top_dress, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListTopDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListTopDressBinding>inflateInternal(inflater, R.layout.item_live_room_list_top_dress, null, false, bindingComponent);
  }

  public static ItemLiveRoomListTopDressBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListTopDressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from item_live_room_list_top_dress, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemLiveRoomListTopDressBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_live_room_list_top_dress);
  }
}
