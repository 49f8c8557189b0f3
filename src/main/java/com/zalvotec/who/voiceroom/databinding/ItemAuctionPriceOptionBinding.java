/*
 * Abstract data-binding holder for item_auction_price_option, exposing an add-count text and a
 * price text. Every inflate and bind overload funnels into ViewDataBinding's static
 * inflateInternal or bind with this layout id. Each passes either a caller-given component or
 * DataBindingUtil's default one, and those calls produce the matching concrete subclass.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class ItemAuctionPriceOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCount;

  @NonNull
  public final TextView price;

  public ItemAuctionPriceOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCount, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCount = addCount;
    this.price = price;
  }

  @NonNull
  public static ItemAuctionPriceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with a null parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionPriceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuctionPriceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemAuctionPriceOptionBinding>inflateInternal(inflater, R.layout.item_auction_price_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAuctionPriceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuctionPriceOptionBinding>inflateInternal(inflater, R.layout.item_auction_price_option, null, false, component);
  }

  public static ItemAuctionPriceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionPriceOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from item_auction_price_option, since the static bind is
    // keyed on that layout id.
    return (ItemAuctionPriceOptionBinding)bind(component, view, R.layout.item_auction_price_option);
  }
}
