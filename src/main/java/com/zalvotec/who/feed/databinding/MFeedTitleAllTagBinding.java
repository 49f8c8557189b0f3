/*
 * Exposes the back button, search button and title text of the tag-list title bar as final fields.
 * Bindings are created either by inflating the layout or by binding an existing tree, both through
 * the default binding component.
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
 * Data-binding base for m_feed_title_all_tag, the title bar included by m_feed_tag_list_layout.
 */
public abstract class MFeedTitleAllTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only a subclass can run this; the three views are stored as given, in parameter order.
   */
  public MFeedTitleAllTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView searchButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.titleText = titleText;
  }

  @NonNull
  public static MFeedTitleAllTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated bar to root, as in LayoutInflater.inflate.
    return ViewDataBinding.<MFeedTitleAllTagBinding>inflateInternal(inflater, R.layout.m_feed_title_all_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MFeedTitleAllTagBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (MFeedTitleAllTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_feed_title_all_tag);
  }
}
