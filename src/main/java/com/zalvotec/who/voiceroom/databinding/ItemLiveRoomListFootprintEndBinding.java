/*
 * Declares the two image views of the footprint list's end item. Its static methods inflate or
 * bind item_live_room_list_footprint_end through ViewDataBinding, using the default data binding
 * component when none is passed.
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

import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListFootprintEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footprintLeft;

  @NonNull
  public final ImageView footprintRight;

  /**
   * Passes the component, root and observable-field count to the base class before storing both
   * views.
   */
  public ItemLiveRoomListFootprintEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView footprintLeft, ImageView footprintRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footprintLeft = footprintLeft;
    this.footprintRight = footprintRight;
  }

  @NonNull
  public static ItemLiveRoomListFootprintEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component, so both paths inflate the same
    // way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListFootprintEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflated without a parent, so the root's layout parameters are not resolved against a
    // container.
    return (ItemLiveRoomListFootprintEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_footprint_end, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemLiveRoomListFootprintEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListFootprintEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the new tree is added to root, yet the returned binding still refers
    // to the item's own views.
    return (ItemLiveRoomListFootprintEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_footprint_end, root, attachToRoot, dataBindingComponent);
  }

  public static ItemLiveRoomListFootprintEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListFootprintEndBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must come from the footprint end layout, because the library selects the binding
    // class by the layout id passed here.
    return (ItemLiveRoomListFootprintEndBinding)bind(dataBindingComponent, view, R.layout.item_live_room_list_footprint_end);
  }
}
