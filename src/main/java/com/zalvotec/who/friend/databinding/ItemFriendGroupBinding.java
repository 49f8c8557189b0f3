/*
 * Declares the data-binding contract for a friend group row: the header mask image, the root
 * layout and the name views, plus the bindable group item that a concrete subclass stores through
 * setGroupItem. The static factories inflate or bind the item_friend_group layout through
 * ViewDataBinding and cast the result to this type. They use the default binding component unless
 * one is passed in.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

public abstract class ItemFriendGroupBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setGroupItem and read by getGroupItem; it stays null until an item
   * is set.
   */
  @Bindable
  public FriendListItems.GroupItem mGroupItem;

  @NonNull
  public final MaskImageView header;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView name;

  /**
   * The local field count goes to the ViewDataBinding constructor; the view arguments arrive
   * already cast from the subclass's mapped slots.
   */
  public ItemFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView header, RelativeLayout rootLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rootLayout = rootLayout;
    this.name = name;
  }

  public abstract void setGroupItem(@Nullable FriendListItems.GroupItem groupItem);

  @Nullable
  public FriendListItems.GroupItem getGroupItem() {
    return mGroupItem;
  }

  @NonNull
  public static ItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here attachToRoot is the parent group and andAttach is the flag; both are passed through
   * unchanged, in that order.
   */
  @NonNull
  public static ItemFriendGroupBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup attachToRoot, boolean andAttach) {
    return inflateAttach(inflater, attachToRoot, andAttach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendGroupBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object dataBindingComponent) {
    // The result is cast to this type, so the binding created for this layout must be a subclass
    // of this class.
    return (ItemFriendGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friend_group, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFriendGroupBinding inflateAttach(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ItemFriendGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friend_group, root, attachToRoot, dataBindingComponent);
  }

  public static ItemFriendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendGroupBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Binds a view of item_friend_group that is already inflated, rather than inflating a new one.
    return (ItemFriendGroupBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_friend_group);
  }
}
