/*
 * Declares the data-binding holder for the item_group_member layout: three child views plus a
 * bindable GroupMemberItemView variable whose setter a subclass must supply. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the data-binding runtime picks the concrete class for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupMemberItemView;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  /**
   * Returns the field as last assigned; it stays null until a setter or setVariable writes it.
   */
  @Nullable
  public GroupMemberItemView getGroupMemberItem() {
    return groupMemberItem;
  }

  /**
   * The field is public, so a direct write skips whatever the subclass setter does.
   */
  @Bindable
  public GroupMemberItemView groupMemberItem;
  public abstract void setGroupMemberItem(@Nullable GroupMemberItemView groupMemberItem);
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaskImageView icon;

  @NonNull
  public final TextView userName;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  public ItemGroupMemberBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout content, MaskImageView icon, TextView userName) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.icon = icon;
    this.userName = userName;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, bindingComponent);
  }

  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (ItemGroupMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_group_member);
  }
}
