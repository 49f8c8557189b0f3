/*
 * Declares the bottom-benefits item binding: an icon ImageView and a name TextView, plus static
 * factories that inflate or bind the item_dazi_bottom_benefits layout. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which go through ViewDataBinding and cast the result to this type. The bind overloads attach a
 * binding to a view that is already inflated instead of creating one.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemDaziBottomBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order is icon then name; the subclass casts its array slots to match, so a swapped
   * slot throws ClassCastException at construction.
   */
  public ItemDaziBottomBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemDaziBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDaziBottomBenefitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_bottom_benefits, null, false, component);
  }

  @NonNull
  public static ItemDaziBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDaziBottomBenefitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_bottom_benefits, root, attachToRoot, component);
  }

  public static ItemDaziBottomBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaziBottomBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDaziBottomBenefitsBinding)bind(component, view, R.layout.item_dazi_bottom_benefits);
  }
}
