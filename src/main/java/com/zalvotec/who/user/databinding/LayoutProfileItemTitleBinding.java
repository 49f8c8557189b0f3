/*
 * Binds the layout_profile_item_title layout and exposes four views as final fields: a title text,
 * a red-dot image, and a more text with its image. Callers get an instance from inflate or bind.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to deprecated ones,
 * which let ViewDataBinding build the concrete subclass and then cast it.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class LayoutProfileItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters run in alphabetical field order, not on-screen order.
   * LayoutProfileItemTitleBindingImpl passes bindings[4], [3], [2], [1] to match.
   */
  public LayoutProfileItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreIv, TextView moreTv, ImageView redDotIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIv = moreIv;
    this.moreTv = moreTv;
    this.redDotIv = redDotIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemTitleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_title, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemTitleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_title, root, attachToRoot, bindingComponent);
  }

  public static LayoutProfileItemTitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileItemTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_profile_item_title);
  }
}
