/*
 * Abstract data-binding class for the item_message_pop layout, exposing a divider view and a name
 * text view. Every inflate and bind overload hands off to ViewDataBinding with
 * R.layout.item_message_pop. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemMessagePopBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  public ItemMessagePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.name = name;
  }

  @NonNull
  public static ItemMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through, so the base class decides whether the inflated view is
    // added to parent.
    return ViewDataBinding.<ItemMessagePopBinding>inflateInternal(inflater, R.layout.item_message_pop, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree.
    return ViewDataBinding.<ItemMessagePopBinding>inflateInternal(inflater, R.layout.item_message_pop, null, false, component);
  }

  public static ItemMessagePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message_pop, since the base class
    // picks the binding class by that layout id.
    return (ItemMessagePopBinding)bind(component, view, R.layout.item_message_pop);
  }
}
