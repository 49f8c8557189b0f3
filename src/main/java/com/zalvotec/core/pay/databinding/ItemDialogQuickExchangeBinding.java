/*
 * Declares the typed view fields for one quick-exchange list item laid out in
 * R.layout.item_dialog_quick_exchange and routes inflate and bind through the androidx data
 * binding machinery. The class is abstract. ViewDataBinding.inflateInternal and bind pick the
 * concrete binding for the layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so every entry point ends in one of two data binding
 * calls.
 */
package com.zalvotec.core.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.pay.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so instances take part in rebind scheduling
 * (invalidateAll, executeBindings) as well as holding views.
 */
public abstract class ItemDialogQuickExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addition;

  @NonNull
  public final ImageFilterView buttonBackground;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final ImageFilterView diamondIcon;

  @NonNull
  public final TextView enableCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mark;

  /**
   * The concrete subclass supplies the views already found and the count of observed fields. The
   * views are stored as public final fields, in the parameter order shown.
   */
  public ItemDialogQuickExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addition, ImageFilterView buttonBackground, TextView count, TextView diamondCount,
      ImageFilterView diamondIcon, TextView enableCount, ImageView image, ImageView mark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.buttonBackground = buttonBackground;
    this.count = count;
    this.diamondCount = diamondCount;
    this.diamondIcon = diamondIcon;
    this.enableCount = enableCount;
    this.image = image;
    this.mark = mark;
  }

  @NonNull
  public static ItemDialogQuickExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogQuickExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, provides layout params. When attachToRoot is true, the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogQuickExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the binding of this
    // layout id. The generic type is only a cast, so the mapper must map this layout to a subclass
    // of this class.
    return ViewDataBinding.<ItemDialogQuickExchangeBinding>inflateInternal(inflater, R.layout.item_dialog_quick_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogQuickExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogQuickExchangeBinding>inflateInternal(inflater, R.layout.item_dialog_quick_exchange, null, false, component);
  }

  public static ItemDialogQuickExchangeBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogQuickExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the given view.
    // The result is cast to this type.
    return (ItemDialogQuickExchangeBinding)bind(component, view, R.layout.item_dialog_quick_exchange);
  }
}
