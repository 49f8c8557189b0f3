/*
 * Typed access to the tuan_operate_layout views: a currency selector, a settings container and
 * five text views, held in final fields set by the constructor. The inflate overloads create the
 * layout and return its binding; the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.common.view.CurrencySelectorView;

/**
 * Abstract; the concrete subclass maps the layout's views into the constructor parameters.
 */
public abstract class TuanOperateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySelectorView currencySelector;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView currencyTitleText;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView openPunishText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order here fixes the slot-to-field mapping used by the subclass constructor.
   */
  public TuanOperateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySelectorView currencySelector, LinearLayout settingLayout, TextView closeText,
      TextView currencyTitleText, TextView delayText, TextView openPunishText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencySelector = currencySelector;
    this.settingLayout = settingLayout;
    this.closeText = closeText;
    this.currencyTitleText = currencyTitleText;
    this.delayText = delayText;
    this.openPunishText = openPunishText;
    this.titleText = titleText;
  }

  @NonNull
  public static TuanOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and uses the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuanOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false.
    return ViewDataBinding.<TuanOperateLayoutBinding>inflateInternal(inflater, R.layout.tuan_operate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TuanOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuanOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view itself.
    return ViewDataBinding.<TuanOperateLayoutBinding>inflateInternal(inflater, R.layout.tuan_operate_layout, null, false, component);
  }

  public static TuanOperateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TuanOperateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.tuan_operate_layout.
    return (TuanOperateLayoutBinding)bind(component, view, R.layout.tuan_operate_layout);
  }
}
