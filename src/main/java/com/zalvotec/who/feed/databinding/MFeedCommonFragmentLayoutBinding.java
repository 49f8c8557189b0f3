/*
 * Declares the data-binding holder for the common fragment layout: a refreshable recycler view, a
 * content frame, a new-content tips bar with its text, and the outer frame.
 * MFeedCommonFragmentLayoutBindingImpl fills the public fields from the views mapped for it and
 * handles dirty flags. Every inflate and bind path funnels into ViewDataBinding.inflateInternal or
 * bind with this layout's ID. Paths that take no component use the default binding component.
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

/**
 * Generated Data bindings in place of findViewById used to bind widgets
 * in layouts.
 */
public abstract class MFeedCommonFragmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final WBRefreshRecyclerView commonRecyclerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView newContent;

  @NonNull
  public final LinearLayout newContentTips;

  /**
   * The outer frame of the layout, which the subclass fills from slot 0, the root slot of the
   * mapped views.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the subclass passes 0.
   */
  public MFeedCommonFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRefreshRecyclerView commonRecyclerView, FrameLayout contentLayout,
      TextView newContent, LinearLayout newContentTips, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecyclerView = commonRecyclerView;
    this.contentLayout = contentLayout;
    this.newContent = newContent;
    this.newContentTips = newContentTips;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MFeedCommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that both routes share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedCommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedCommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and attachToRoot decides
    // whether the new tree joins root.
    return ViewDataBinding.<MFeedCommonFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_common_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedCommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent, so the caller is responsible for adding the root
    // to a container.
    return ViewDataBinding.<MFeedCommonFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_common_fragment_layout, null, false, component);
  }

  public static MFeedCommonFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedCommonFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout ID from the view, and the
    // result is cast to this type.
    return (MFeedCommonFragmentLayoutBinding)bind(component, view, R.layout.m_feed_common_fragment_layout);
  }
}
