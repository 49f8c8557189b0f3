/*
 * Abstract data-binding holder for the gift item layout: it keeps four child views and the bound
 * FeedSendGiftItem in mItem, while subclasses supply setItem and the binding work. Every static
 * inflate and bind overload resolves to the library's inflateInternal or bind with
 * R.layout.m_feed_gift_item_layout and casts the result to this type, so that layout must produce
 * a subclass of it. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.item.FeedSendGiftItem;

public abstract class MFeedGiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView costIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last value passed to setItem; getItem returns it, and it is null before any item is
   * set.
   */
  @Bindable
  public FeedSendGiftItem mItem;

  public MFeedGiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView costIcon, ImageView giftIcon, TextView moneyText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costIcon = costIcon;
    this.giftIcon = giftIcon;
    this.moneyText = moneyText;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable FeedSendGiftItem item);

  @Nullable
  public FeedSendGiftItem getItem() {
    return mItem;
  }

  @NonNull
  public static MFeedGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MFeedGiftItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_gift_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MFeedGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MFeedGiftItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_gift_item_layout, null, false, component);
  }

  public static MFeedGiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedGiftItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MFeedGiftItemLayoutBinding)bind(component, view, R.layout.m_feed_gift_item_layout);
  }
}
