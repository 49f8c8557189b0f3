/*
 * Declares the abstract data-binding class for the square fragment layout. It holds final
 * references to a refreshable recycler view, a frame container, a status text and a root
 * LinearLayout, and has no bindable variables. Instances come only through the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding so the data-binding runtime creates
 * the concrete class. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class MFeedSquareFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The four views are stored as passed, in the order recyclerView, container, statusText,
   * rootLayout. A subclass calling this constructor must supply them in that order.
   */
  public MFeedSquareFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRefreshRecyclerView recyclerView, FrameLayout container,
      TextView statusText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MFeedSquareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedSquareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedSquareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding-based classes, root and attachToRoot go straight to inflateInternal,
    // which handles any attaching.
    return ViewDataBinding.<MFeedSquareFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_square_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MFeedSquareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<MFeedSquareFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_square_fragment_layout, null, false, component);
  }

  public static MFeedSquareFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedSquareFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from m_feed_square_fragment_layout.
    return (MFeedSquareFragmentLayoutBinding)bind(component, view, R.layout.m_feed_square_fragment_layout);
  }
}
