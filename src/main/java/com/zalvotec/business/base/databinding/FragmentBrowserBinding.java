/*
 * Abstract data-binding class for the fragment_browser layout. It holds the views found in that
 * layout plus a bindable view-model slot, and leaves setViewModel and the actual binding work to
 * the concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_browser, and bind goes through ViewDataBinding.bind with the same layout id.
 * In both cases the object returned is whatever binding class is registered for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.hybrid.databinding.LayoutLoadingH5OfflineBinding;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.sdk.ptr.WBRefreshLayout;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public BaseMvvmViewModel mViewModel;

  @NonNull
  public final WebEmptyView emptyView;

  /**
   * Unlike the other fields this is a binding of an included layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingH5OfflineBinding offlineView;

  @NonNull
  public final WBRefreshLayout ptrLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the binding watches, and FragmentBrowserBindingImpl passes 0.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebEmptyView emptyView, LayoutLoadingH5OfflineBinding offlineView, WBRefreshLayout ptrLayout,
      FrameLayout contentLayout, FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.offlineView = offlineView;
    this.ptrLayout = ptrLayout;
    this.contentLayout = contentLayout;
    this.webViewLayout = webViewLayout;
  }

  /**
   * In FragmentBrowserBindingImpl this only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  @Nullable
  public BaseMvvmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, inflateInternal leaves the inflated view detached and
    // returns the binding for it.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_browser, since the binding class
    // returned is looked up by that layout id.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
