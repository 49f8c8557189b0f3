/*
 * Declares the data-binding base for the item_goup_member_online layout. The layout is a
 * ConstraintLayout row with an avatar, a ripple view, status, description and name texts, and a
 * bindable GroupOnlineMemberItemView. Callers get an instance from the static bind or inflate
 * helpers, which delegate to ViewDataBinding with this layout id. They then supply the item
 * through setItem, which ItemGoupMemberOnlineBindingImpl implements.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupOnlineMemberItemView;

public abstract class ItemGoupMemberOnlineBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView avatar;
  /**
   * Set through setItem so that a rebind is scheduled; getItem returns whatever was set last,
   * which may be null.
   */
  @Bindable
  public GroupOnlineMemberItemView mItem;
  @NonNull
  public final RippleView rippleLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvMemberDesc;
  @NonNull
  public final TextView tvMemberName;
  @NonNull
  public final TextView tvStatus;
  
  /**
   * The arguments after localFieldCount are the views, in the order the subclass pulls them from
   * its bindings array.
   */
  public ItemGoupMemberOnlineBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView avatar, RippleView rippleLayout, TextView tvStatus, TextView tvMemberDesc, TextView tvMemberName)
  {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.rippleLayout = rippleLayout;
    this.tvStatus = tvStatus;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMemberName = tvMemberName;
  }
  
  public static ItemGoupMemberOnlineBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemGoupMemberOnlineBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view must have been inflated from R.layout.item_goup_member_online for
    // ViewDataBinding.bind to resolve this binding class.
    return (ItemGoupMemberOnlineBinding)ViewDataBinding.bind(component, view, R.layout.item_goup_member_online);
  }
  
  @NonNull
  public static ItemGoupMemberOnlineBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemGoupMemberOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Fills in the default component registered with DataBindingUtil and forwards to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemGoupMemberOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (ItemGoupMemberOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goup_member_online, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemGoupMemberOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return (ItemGoupMemberOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goup_member_online, null, false, component);
  }
  
  @Nullable
  public GroupOnlineMemberItemView getItem()
  {
    return this.mItem;
  }
  
  public abstract void setItem(@Nullable GroupOnlineMemberItemView item);
}
