/*
 * Declares the data-binding base for the room header: two clickable RelativeLayout cards, one to
 * create and one to search rooms, each with frame, background, icon and text, plus a last-room-id
 * text. View references are fixed at construction. The RoomHeadItemViewModel sits in the bindable
 * mViewModel and is set through the abstract setViewModel. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which do the work through
 * ViewDataBinding.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomHeadItemViewModel;

public abstract class RoomHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model. The subclass reads it when a card is clicked, and
   * getViewModel returns it.
   */
  @Bindable
  public RoomHeadItemViewModel mViewModel;

  @NonNull
  public final TextView createDesc;

  @NonNull
  public final ImageView createRoomBg;

  @NonNull
  public final FrameLayout createRoomFrame;

  @NonNull
  public final ImageView createRoomIcon;

  @NonNull
  public final RelativeLayout createRoom;

  @NonNull
  public final TextView createRoomTitle;

  @NonNull
  public final TextView lastRoomId;

  @NonNull
  public final ImageView searchRoomBg;

  @NonNull
  public final FrameLayout searchRoomFrame;

  @NonNull
  public final ImageView searchRoomIcon;

  @NonNull
  public final RelativeLayout searchRoom;

  @NonNull
  public final TextView searchRoomText;

  /**
   * _localFieldCount is how many observable fields the binding tracks; it goes to ViewDataBinding
   * with the component and root before the views are stored.
   */
  public RoomHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDesc, ImageView createRoomBg, FrameLayout createRoomFrame,
      ImageView createRoomIcon, RelativeLayout createRoom, TextView createRoomTitle,
      TextView lastRoomId, ImageView searchRoomBg, FrameLayout searchRoomFrame,
      ImageView searchRoomIcon, RelativeLayout searchRoom, TextView searchRoomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDesc = createDesc;
    this.createRoomBg = createRoomBg;
    this.createRoomFrame = createRoomFrame;
    this.createRoomIcon = createRoomIcon;
    this.createRoom = createRoom;
    this.createRoomTitle = createRoomTitle;
    this.lastRoomId = lastRoomId;
    this.searchRoomBg = searchRoomBg;
    this.searchRoomFrame = searchRoomFrame;
    this.searchRoomIcon = searchRoomIcon;
    this.searchRoom = searchRoom;
    this.searchRoomText = searchRoomText;
  }

  /**
   * The subclass stores the model, marks its dirty flags and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RoomHeadItemViewModel viewModel);

  @Nullable
  public RoomHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates room_header_layout into root, following the usual LayoutInflater
    // attach rules, and returns the binding created for that layout.
    return ViewDataBinding.<RoomHeaderLayoutBinding>inflateInternal(inflater, R.layout.room_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<RoomHeaderLayoutBinding>inflateInternal(inflater, R.layout.room_header_layout, null, false, component);
  }

  public static RoomHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view came from
    // room_header_layout.
    return (RoomHeaderLayoutBinding)bind(component, view, R.layout.room_header_layout);
  }
}
