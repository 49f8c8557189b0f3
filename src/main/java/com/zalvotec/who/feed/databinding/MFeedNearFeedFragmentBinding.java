/*
 * Declares typed access to the nearby-feed fragment layout's button and refreshable list, on top
 * of the data-binding base class that tracks pending bindings. Every inflate and bind overload
 * ends in a base-class call keyed on the m_feed_near_feed_fragment layout id, which decides the
 * concrete subclass to construct. The overloads without a component argument supply the default
 * binding component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class MFeedNearFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button openLocButton;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  /**
   * Stores the two child views that the concrete subclass pulled from the layout; the base
   * constructor receives the component, the root and the count of observed local fields.
   */
  public MFeedNearFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button openLocButton, WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openLocButton = openLocButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedNearFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedNearFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<MFeedNearFeedFragmentBinding>inflateInternal(inflater, R.layout.m_feed_near_feed_fragment, null, false, component);
  }

  @NonNull
  public static MFeedNearFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedNearFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MFeedNearFeedFragmentBinding>inflateInternal(inflater, R.layout.m_feed_near_feed_fragment, root, attachToRoot, component);
  }

  public static MFeedNearFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedNearFeedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's general binding result; the layout id tells the base class
    // which binding to build for this view.
    return (MFeedNearFeedFragmentBinding)bind(component, view, R.layout.m_feed_near_feed_fragment);
  }
}
