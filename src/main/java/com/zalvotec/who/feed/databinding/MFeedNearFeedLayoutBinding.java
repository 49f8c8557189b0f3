/*
 * Declares typed access to the nearby-feed screen layout: a toolbar with back, title and
 * right-action text views, and a frame that holds a fragment. As with the fragment binding, every
 * inflate and bind overload ends in a base-class call keyed on the m_feed_near_feed_layout id. The
 * overloads without a component argument fill in the default binding component.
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

public abstract class MFeedNearFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbRightAction;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Fields are filled once here from views the concrete subclass pulled out of the layout. The
   * parameter order differs from the slot order used there, so check both when adding a view.
   */
  public MFeedNearFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar, TextView wbRightAction,
      TextView wbToolbarBack, TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.wbRightAction = wbRightAction;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @NonNull
  public static MFeedNearFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedNearFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MFeedNearFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_near_feed_layout, null, false, component);
  }

  @NonNull
  public static MFeedNearFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedNearFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single entry point for both parented overloads; the layout id selects which concrete binding
    // the base class builds.
    return ViewDataBinding.<MFeedNearFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_near_feed_layout, root, attachToRoot, component);
  }

  public static MFeedNearFeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedNearFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general binding result to this type.
    return (MFeedNearFeedLayoutBinding)bind(component, view, R.layout.m_feed_near_feed_layout);
  }
}
