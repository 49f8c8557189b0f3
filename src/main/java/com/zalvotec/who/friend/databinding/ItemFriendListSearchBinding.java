/*
 * Declares the data-bound search row: three typed views (outer frame, content layout and search
 * text) plus a bindable search item whose setter a subclass supplies. The static inflate and bind
 * methods route through the data binding library with the item_friend_list_search layout id.
 * Overloads without a component use the default one.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

public abstract class ItemFriendListSearchBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is bindings[0], the root view of the inflated layout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView searchView;

  /**
   * Last item given to setItem and null until then; the concrete binding reads it when the content
   * layout is clicked.
   */
  @Bindable
  public FriendListItems.SearchItem mItem;

  public ItemFriendListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, LinearLayout contentLayout, TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
  }

  /**
   * Implementations store the item and may schedule a rebind.
   */
  public abstract void setItem(@Nullable FriendListItems.SearchItem item);

  @Nullable
  public FriendListItems.SearchItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFriendListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the search layout, attaches according to attachToParent, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ItemFriendListSearchBinding>inflateInternal(inflater, R.layout.item_friend_list_search, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendListSearchBinding>inflateInternal(inflater, R.layout.item_friend_list_search, null, false, component);
  }

  public static ItemFriendListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper is keyed by the search layout id, and its result is cast to
    // this type.
    return (ItemFriendListSearchBinding)bind(component, view, R.layout.item_friend_list_search);
  }
}
