/*
 * Declares the data-binding type for item_user_profile_about_icon, which exposes one ImageView.
 * ItemUserProfileAboutIconBindingImpl extends it and supplies that view. The static inflate and
 * bind overloads here all lead to ViewDataBinding's inflateInternal or bind with this layout id.
 * They use DataBindingUtil's default component unless a component is passed, and only the
 * deprecated overloads take one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileAboutIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields.
   * ItemUserProfileAboutIconBindingImpl passes 0.
   */
  public ItemUserProfileAboutIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ItemUserProfileAboutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileAboutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileAboutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it with the given component, returning the
    // binding cast to this type.
    return ViewDataBinding.<ItemUserProfileAboutIconBinding>inflateInternal(inflater, R.layout.item_user_profile_about_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileAboutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always with no parent and no attaching.
    return ViewDataBinding.<ItemUserProfileAboutIconBinding>inflateInternal(inflater, R.layout.item_user_profile_about_icon, null, false, component);
  }

  public static ItemUserProfileAboutIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileAboutIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for this layout id on view. The cast
    // assumes the result is of this type.
    return (ItemUserProfileAboutIconBinding)bind(component, view, R.layout.item_user_profile_about_icon);
  }
}
