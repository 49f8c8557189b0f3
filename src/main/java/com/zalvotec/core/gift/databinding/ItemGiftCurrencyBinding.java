/*
 * Gives data-binding access to the currency icon and amount text of the item_gift_currency layout.
 * The bind overloads attach to an existing view, and the inflate overloads create the layout
 * first. Each delegates to the binding library with this layout's id and casts the result. The
 * overloads lacking a component argument supply the library's default component, and attachment to
 * a parent follows only the attachToRoot flag passed through.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.R;

public abstract class ItemGiftCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyNum;

  /**
   * Only the two views are stored here; the root is held by the base class, and its LinearLayout
   * reference by the concrete subclass.
   */
  public ItemGiftCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currencyIcon, TextView currencyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyIcon = currencyIcon;
    this.currencyNum = currencyNum;
  }

  public static ItemGiftCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftCurrencyBinding)bind(component, view, R.layout.item_gift_currency);
  }

  @NonNull
  public static ItemGiftCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_currency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and detached.
    return (ItemGiftCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_currency, null, false, component);
  }
}
