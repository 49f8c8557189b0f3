/*
 * Declares the data binding type for the fragment_feed layout and exposes its
 * WBRefreshRecyclerView as listView. FragmentFeedBindingImpl supplies the binding behaviour. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which give the fragment_feed layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView listView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. listView is stored as given, with no null
   * check.
   */
  public FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root unattached and without container layout
    // params.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind from ViewDataBinding returns a general ViewDataBinding for the fragment_feed
    // layout id, hence the cast. Unlike the inflate methods, this method carries no NonNull
    // annotation.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
