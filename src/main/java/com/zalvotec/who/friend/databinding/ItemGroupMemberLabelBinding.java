/*
 * Declares the data-binding holder for item_group_member_label: a label icon, a label text and a
 * bindable GroupMemberLabelItem whose setter the subclass implements. Every inflate and bind
 * overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupMemberLabelItem;

public abstract class ItemGroupMemberLabelBinding extends ViewDataBinding {
  /**
   * Returns the item as last assigned; it is null before any setter or setVariable call.
   */
  @Nullable
  public GroupMemberLabelItem getGroupMemberLabelItem() {
    return groupMemberLabelItem;
  }

  /**
   * The field is public, so assigning it directly bypasses the subclass setter that marks it dirty
   * and requests a rebind.
   */
  @Bindable
  public GroupMemberLabelItem groupMemberLabelItem;
  public abstract void setGroupMemberLabelItem(@Nullable GroupMemberLabelItem groupMemberLabelItem);
  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelName;

  /**
   * labelIcon and labelName arrive already looked up; the subclass takes them from its mapped
   * binding slots.
   */
  public ItemGroupMemberLabelBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView labelIcon, TextView labelName) {
    super(bindingComponent, root, localFieldCount);
    this.labelIcon = labelIcon;
    this.labelName = labelName;
  }

  @NonNull
  public static ItemGroupMemberLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupMemberLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated item is added to that container;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and casts the resulting binding to this type.
    return ViewDataBinding.<ItemGroupMemberLabelBinding>inflateInternal(inflater, R.layout.item_group_member_label, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupMemberLabelBinding>inflateInternal(inflater, R.layout.item_group_member_label, null, false, bindingComponent);
  }

  public static ItemGroupMemberLabelBinding bind(@NonNull View view) {
    // Uses the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's layout maps to another binding class.
    return (ItemGroupMemberLabelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_group_member_label);
  }
}
