/*
 * Declares the data binding type for the fragment_feed_container layout and exposes a
 * SlidingTabLayout as slidingTab and a ViewPager as viewpager. FragmentFeedContainerBindingImpl
 * supplies the binding behaviour. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the
 * fragment_feed_container layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.feed.R;

public abstract class FragmentFeedContainerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass must pass the tab layout before the pager, because the constructor assigns the
   * arguments in that order. Neither argument is checked for null.
   */
  public FragmentFeedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTab = slidingTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedContainerBinding>inflateInternal(inflater, R.layout.fragment_feed_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached, without layout params from a container.
    return ViewDataBinding.<FragmentFeedContainerBinding>inflateInternal(inflater, R.layout.fragment_feed_container, null, false, component);
  }

  public static FragmentFeedContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for this layout id, so the
    // result is cast. This method carries no NonNull annotation.
    return (FragmentFeedContainerBinding)bind(component, view, R.layout.fragment_feed_container);
  }
}
