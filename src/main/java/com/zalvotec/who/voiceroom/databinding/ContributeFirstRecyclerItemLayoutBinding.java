/*
 * Abstract data-binding class for contribute_first_recycler_item_layout, exposing its gift text
 * view and its user icon layout. Factory overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads give
 * the layout id to ViewDataBinding to inflate or bind, then cast the result to this type.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public abstract class ContributeFirstRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftText;

  @NonNull
  public final VipImageLayout userIconLayout;

  /**
   * Stores the two views as passed; the subclass supplies them in the order giftText, then
   * userIconLayout.
   */
  public ContributeFirstRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView giftText, VipImageLayout userIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftText = giftText;
    this.userIconLayout = userIconLayout;
  }

  @NonNull
  public static ContributeFirstRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContributeFirstRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller adds it
    // somewhere.
    return (ContributeFirstRecyclerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.contribute_first_recycler_item_layout, null, false, component);
  }

  @NonNull
  public static ContributeFirstRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContributeFirstRecyclerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must be non-null in
    // that case.
    return (ContributeFirstRecyclerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.contribute_first_recycler_item_layout, root, attachToRoot, component);
  }

  public static ContributeFirstRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContributeFirstRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the runtime expects it to be the root of
    // contribute_first_recycler_item_layout.
    return (ContributeFirstRecyclerItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.contribute_first_recycler_item_layout);
  }
}
