/*
 * Declares the data-binding base for the item_friend_vm layout, exposing its avatar, name, remark,
 * key and friend-layout views plus one bindable AitContactSelectorActivity.GroupMemberItem. The
 * static bind and inflate helpers delegate to ViewDataBinding with this layout id. The concrete
 * ItemFriendVmBindingImpl supplies the setter and the code that pushes the item into the views.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.AitContactSelectorActivity;

public abstract class ItemFriendVmBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView avatar;
  /**
   * Written through setGroupMemberItem, so that the change is flagged and a rebind is requested.
   */
  @Bindable
  public AitContactSelectorActivity.GroupMemberItem mGroupMemberItem;
  @NonNull
  public final RelativeLayout friendLayout;
  @NonNull
  public final TextView keyView;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView remarkTv;
  
  /**
   * localFieldCount is the number of observable fields the subclass tracks;
   * ItemFriendVmBindingImpl passes 0.
   */
  public ItemFriendVmBinding(Object component, View root, int localFieldCount, RelativeLayout friendLayout, ImageView avatar, TextView keyView, TextView name, TextView remarkTv)
  {
    super(component, root, localFieldCount);
    this.friendLayout = friendLayout;
    this.avatar = avatar;
    this.keyView = keyView;
    this.name = name;
    this.remarkTv = remarkTv;
  }
  
  public static ItemFriendVmBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemFriendVmBinding bind(@NonNull View view, @Nullable Object component)
  {
    // ViewDataBinding.bind resolves the concrete binding class from R.layout.item_friend_vm, so
    // the view must come from that layout.
    return (ItemFriendVmBinding)ViewDataBinding.bind(component, view, R.layout.item_friend_vm);
  }
  
  @NonNull
  public static ItemFriendVmBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemFriendVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemFriendVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    // attachToParent and parent are handed straight to inflateInternal, and the result is cast to
    // this type.
    return (ItemFriendVmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_vm, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemFriendVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Behaves like the four-argument overload with no parent and no attaching.
    return (ItemFriendVmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_vm, null, false, component);
  }
  
  @Nullable
  public AitContactSelectorActivity.GroupMemberItem getGroupMemberItem()
  {
    // Returns whatever setGroupMemberItem stored last, which may be null.
    return this.mGroupMemberItem;
  }
  
  public abstract void setGroupMemberItem(@Nullable AitContactSelectorActivity.GroupMemberItem groupMemberItem);
}
