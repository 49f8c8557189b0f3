/*
 * Abstract data binding for activity_chat, whose only resolved view is a FrameLayout container,
 * with a bindable CommonViewModel slot. Inflate and bind overloads without a component supply the
 * default DataBindingComponent and delegate to the deprecated overloads, which pass
 * R.layout.activity_chat to ViewDataBinding and cast the result. The view model is set through the
 * subclass's setViewModel and read via getViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.friend.R;

public abstract class ActivityChatBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public CommonViewModel mViewModel;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // container arrives already resolved; the field is final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityChatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return (ActivityChatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_chat; the cast relies on that layout id
    // mapping to this binding type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
