/*
 * Declares the three typed view fields of the dazi_recommend_list_footer_item layout, plus static
 * factories to inflate that layout or bind to an existing view. The one-argument inflate and bind
 * add the default component, then everything funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. That library builds the concrete subclass, which
 * supplies the views to the constructor in its parameter order.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

/**
 * Cannot be built directly; obtain instances through the static inflate or bind methods.
 */
public abstract class DaziRecommendListFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final SVGAPlayerImageView startMatchSvga;

  @NonNull
  public final TextView startMatchTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Views arrive in this exact order (animation view, start text, tips text), and the subclass's
   * super call must match it.
   */
  public DaziRecommendListFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAPlayerImageView startMatchSvga, TextView startMatchTv,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMatchSvga = startMatchSvga;
    this.startMatchTv = startMatchTv;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DaziRecommendListFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached: the caller adds the root view wherever it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendListFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps parent and attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziRecommendListFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the footer layout and lets ViewDataBinding build and return the matching binding.
    return ViewDataBinding.<DaziRecommendListFooterItemBinding>inflateInternal(inflater, R.layout.dazi_recommend_list_footer_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DaziRecommendListFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToParent false, so the root view is left detached.
    return ViewDataBinding.<DaziRecommendListFooterItemBinding>inflateInternal(inflater, R.layout.dazi_recommend_list_footer_item, null, false, component);
  }

  public static DaziRecommendListFooterItemBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of this footer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendListFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding registered under the footer layout id, then narrows it to
    // this type.
    return (DaziRecommendListFooterItemBinding)bind(component, view, R.layout.dazi_recommend_list_footer_item);
  }
}
