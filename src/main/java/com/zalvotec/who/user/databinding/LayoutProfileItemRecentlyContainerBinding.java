/*
 * Binds the layout_profile_item_recently_container layout, whose one referenced view is a
 * RecyclerView exposed through a final field. Static inflate and bind methods either inflate the
 * layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts ask
 * ViewDataBinding to build the concrete subclass and cast the result.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;

public abstract class LayoutProfileItemRecentlyContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In LayoutProfileItemRecentlyContainerBindingImpl, recyclerView is the layout root itself,
   * taken from bindings[0].
   */
  public LayoutProfileItemRecentlyContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutProfileItemRecentlyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the RecyclerView's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemRecentlyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemRecentlyContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_recently_container, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProfileItemRecentlyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated RecyclerView, and attachToRoot decides whether it
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemRecentlyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemRecentlyContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_recently_container, root, attachToRoot, bindingComponent);
  }

  public static LayoutProfileItemRecentlyContainerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileItemRecentlyContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemRecentlyContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_profile_item_recently_container);
  }
}
