/*
 * Exposes two child views of the item_live_room_list_banner layout, a RollPagerView and a
 * CardView, as fields on a data binding object. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each returns the concrete binding the data binding library maps to that layout id, cast to
 * this type.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListBannerBinding extends ViewDataBinding {
  @NonNull
  public final RollPagerView banner;

  @NonNull
  public final CardView bannerContent;

  /**
   * Receives the views the subclass has already located; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  public ItemLiveRoomListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollPagerView banner, CardView bannerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContent = bannerContent;
  }

  @NonNull
  public static ItemLiveRoomListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view hierarchy.
    return (ItemLiveRoomListBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_banner, null, false, component);
  }

  @NonNull
  public static ItemLiveRoomListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveRoomListBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_banner, root, attachToRoot, component);
  }

  public static ItemLiveRoomListBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_live_room_list_banner layout, because the binding is
    // looked up by that layout id rather than by the view.
    return (ItemLiveRoomListBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_live_room_list_banner);
  }
}
