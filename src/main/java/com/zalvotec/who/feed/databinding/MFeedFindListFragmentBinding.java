/*
 * Declares the data-binding holder for the m_feed_find_list_fragment layout, which exposes a
 * single WBRefreshRecyclerView. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent(). The concrete subclass
 * that data binding creates for the layout supplies the binding logic.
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

/**
 * Abstract because the per-layout implementation class does the binding work. This type only
 * carries the view fields and the factory methods.
 */
public abstract class MFeedFindListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  public MFeedFindListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedFindListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that takes a component, using the process-wide default
    // component, and does not attach to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedFindListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedFindListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast holds
    // because that binding is a subclass of this type.
    return (MFeedFindListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_find_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedFindListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MFeedFindListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_find_list_fragment, null, false, component);
  }

  public static MFeedFindListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedFindListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which wraps an already inflated view whose
    // layout id matches. The result is cast to this type.
    return (MFeedFindListFragmentBinding)bind(component, view, R.layout.m_feed_find_list_fragment);
  }
}
