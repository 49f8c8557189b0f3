/*
 * Exposes the WBRefreshRecyclerView of m_feed_topic_groupchat_fragment and the static entry points
 * that create a binding for that layout. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads marked @Deprecated. These call
 * ViewDataBinding.inflateInternal with the layout id, while bind calls ViewDataBinding.bind.
 * Either way the library's object is cast to this type, and the final recyclerView field never
 * changes after construction.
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

public abstract class MFeedTopicGroupchatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  public MFeedTopicGroupchatFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedTopicGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTopicGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MFeedTopicGroupchatFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_topic_groupchat_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedTopicGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only if attachToRoot is true. If root is null, the XML layout params of
    // the inflated root are not resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTopicGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MFeedTopicGroupchatFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_topic_groupchat_fragment, root, attachToRoot, bindingComponent);
  }

  public static MFeedTopicGroupchatFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated m_feed_topic_groupchat_fragment, or the library
    // cannot match it to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedTopicGroupchatFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MFeedTopicGroupchatFragmentBinding)bind(bindingComponent, view, R.layout.m_feed_topic_groupchat_fragment);
  }
}
