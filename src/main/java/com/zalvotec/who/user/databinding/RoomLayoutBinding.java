/*
 * Declares the data-binding type for the room layout: a LinearLayout container, a FlowLayout of
 * tags and a title TextView, all set once in the constructor. Every inflate and bind overload
 * funnels into ViewDataBinding with R.layout.room_layout, and the forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the three
 * views from its mapped bindings array.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowLayout;
import com.zalvotec.who.user.R;

public abstract class RoomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final TextView titleTv;

  public RoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FlowLayout tagsLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tagsLayout = tagsLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches the two-argument overload below with a
    // null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.room_layout and returns the binding that data binding
    // creates for that layout, typed as this class.
    return ViewDataBinding.<RoomLayoutBinding>inflateInternal(inflater, R.layout.room_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomLayoutBinding>inflateInternal(inflater, R.layout.room_layout, null, false, component);
  }

  public static RoomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from room_layout; the layout id tells data binding which
    // binding class to build for it.
    return (RoomLayoutBinding)bind(component, view, R.layout.room_layout);
  }
}
