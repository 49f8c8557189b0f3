/*
 * Base data binding for item_member_title2, a layout whose only bound view is a title text, typed
 * for a TitleItemViewModel2. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's ID. The overloads that take no component use
 * DataBindingUtil's default one. The model sits in mViewModel, written by the subclass's
 * setViewModel and returned by getViewModel.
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

public abstract class ItemMemberTitle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  public GroupMemberItemFactory.TitleItemViewModel2 mViewModel;

  public ItemMemberTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    // Takes the library's component, the root and the count of observed fields, then stores the
    // title view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemMemberTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding is created, and the generic type fixes the return type.
    return ViewDataBinding.<ItemMemberTitle2Binding>inflateInternal(inflater, R.layout.item_member_title2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<ItemMemberTitle2Binding>inflateInternal(inflater, R.layout.item_member_title2, null, false, component);
  }

  public static ItemMemberTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout ID; a view from another layout would not yield
    // this type.
    return (ItemMemberTitle2Binding)bind(component, view, R.layout.item_member_title2);
  }

  /**
   * ItemMemberTitle2BindingImpl implements this by storing the model only.
   */
  public abstract void setViewModel(@Nullable GroupMemberItemFactory.TitleItemViewModel2 viewModel);

  @Nullable
  public GroupMemberItemFactory.TitleItemViewModel2 getViewModel() {
    return mViewModel;
  }
}
