/*
 * Declares the data-bound pay method row: nine view fields and one bindable PayWayItem variable
 * whose setter is abstract and implemented by the concrete binding. Every inflate overload goes
 * through ViewDataBinding.inflateInternal for the pay way layout, and the overloads without a
 * component pass DataBindingUtil's default component. bind does the same for an already inflated
 * view. The concrete class chosen by the data binding library fills the fields and pushes the
 * item's values into them.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.PayWayItem;

/**
 * Abstract because setPayWayItem and the binding logic live in the subclass that the data binding
 * library creates for this layout.
 */
public abstract class ItemPayWayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleRoot;

  @NonNull
  public final ImageView ivExpandHint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView markImageView;

  @NonNull
  public final LinearLayout payTagsContainer;

  @NonNull
  public final TextView tvExpandHint;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Holds the item last passed to setPayWayItem; getPayWayItem reads it without copying, and it is
   * null until set.
   */
  @Bindable
  public PayWayItem mpayWayItem;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0, so changes
   * inside the item do not trigger rebinding on their own.
   */
  public ItemPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout articleRoot, ImageView ivExpandHint, ImageView ivLogo, ImageView ivSelect,
      ImageView markImageView, LinearLayout payTagsContainer, TextView tvExpandHint,
      TextView tvPayTitle, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRoot = articleRoot;
    this.ivExpandHint = ivExpandHint;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.markImageView = markImageView;
    this.payTagsContainer = payTagsContainer;
    this.tvExpandHint = tvExpandHint;
    this.tvPayTitle = tvPayTitle;
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the item, mark it dirty and ask for a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setPayWayItem(@Nullable PayWayItem payWayItem);

  @Nullable
  public PayWayItem getPayWayItem() {
    return mpayWayItem;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with the default component, so every non-deprecated
    // entry point ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, already cast to this type
    // through the type argument.
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, R.layout.item_pay_way, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, R.layout.item_pay_way, null, false, component);
  }

  public static ItemPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the pay way layout; bind resolves the binding
    // by that layout id.
    return (ItemPayWayBinding)bind(component, view, R.layout.item_pay_way);
  }
}
