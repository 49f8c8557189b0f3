/*
 * Base data-binding class for the m_feed_cat_diary_feed_fragment layout, exposing its empty-state
 * view and its refreshable list as fields. Each inflate and bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates. The overloads that take a
 * component resolve the binding through ViewDataBinding by the layout id.
 * MFeedCatDiaryFeedFragmentBindingImpl supplies the actual views.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class MFeedCatDiaryFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SkinEmptyView emptyLayout;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  /**
   * Stores both views unchanged; the subclass passes 0 as the local field count.
   */
  public MFeedCatDiaryFeedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinEmptyView emptyLayout, WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedCatDiaryFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedCatDiaryFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedCatDiaryFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it.
    return ViewDataBinding.<MFeedCatDiaryFeedFragmentBinding>inflateInternal(inflater, R.layout.m_feed_cat_diary_feed_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedCatDiaryFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root detached.
    return ViewDataBinding.<MFeedCatDiaryFeedFragmentBinding>inflateInternal(inflater, R.layout.m_feed_cat_diary_feed_fragment, null, false, component);
  }

  public static MFeedCatDiaryFeedFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedCatDiaryFeedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from m_feed_cat_diary_feed_fragment.
    return (MFeedCatDiaryFeedFragmentBinding)bind(component, view, R.layout.m_feed_cat_diary_feed_fragment);
  }
}
