/*
 * Exposes the single RollPagerView of the item_live_room_list_banner_rank layout as a field on a
 * data binding object. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, each keyed by that layout id and cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListBannerRankBinding extends ViewDataBinding {
  @NonNull
  public final RollPagerView banner;

  /**
   * Stores the banner view found by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  public ItemLiveRoomListBannerRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RollPagerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemLiveRoomListBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied and the root is
    // left detached.
    return (ItemLiveRoomListBannerRankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_banner_rank, null, false, component);
  }

  @NonNull
  public static ItemLiveRoomListBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still lets the inflater build layout params
    // for the inflated root view.
    return (ItemLiveRoomListBannerRankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_banner_rank, root, attachToRoot, component);
  }

  public static ItemLiveRoomListBannerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListBannerRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_live_room_list_banner_rank layout.
    return (ItemLiveRoomListBannerRankBinding) ViewDataBinding.bind(component, view, R.layout.item_live_room_list_banner_rank);
  }
}
