/*
 * Declares the data-bound form of the count row: a typed numText view plus a bindable count item
 * whose setter a subclass supplies. The static inflate and bind methods hand the
 * item_friend_list_num_vm layout id to the data binding library, which returns the concrete
 * binding. The shorter overloads fill in the default binding component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

public abstract class ItemFriendListNumVmBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  /**
   * Holds the last value written by a subclass's setItem; getItem returns null until one is set.
   */
  @Bindable
  public FriendListItems.FriendNumItem mItem;

  public ItemFriendListNumVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
  }

  /**
   * Each implementation decides whether storing the item also marks anything for rebinding.
   */
  public abstract void setItem(@Nullable FriendListItems.FriendNumItem item);

  @Nullable
  public FriendListItems.FriendNumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFriendListNumVmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendListNumVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendListNumVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches according to attachToParent, and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ItemFriendListNumVmBinding>inflateInternal(inflater, R.layout.item_friend_list_num_vm, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendListNumVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendListNumVmBinding>inflateInternal(inflater, R.layout.item_friend_list_num_vm, null, false, component);
  }

  public static ItemFriendListNumVmBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListNumVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind helper is keyed by this layout id, and its result is cast to
    // this type.
    return (ItemFriendListNumVmBinding)bind(component, view, R.layout.item_friend_list_num_vm);
  }
}
