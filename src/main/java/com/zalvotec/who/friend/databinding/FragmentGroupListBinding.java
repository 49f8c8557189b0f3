/*
 * Gives typed access to the refresh recycler view and material search view of the
 * fragment_group_list layout, and holds a bindable GroupListViewModel. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, all with
 * R.layout.fragment_group_list, and the forms without a component pass DataBindingUtil's default
 * component. setViewModel is abstract, so storing a model and reacting to it is up to a subclass.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupListViewModel;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final MaterialSearchView2 searchView;

  @Bindable
  public GroupListViewModel mViewModel;

  /**
   * The two views are matched to the fields by position, so a subclass must pass them in this
   * order with these types.
   */
  public FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView refreshRecyclerView, MaterialSearchView2 searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerView = refreshRecyclerView;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable GroupListViewModel viewModel);

  @Nullable
  public GroupListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument component form fixes the parent to null and attach to false; this form
    // passes both through to inflateInternal.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  public static FragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // FragmentGroupListBinding.
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
