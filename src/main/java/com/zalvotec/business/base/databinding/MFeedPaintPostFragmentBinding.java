/*
 * Declares the typed binding for the m_feed_paint_post_fragment layout: a field for its one
 * refreshable list, plus static factories that inflate the layout or wrap a view that is already
 * inflated. The overloads without a binding component supply DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads reach ViewDataBinding to inflate or
 * look up the binding, then cast the result to this type.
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
 * Binding for the paint post fragment layout holding one refreshable list.
 */
public abstract class MFeedPaintPostFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located by id; it is the only view of
   * the layout held as a field.
   */
  @NonNull
  public final WBRefreshRecyclerView refreshRecyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many fields are observed; the Impl passes 0 because
   * nothing is.
   */
  public MFeedPaintPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBRefreshRecyclerView refreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @NonNull
  public static MFeedPaintPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedPaintPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attach false, so the root returns detached and without parent
    // layout params; the caller must attach getRoot() itself.
    return (MFeedPaintPostFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_paint_post_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedPaintPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root immediately; with false, root is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedPaintPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the paint post fragment layout and casts to this binding.
    return (MFeedPaintPostFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_paint_post_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view inflated elsewhere from this layout, for example by a fragment; it gives the
   * binding without inflating again.
   */
  public static MFeedPaintPostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedPaintPostFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // View must be inflated from the paint post fragment layout.
    return (MFeedPaintPostFragmentBinding)bind(bindingComponent, view, R.layout.m_feed_paint_post_fragment);
  }
}
