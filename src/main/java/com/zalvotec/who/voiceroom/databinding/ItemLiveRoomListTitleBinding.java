/*
 * Declares the typed view fields for the item_live_room_list_title layout on top of
 * ViewDataBinding: a title, a follow text, and an empty-state view with its image and message. All
 * four inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads use ViewDataBinding.bind. DataBindingUtil's default component is filled in when none
 * is supplied. A concrete subclass calls the constructor once it has mapped the views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.widget.empty.EmptyView;

/**
 * Abstract: the views reach these fields only through the constructor of a concrete subclass.
 */
public abstract class ItemLiveRoomListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFollow;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView title;

  /**
   * Stores the five views without null checks and passes _localFieldCount to ViewDataBinding,
   * which uses it to size its observed-field table.
   */
  public ItemLiveRoomListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allFollow, ImageView emptyImage, TextView emptyMessage, EmptyView emptyView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFollow = allFollow;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.title = title;
  }

  @NonNull
  public static ItemLiveRoomListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The only path that honors root and attachToRoot. With attachToRoot true, the inflated layout
    // is added to root.
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListTitleBinding>inflateInternal(inflater, R.layout.item_live_room_list_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListTitleBinding>inflateInternal(inflater, R.layout.item_live_room_list_title, null, false, bindingComponent);
  }

  public static ItemLiveRoomListTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from item_live_room_list_title, the layout id
    // given to ViewDataBinding.bind.
    return (ItemLiveRoomListTitleBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_live_room_list_title);
  }
}
