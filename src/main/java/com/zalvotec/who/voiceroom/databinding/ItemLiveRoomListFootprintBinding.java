/*
 * Declares the ten view fields of the footprint room item and the static entry points that create
 * a binding for item_live_room_list_footprint. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * component when none is given. The library then returns a concrete subclass whose constructor
 * supplies the views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListFootprintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView roomFollowTv;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomLabel;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPeople;

  @NonNull
  public final ImageView sexIcon;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer tracking from it;
   * the view arguments are stored as given.
   */
  public ItemLiveRoomListFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockIv, ImageView ownerIcon, TextView ownerName, TextView roomFollowTv,
      TextView roomId, ImageView roomImage, TextView roomLabel, TextView roomName,
      TextView roomPeople, ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIv = lockIv;
    this.ownerIcon = ownerIcon;
    this.ownerName = ownerName;
    this.roomFollowTv = roomFollowTv;
    this.roomId = roomId;
    this.roomImage = roomImage;
    this.roomLabel = roomLabel;
    this.roomName = roomName;
    this.roomPeople = roomPeople;
    this.sexIcon = sexIcon;
  }

  @NonNull
  public static ItemLiveRoomListFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attach set to false, the result is a detached tree.
    return (ItemLiveRoomListFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_footprint, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemLiveRoomListFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The result is cast to this type, because inflateInternal picks the binding class from the
    // layout id.
    return (ItemLiveRoomListFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_footprint, root, attachToRoot, dataBindingComponent);
  }

  public static ItemLiveRoomListFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListFootprintBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Binds a view that is already inflated against this layout id; the cast assumes the view came
    // from that layout.
    return (ItemLiveRoomListFootprintBinding)bind(dataBindingComponent, view, R.layout.item_live_room_list_footprint);
  }
}
