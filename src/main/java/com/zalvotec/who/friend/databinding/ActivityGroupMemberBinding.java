/*
 * Typed holder for activity_group_member: a content frame with a RecyclerView, a key frame with
 * its TextView, a QuickAlphabeticBar and a pinyinIndex text view, plus a bindable
 * GroupMemberViewModel. All inflate and bind overloads end in ViewDataBinding against
 * R.layout.activity_group_member, and those without a component use DataBindingUtil's default one.
 * Subclasses such as ActivityGroupMemberBindingImpl supply setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupMemberViewModel;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout keyLayout;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView pinyinIndex;

  @NonNull
  public final QuickAlphabeticBar quickAlphabeticBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public GroupMemberViewModel mViewModel;

  /**
   * Views are stored as given; the subclass decides which mapped slot feeds each parameter.
   */
  public ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout keyLayout, TextView keyView, FrameLayout contentLayout, TextView pinyinIndex,
      QuickAlphabeticBar quickAlphabeticBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLayout = keyLayout;
    this.keyView = keyView;
    this.contentLayout = contentLayout;
    this.pinyinIndex = pinyinIndex;
    this.quickAlphabeticBar = quickAlphabeticBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GroupMemberViewModel viewModel);

  @Nullable
  public GroupMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the component is passed on to
    // the binding.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be a root inflated from activity_group_member.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
