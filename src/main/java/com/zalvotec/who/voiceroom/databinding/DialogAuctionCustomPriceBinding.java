/*
 * Exposes the views of dialog_auction_custom_price as final fields and provides the static
 * factories that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates. As a result, every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, both with
 * R.layout.dialog_auction_custom_price. The fields are set once in the constructor, which
 * DialogAuctionCustomPriceBindingImpl calls after it has collected the views from the inflated
 * tree.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for R.layout.dialog_auction_custom_price, the custom bid dialog (AuctionCustomPriceDialogFragment): the views the dialog uses, no variables.
 */
public abstract class DialogAuctionCustomPriceBinding extends ViewDataBinding {
  /**
   * EditText with id et_content, which the Impl takes from slot 1 of its bindings array.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView icCurrency;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrencyNum;

  /**
   * The view parameters arrive in the order of sViewsWithIds in the Impl, slots 1 to 5. The super
   * call attaches the binding to the root and records the count of observed fields, which the Impl
   * passes as 0.
   */
  public DialogAuctionCustomPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView icCurrency, TextView tvCancel, TextView tvConfirm, TextView tvCurrencyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.icCurrency = icCurrency;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrencyNum = tvCurrencyNum;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root are
   * not resolved against any container.
   */
  @NonNull
  public static DialogAuctionCustomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; the
   * inflated view is returned unattached.
   */
  @NonNull
  public static DialogAuctionCustomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionCustomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<DialogAuctionCustomPriceBinding>inflateInternal(inflater, R.layout.dialog_auction_custom_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuctionCustomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionCustomPriceBinding>inflateInternal(inflater, R.layout.dialog_auction_custom_price, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_auction_custom_price layout, since the bind
   * below looks it up by that layout id.
   */
  public static DialogAuctionCustomPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionCustomPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id, whose binding class is the
    // Impl.
    return (DialogAuctionCustomPriceBinding)bind(component, view, R.layout.dialog_auction_custom_price);
  }
}
