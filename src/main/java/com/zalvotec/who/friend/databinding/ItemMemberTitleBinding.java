/*
 * Base data binding for item_member_title, a layout with one title text, typed for a
 * TitleItemViewModel. Every static inflate and bind overload ends in the library's inflateInternal
 * or bind with this layout's ID. The overloads that take no component substitute DataBindingUtil's
 * default. The model lives in mViewModel, set by the subclass's setViewModel and read by
 * getViewModel.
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
import com.zalvotec.who.friend.adapter.GroupMemberItemFactory;

public abstract class ItemMemberTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  public GroupMemberItemFactory.TitleItemViewModel mViewModel;

  public ItemMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    // Passes the component, the root and the observed-field count to the library, then keeps the
    // title view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces the row with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID chooses the binding, and the generic type fixes what is returned.
    return ViewDataBinding.<ItemMemberTitleBinding>inflateInternal(inflater, R.layout.item_member_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<ItemMemberTitleBinding>inflateInternal(inflater, R.layout.item_member_title, null, false, component);
  }

  public static ItemMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout ID; a view inflated from another layout would not yield
    // this type.
    return (ItemMemberTitleBinding)bind(component, view, R.layout.item_member_title);
  }

  /**
   * ItemMemberTitleBindingImpl implements this by only storing the model.
   */
  public abstract void setViewModel(@Nullable GroupMemberItemFactory.TitleItemViewModel viewModel);

  @Nullable
  public GroupMemberItemFactory.TitleItemViewModel getViewModel() {
    return mViewModel;
  }
}
