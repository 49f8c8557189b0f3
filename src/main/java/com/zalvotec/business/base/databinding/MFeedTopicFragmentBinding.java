/*
 * Exposes the single WBRefreshRecyclerView of m_feed_topic_fragment, with static factories that
 * inflate or bind that layout through the data binding library. The convenience overloads pass
 * DataBindingUtil's default component to the overloads marked @Deprecated. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. recyclerView is final and assigned once in the constructor.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

public abstract class MFeedTopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  public MFeedTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MFeedTopicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_topic_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MFeedTopicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_topic_fragment, root, attachToRoot, bindingComponent);
  }

  public static MFeedTopicFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated m_feed_topic_fragment so the library can resolve it
    // for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedTopicFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MFeedTopicFragmentBinding)bind(bindingComponent, view, R.layout.m_feed_topic_fragment);
  }
}
