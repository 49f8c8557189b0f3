/*
 * Declares the typed binding for the m_feed_fusion_fragment layout: one field for its refreshable
 * list, plus static factories that either inflate the layout or wrap a view that is already
 * inflated. The overloads without a binding component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which do the work through ViewDataBinding.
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

/**
 * Binding for the fusion feed fragment layout holding one refreshable list.
 */
public abstract class MFeedFusionFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, so it is non-null for as
   * long as the binding lives.
   */
  @NonNull
  public final WBRefreshRecyclerView refreshLayout;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the Impl passes 0
   * because this layout observes nothing.
   */
  public MFeedFusionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MFeedFusionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedFusionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attach false, so the root comes back detached and without parent layout
    // params; the caller must add getRoot() to a view itself.
    return (MFeedFusionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_fusion_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedFusionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root immediately; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedFusionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fusion feed fragment layout and casts to this binding.
    return (MFeedFusionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_fusion_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view inflated elsewhere, such as by a fragment's inflater; it looks up or creates the
   * binding without inflating again.
   */
  public static MFeedFusionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedFusionFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // View must be inflated from the fusion feed fragment layout.
    return (MFeedFusionFragmentBinding)bind(bindingComponent, view, R.layout.m_feed_fusion_fragment);
  }
}
