/*
 * Declares typed fields for the group feed screen layout and static entry points that produce
 * them. The layout holds a toolbar with back and title text views, a post button, and a frame that
 * hosts a fragment. The inflate overloads without a component forward to the overloads that take
 * one, passing DataBindingUtil's default component. Those overloads inflate
 * m_feed_group_feed_layout through ViewDataBinding.inflateInternal. bind returns the binding for a
 * view already inflated from the same layout. A concrete subclass extracts the views and fills the
 * final fields through the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class MFeedGroupFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView postFeedBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Receives the views in the order fragment container, post button, toolbar, back, title, which
   * is not the slot order the subclass uses. _localFieldCount is passed on to ViewDataBinding for
   * observed-field tracking.
   */
  public MFeedGroupFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView postFeedBtn, Toolbar toolbar, TextView wbToolbarBack,
      TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.postFeedBtn = postFeedBtn;
    this.toolbar = toolbar;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @NonNull
  public static MFeedGroupFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and can be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedGroupFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root. It is attached there only when attachToRoot is true, and
    // the binding for the new root view is returned.
    return ViewDataBinding.<MFeedGroupFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_group_feed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MFeedGroupFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedGroupFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the returned view
    // is unattached.
    return ViewDataBinding.<MFeedGroupFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_group_feed_layout, null, false, component);
  }

  public static MFeedGroupFeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedGroupFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from m_feed_group_feed_layout, because the layout id decides which
    // binding class ViewDataBinding builds before the cast.
    return (MFeedGroupFeedLayoutBinding)bind(component, view, R.layout.m_feed_group_feed_layout);
  }
}
