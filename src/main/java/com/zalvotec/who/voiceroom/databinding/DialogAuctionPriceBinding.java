/*
 * Exposes the views of dialog_auction_price as final fields: three ImageViews, four TextViews and
 * the RecyclerView optionsRv. It also provides the static factories that inflate or bind that
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent(). Every
 * inflate path thus reaches ViewDataBinding.inflateInternal and every bind path reaches
 * ViewDataBinding.bind, both keyed on R.layout.dialog_auction_price. The fields are assigned once,
 * from views that DialogAuctionPriceBindingImpl collects from the inflated tree and passes to the
 * constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for R.layout.dialog_auction_price, the auction bid dialog (AuctionPriceDialogFragment): the views the dialog uses, no variables.
 */
public abstract class DialogAuctionPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView icGift;

  /**
   * RecyclerView with id options_rv, taken from slot 3 of the Impl's bindings.
   */
  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final ImageView priceGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * The order matches the Impl's slots 1 to 8. Several arguments share a type (three ImageViews,
   * four TextViews), so a reordering would compile and silently swap views between fields.
   */
  public DialogAuctionPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelIv, ImageView icGift, RecyclerView optionsRv, TextView priceCount, ImageView priceGiftIcon, TextView tvGiftName, TextView tvGiftNum, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
    this.icGift = icGift;
    this.optionsRv = optionsRv;
    this.priceCount = priceCount;
    this.priceGiftIcon = priceGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogAuctionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout parameters; the view is not added
   * to it.
   */
  @NonNull
  public static DialogAuctionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout id.
    return ViewDataBinding.<DialogAuctionPriceBinding>inflateInternal(inflater, R.layout.dialog_auction_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuctionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionPriceBinding>inflateInternal(inflater, R.layout.dialog_auction_price, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_auction_price layout.
   */
  public static DialogAuctionPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id, which maps to the Impl.
    return (DialogAuctionPriceBinding)bind(component, view, R.layout.dialog_auction_price);
  }
}
