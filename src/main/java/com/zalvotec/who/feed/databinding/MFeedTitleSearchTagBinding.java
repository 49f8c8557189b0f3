/*
 * Exposes the back button and title view of the tag-search title bar as final fields. Bindings are
 * created either by inflating the layout or by binding an existing tree, both through the default
 * binding component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

/**
 * Data-binding base for m_feed_title_search_tag, the title bar included by m_feed_search_tag_activity.
 */
public abstract class MFeedTitleSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  /**
   * Only a subclass can run this; both views are stored as given, in parameter order.
   */
  public MFeedTitleSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
  }

  @NonNull
  public static MFeedTitleSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated bar to root, as in LayoutInflater.inflate.
    return ViewDataBinding.<MFeedTitleSearchTagBinding>inflateInternal(inflater, R.layout.m_feed_title_search_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MFeedTitleSearchTagBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (MFeedTitleSearchTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_feed_title_search_tag);
  }
}
