/*
 * Declares the data-binding view holder for the item_group_card_info layout. It keeps references
 * to a description TextView, an icon ImageView and a title TextView, and has no bound variables.
 * The static inflate overloads and bind hand this layout id to ViewDataBinding, taking
 * DataBindingUtil's default component unless one is passed, and cast the result to this type. The
 * constructor only stores the three views once the base class is set up.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemGroupCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views are taken in the order description, icon, title. A subclass must pass them in that order
   * even when it holds them in other slots.
   */
  public ItemGroupCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemGroupCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGroupCardInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_card_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGroupCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return (ItemGroupCardInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_card_info, null, false, bindingComponent);
  }

  public static ItemGroupCardInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCardInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGroupCardInfoBinding)bind(bindingComponent, view, R.layout.item_group_card_info);
  }
}
