/*
 * Declares the abstract data-binding type for the gift_panel_props_item layout, holding its name
 * text, icon image and count text. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in the base class bind, using the DataBindingUtil default component
 * unless one is passed; GiftPanelPropsItemBindingImpl extends it with the binding logic.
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

public abstract class GiftPanelPropsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters come in name, icon, count order, which differs from the field order, so subclasses
   * must pass views in that sequence.
   */
  public GiftPanelPropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView iconImage, TextView countText) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.countText = countText;
  }

  @NonNull
  public static GiftPanelPropsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil, null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelPropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftPanelPropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles the attaching itself, so attachToParent is passed on unchanged.
    return ViewDataBinding.<GiftPanelPropsItemBinding>inflateInternal(inflater, R.layout.gift_panel_props_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GiftPanelPropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftPanelPropsItemBinding>inflateInternal(inflater, R.layout.gift_panel_props_item, null, false, component);
  }

  public static GiftPanelPropsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPanelPropsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding of this type for this layout id.
    return (GiftPanelPropsItemBinding)bind(component, view, R.layout.gift_panel_props_item);
  }
}
