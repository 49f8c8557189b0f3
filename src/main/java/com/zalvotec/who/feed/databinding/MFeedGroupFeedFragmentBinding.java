/*
 * Abstract data-binding holder for the group feed fragment layout, exposing a single
 * WBRefreshRecyclerView as feedList; it declares no bindable variables. The static inflate
 * overloads create the view through the library's inflateInternal with
 * R.layout.m_feed_group_feed_fragment, and the bind overloads wrap an already-inflated view; both
 * cast the result to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class MFeedGroupFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView feedList;

  public MFeedGroupFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView feedList) {
    super(_bindingComponent, _root, _localFieldCount);
    // feedList is final and set only here, so a holder always refers to the list view it was built
    // with.
    this.feedList = feedList;
  }

  @NonNull
  public static MFeedGroupFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedGroupFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedGroupFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MFeedGroupFeedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_group_feed_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MFeedGroupFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it.
    return (MFeedGroupFeedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_group_feed_fragment, null, false, component);
  }

  public static MFeedGroupFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedGroupFeedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MFeedGroupFeedFragmentBinding)bind(component, view, R.layout.m_feed_group_feed_fragment);
  }
}
