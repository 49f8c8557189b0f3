/*
 * Declares the data binding type for the fragment_timeline layout and exposes a content layout, a
 * WBRefreshRecyclerView, a loading layout, a reload layout and a reload title text view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which give the fragment_timeline layout id to ViewDataBinding.inflateInternal
 * or bind. Only the abstract type is shown here, and a subclass must supply the views through the
 * constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reloadLayout;

  @NonNull
  public final TextView titleReload;

  /**
   * The parameter order differs from the field order: recyclerView comes second, before
   * loadingLayout. A subclass must pass its views in this parameter order, or the wrong view lands
   * in a field of the same type. For example, swapping the two RelativeLayout arguments would mix
   * up loadingLayout and reloadLayout without any error.
   */
  public FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, WBRefreshRecyclerView recyclerView, RelativeLayout loadingLayout,
      RelativeLayout reloadLayout, TextView titleReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.reloadLayout = reloadLayout;
    this.titleReload = titleReload;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a root that is not attached and has no container layout
    // params.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the fragment_timeline layout
    // id, which is cast here. Unlike the inflate methods, this method carries no NonNull
    // annotation.
    return (FragmentTimelineBinding)bind(component, view, R.layout.fragment_timeline);
  }
}
