/*
 * Declares the data binding for the topic text item layout: four typed views plus a TopicTextItem
 * variable. The inflate and bind overloads all pass R.layout.m_feed_topic_text_item to the
 * library, which builds the concrete subclass. That subclass fills the view fields through the
 * constructor and decides what setTopicTextItem does beyond storing the item.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.item.TopicTextItem;

/**
 * Abstract because the library builds the concrete subclass; get instances through inflate or
 * bind.
 */
public abstract class MFeedTopicTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView iconIv;

  @Bindable
  public TopicTextItem mTopicTextItem;

  /**
   * View parameters arrive in field order and are stored unchanged; the first three arguments go
   * to the base class, which sizes its observable-field tracking from _localFieldCount.
   */
  public MFeedTopicTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView descTv, LinearLayout itemLayout, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.descTv = descTv;
    this.itemLayout = itemLayout;
    this.iconIv = iconIv;
  }

  /**
   * Abstract so the concrete subclass decides how a new item reaches the views.
   */
  public abstract void setTopicTextItem(@Nullable TopicTextItem topicTextItem);

  @Nullable
  public TopicTextItem getTopicTextItem() {
    return mTopicTextItem;
  }

  @NonNull
  public static MFeedTopicTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedTopicTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static MFeedTopicTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this item.
    return ViewDataBinding.<MFeedTopicTextItemBinding>inflateInternal(inflater, R.layout.m_feed_topic_text_item, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MFeedTopicTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item is not attached to anything and has no layout
    // parameters from a container.
    return ViewDataBinding.<MFeedTopicTextItemBinding>inflateInternal(inflater, R.layout.m_feed_topic_text_item, null, false, component);
  }

  public static MFeedTopicTextItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated m_feed_topic_text_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MFeedTopicTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class's subtype for that layout id.
    return (MFeedTopicTextItemBinding)bind(component, view, R.layout.m_feed_topic_text_item);
  }
}
