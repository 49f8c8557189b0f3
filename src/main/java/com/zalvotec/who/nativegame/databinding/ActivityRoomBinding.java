/*
 * Declares the room layout's binding: a final reference to its refreshable recycler view, a
 * bindable RoomViewModel slot, and static factories. getViewModel reads that slot and a subclass's
 * setViewModel writes it. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.activity_room.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.viewmodel.RoomViewModel;

public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  /**
   * Null until setViewModel stores a model; the subclass reads it again each time a refresh fires.
   */
  @Bindable
  public RoomViewModel viewModel;

  /**
   * The subclass passes the recycler view already cast from its mapped bindings array.
   */
  public ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout without inflating again.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
