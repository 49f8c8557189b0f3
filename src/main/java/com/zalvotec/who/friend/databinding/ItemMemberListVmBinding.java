/*
 * Base data binding for item_member_list_vm, a member row with an avatar, a name, remark, role and
 * time texts, a key view and two grouping layouts, bound to a MemberItemViewModel. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout's ID.
 * The overloads that take no component fill in DataBindingUtil's default one. The view model is
 * kept in mViewModel, read back by getViewModel and written by the subclass's setViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupMemberItemFactory;

public abstract class ItemMemberListVmBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView avatarIv;

  @NonNull
  public final RelativeLayout friendLayout;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView timeTv;

  @Bindable
  public GroupMemberItemFactory.MemberItemViewModel mViewModel;

  /**
   * The parameter order differs from the field order: friendLayout comes before avatarIv, and the
   * parameter called name is stored in nameTv. Callers must follow this order exactly.
   */
  public ItemMemberListVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout friendLayout, MaskImageView avatarIv, TextView keyView, TextView name,
      LinearLayout nameLayout, TextView remarkTv, TextView roleTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendLayout = friendLayout;
    this.avatarIv = avatarIv;
    this.keyView = keyView;
    this.nameTv = name;
    this.nameLayout = nameLayout;
    this.remarkTv = remarkTv;
    this.roleTv = roleTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemMemberListVmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no root and no attachment, so the returned row has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type on inflateInternal fixes the return type. The layout ID selects which
    // binding the library builds.
    return ViewDataBinding.<ItemMemberListVmBinding>inflateInternal(inflater, R.layout.item_member_list_vm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null root and no attachment.
    return ViewDataBinding.<ItemMemberListVmBinding>inflateInternal(inflater, R.layout.item_member_list_vm, null, false, component);
  }

  public static ItemMemberListVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberListVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind for this layout ID is cast to this type; a view from a different layout
    // would not yield this class.
    return (ItemMemberListVmBinding)bind(component, view, R.layout.item_member_list_vm);
  }

  /**
   * ItemMemberListVmBindingImpl implements this by storing the model, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable GroupMemberItemFactory.MemberItemViewModel viewModel);

  @Nullable
  public GroupMemberItemFactory.MemberItemViewModel getViewModel() {
    return mViewModel;
  }
}
