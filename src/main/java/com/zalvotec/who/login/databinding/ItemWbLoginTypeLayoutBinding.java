/*
 * Provides a typed data-binding holder for item_wb_login_type_layout that exposes one ImageView.
 * The inflateLayout overloads inflate through the data-binding runtime, and the bindView overloads
 * wrap an already inflated view. Overloads without a component fill in DataBindingUtil's default
 * component before delegating. The concrete subclass supplies the view, which is also the layout's
 * root.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public abstract class ItemWbLoginTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The single view is passed in by the subclass, and the local field count goes to the base
   * constructor.
   */
  public ItemWbLoginTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ItemWbLoginTypeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root in a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWbLoginTypeLayoutBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWbLoginTypeLayoutBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The runtime inflates the layout and returns it typed as this binding. Attachment to root
    // follows attachToRoot.
    return ViewDataBinding.<ItemWbLoginTypeLayoutBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_wb_login_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWbLoginTypeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null root and no attachment, using the given component.
    return ViewDataBinding.<ItemWbLoginTypeLayoutBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_wb_login_type_layout, null, false, component);
  }

  public static ItemWbLoginTypeLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWbLoginTypeLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view, and the cast requires that view to come from
    // item_wb_login_type_layout.
    return (ItemWbLoginTypeLayoutBinding)bind(component, view, com.zalvotec.who.login.R.layout.item_wb_login_type_layout);
  }
}
