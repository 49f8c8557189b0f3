/*
 * Declares the small award item binding's two view references and the static factories that
 * inflate or bind the item_dazi_award_small layout. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one, which asks ViewDataBinding to build the concrete binding and casts the result to this type.
 * The one-argument inflate passes a null root and false, so the inflated view is never attached to
 * a parent.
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

public abstract class ItemDaziAwardSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  public ItemDaziAwardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemDaziAwardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziAwardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only when the object created for this layout is a subclass of this type;
    // otherwise it throws ClassCastException.
    return (ItemDaziAwardSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_award_small, null, false, component);
  }

  @NonNull
  public static ItemDaziAwardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziAwardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDaziAwardSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_award_small, root, attachToRoot, component);
  }

  public static ItemDaziAwardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaziAwardSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDaziAwardSmallBinding)bind(component, view, R.layout.item_dazi_award_small);
  }
}
