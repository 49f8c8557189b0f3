/*
 * Declares typed fields and static entry points for the hot comment list screen. The screen has an
 * included toolbar exposed as its own ToolbarBinding, a content frame, a pull-to-refresh recycler
 * list, a bottom frame, and a RelativeLayout root. The inflate overloads without a component
 * forward to the ones that take one, using DataBindingUtil's default component, and those inflate
 * m_feed_hot_comm_list_layout through ViewDataBinding. bind returns the binding for an already
 * inflated view of this layout. A concrete subclass supplies the views through the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class MFeedHotCommListLayoutBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding, not a view. The subclass builds it from the included
   * layout's root view and passes null when that view is absent.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final WBRefreshRecyclerView mFeedHotCommList;

  /**
   * rootLayout is the layout root itself, the same view the binding's root refers to.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters run toolbar, bottom frame, content frame, list, root, and the subclass must pass
   * its slots in exactly this order.
   */
  public MFeedHotCommListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, FrameLayout bottomLayout, FrameLayout content,
      WBRefreshRecyclerView mFeedHotCommList, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.mFeedHotCommList = mFeedHotCommList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MFeedHotCommListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered in DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedHotCommListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. The binding for the new root
    // view is returned either way.
    return ViewDataBinding.<MFeedHotCommListLayoutBinding>inflateInternal(inflater, R.layout.m_feed_hot_comm_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MFeedHotCommListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedHotCommListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view is
    // returned unattached.
    return ViewDataBinding.<MFeedHotCommListLayoutBinding>inflateInternal(inflater, R.layout.m_feed_hot_comm_list_layout, null, false, component);
  }

  public static MFeedHotCommListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedHotCommListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class before the cast. A view from
    // another layout does not yield this type.
    return (MFeedHotCommListLayoutBinding)bind(component, view, R.layout.m_feed_hot_comm_list_layout);
  }
}
