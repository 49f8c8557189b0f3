/*
 * Wraps the item_user_profile_often_none layout, which exposes no child views. Its inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed, and bind wraps a view already
 * inflated from the layout.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileOftenNoneBinding extends ViewDataBinding {
  /**
   * Has no view fields to set; it only forwards the root and the observed field count.
   */
  public ItemUserProfileOftenNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserProfileOftenNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileOftenNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the returned root unattached; root only lends layout parameters.
    return ViewDataBinding.<ItemUserProfileOftenNoneBinding>inflateInternal(inflater, R.layout.item_user_profile_often_none, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemUserProfileOftenNoneBinding>inflateInternal(inflater, R.layout.item_user_profile_often_none, null, false, component);
  }

  public static ItemUserProfileOftenNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOftenNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by this class's layout id is what lets the cast succeed.
    return (ItemUserProfileOftenNoneBinding)bind(component, view, R.layout.item_user_profile_often_none);
  }
}
