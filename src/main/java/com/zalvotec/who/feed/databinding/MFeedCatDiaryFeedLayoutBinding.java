/*
 * Base data-binding class for the m_feed_cat_diary_feed_layout layout. It exposes the toolbar with
 * its back and title text views, a closable tips row with a message, and a container for a
 * fragment. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the one with a component. That overload looks the
 * binding up through ViewDataBinding by the layout id. MFeedCatDiaryFeedLayoutBindingImpl creates
 * the instances and fills in the seven view fields.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class MFeedCatDiaryFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Each view is stored unchanged in a final field; the subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public MFeedCatDiaryFeedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivClose,
      RelativeLayout tipsLayout, Toolbar toolbar, TextView tvMessage, TextView wbToolbarBack,
      TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.tipsLayout = tipsLayout;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @NonNull
  public static MFeedCatDiaryFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedCatDiaryFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedCatDiaryFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id. With attachToRoot true the new view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<MFeedCatDiaryFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_cat_diary_feed_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedCatDiaryFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root.
    return ViewDataBinding.<MFeedCatDiaryFeedLayoutBinding>inflateInternal(inflater, R.layout.m_feed_cat_diary_feed_layout, null, false, component);
  }

  public static MFeedCatDiaryFeedLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedCatDiaryFeedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from m_feed_cat_diary_feed_layout, because
    // the lookup is keyed on that id.
    return (MFeedCatDiaryFeedLayoutBinding)bind(component, view, R.layout.m_feed_cat_diary_feed_layout);
  }
}
