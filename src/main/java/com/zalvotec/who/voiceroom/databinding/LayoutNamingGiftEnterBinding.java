/*
 * Declares the data-binding form of the naming-gift entry layout: three ImageView fields, with the
 * ViewDataBinding base class managing the root and rebinding. Every static factory ends in
 * ViewDataBinding with R.layout.layout_naming_gift_enter. Fresh views go through inflateInternal
 * and existing views through bind. The binding component defaults to DataBindingUtil's default.
 * The class is abstract, and LayoutNamingGiftEnterBindingImpl extends it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class LayoutNamingGiftEnterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. The three
   * ImageViews are stored exactly as passed, so the caller decides which view fills which slot.
   */
  public LayoutNamingGiftEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static LayoutNamingGiftEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated inflateAttached path with a null parent and no attaching.
    return inflateAttached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNamingGiftEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNamingGiftEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNamingGiftEnterBinding>inflateInternal(inflater, R.layout.layout_naming_gift_enter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNamingGiftEnterBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNamingGiftEnterBinding>inflateInternal(inflater, R.layout.layout_naming_gift_enter, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from layout_naming_gift_enter because the
   * layout id is fixed in bindAttached.
   */
  public static LayoutNamingGiftEnterBinding bind(@NonNull View view) {
    return bindAttached(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNamingGiftEnterBinding bindAttached(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast without a check, so a binding of another type
    // surfaces as ClassCastException here.
    return (LayoutNamingGiftEnterBinding)ViewDataBinding.bind(component, view, R.layout.layout_naming_gift_enter);
  }
}
