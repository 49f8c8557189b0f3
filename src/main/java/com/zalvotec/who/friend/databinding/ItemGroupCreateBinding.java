/*
 * Declares the data-binding view holder for the item_group_create layout: one label TextView and a
 * bound GroupCreateItem. The static inflate overloads and bind hand this layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed, and cast the
 * result to this type. setItem is abstract, so storing an item and asking for a rebind are left to
 * a subclass. getItem simply returns the stored field.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupCreateItem;

public abstract class ItemGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until setItem runs; the implementing class reads it when the label is clicked.
   */
  @Bindable
  public GroupCreateItem mItem;

  public ItemGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(@Nullable GroupCreateItem item);

  @Nullable
  public GroupCreateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGroupCreateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_create, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return (ItemGroupCreateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_create, null, false, bindingComponent);
  }

  public static ItemGroupCreateBinding bind(@NonNull View view) {
    // The view must already be inflated from item_group_create. The layout id goes with it so the
    // base class can look up the right binding.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGroupCreateBinding)bind(bindingComponent, view, R.layout.item_group_create);
  }
}
