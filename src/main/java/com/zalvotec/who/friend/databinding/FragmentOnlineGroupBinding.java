/*
 * Typed handle for the fragment_online_group layout, exposing its single RecyclerView and no
 * bindable variable. The two inflate overloads that take no component pass the library's default
 * component to the deprecated ones, which call inflateInternal with the fixed layout id. bind
 * follows the same pattern for a view that is already inflated.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;

public abstract class FragmentOnlineGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOnlineGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view the binding exposes; the subclass fills it from slot 0, the layout's
    // root.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOnlineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false, so the returned
    // root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineGroupBinding>inflateInternal(inflater, R.layout.fragment_online_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineGroupBinding>inflateInternal(inflater, R.layout.fragment_online_group, null, false, component);
  }

  public static FragmentOnlineGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of fragment_online_group and casts the library's result to
    // this type.
    return (FragmentOnlineGroupBinding)bind(component, view, R.layout.fragment_online_group);
  }
}
