/*
 * Declares the tag list fragment binding, with its single refresh recycler view and the static
 * entry points that create one. Each inflate or bind method that takes no component fills in the
 * default component from DataBindingUtil. It then forwards to the variant that does take one,
 * which asks ViewDataBinding to inflate or bind R.layout.m_feed_tag_list_fragment and casts the
 * result to this type. The concrete subclass that comes back is picked by the binding library from
 * that layout id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public abstract class MFeedTagListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zalvotec.sdk.ptr.WBRefreshRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the superclass.
   */
  public MFeedTagListFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.zalvotec.sdk.ptr.WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MFeedTagListFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTagListFragmentBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
    // A null parent with attach false gives an unattached view that takes no layout params from a
    // parent.
    return (MFeedTagListFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_tag_list_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static MFeedTagListFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTagListFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (MFeedTagListFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_tag_list_fragment, parent, attachToParent, _bindingComponent);
  }

  public static MFeedTagListFragmentBinding bindView(@NonNull View view) {
    // Same as bindWithComponent but with the default component, so callers without a custom
    // component use this one.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedTagListFragmentBinding bindWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
    return (MFeedTagListFragmentBinding)bind(_bindingComponent, view, R.layout.m_feed_tag_list_fragment);
  }
}
