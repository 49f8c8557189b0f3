/*
 * Abstract data-binding holder for the gift quantity item layout, keeping its name and number text
 * views and the bound FeedSendGiftNumItem in mItem, while subclasses implement setItem and the
 * binding work. Each static inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.m_feed_gift_num_item_layout and casts the result to this type. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.item.FeedSendGiftNumItem;

public abstract class MFeedGiftNumItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  /**
   * Set by the subclass's setItem; null until an item is bound, and returned as is by getItem.
   */
  @Bindable
  public FeedSendGiftNumItem mItem;

  public MFeedGiftNumItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.numText = numText;
  }

  public abstract void setItem(@Nullable FeedSendGiftNumItem item);

  @Nullable
  public FeedSendGiftNumItem getItem() {
    return mItem;
  }

  @NonNull
  public static MFeedGiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedGiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedGiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MFeedGiftNumItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_gift_num_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MFeedGiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return (MFeedGiftNumItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_gift_num_item_layout, null, false, component);
  }

  public static MFeedGiftNumItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedGiftNumItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view, which must come from this layout for the cast to succeed.
    return (MFeedGiftNumItemLayoutBinding)bind(component, view, R.layout.m_feed_gift_num_item_layout);
  }
}
