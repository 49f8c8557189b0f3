/*
 * Declares the typed view fields of the custom gift layout for the data-binding library and leaves
 * rebinding logic to a concrete subclass. The static inflate and bind methods never build an
 * instance themselves. They hand the layout resource to ViewDataBinding, which produces the
 * concrete binding for that layout, and the result is returned as this type. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly.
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
import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

/**
 * Abstract because dirty tracking and executeBindings live in the subclass. The fields here are
 * final and assigned once by its constructor.
 */
public abstract class CustomGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ControlScrollViewPager controlScrollViewPager;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivCostUnitIcon;

  @NonNull
  public final ImageView ivFlowerIcon;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivScoreIcon;

  /**
   * Typed as the SDK's SVGAPlayerImageView, so that view's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SVGAPlayerImageView svga;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvCostNum;

  @NonNull
  public final TextView tvCostSuffix;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvSuffix;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate, and the subclass
   * passes 0. The view arguments are stored as given, without null checks.
   */
  public CustomGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ImageView close, ControlScrollViewPager controlScrollViewPager,
      ImageView header, ImageView ivCostUnitIcon, ImageView ivFlowerIcon, ImageView ivRules,
      ImageView ivScoreIcon, SVGAPlayerImageView svga, SlidingTabLayout tab, TextView tvCostNum,
      TextView tvCostSuffix, TextView tvFlowerCount, TextView tvScoreCount, TextView tvSend,
      TextView tvSendCount, TextView tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.close = close;
    this.controlScrollViewPager = controlScrollViewPager;
    this.header = header;
    this.ivCostUnitIcon = ivCostUnitIcon;
    this.ivFlowerIcon = ivFlowerIcon;
    this.ivRules = ivRules;
    this.ivScoreIcon = ivScoreIcon;
    this.svga = svga;
    this.tab = tab;
    this.tvCostNum = tvCostNum;
    this.tvCostSuffix = tvCostSuffix;
    this.tvFlowerCount = tvFlowerCount;
    this.tvScoreCount = tvScoreCount;
    this.tvSend = tvSend;
    this.tvSendCount = tvSendCount;
    this.tvSuffix = tvSuffix;
  }

  @NonNull
  public static CustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and gets no parent
    // LayoutParams.
    return ViewDataBinding.<CustomGiftLayoutBinding>inflateInternal(inflater, R.layout.custom_gift_layout, null, false, component);
  }

  @NonNull
  public static CustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated view to root. Either way, the
    // returned binding is for the layout's own root view.
    return ViewDataBinding.<CustomGiftLayoutBinding>inflateInternal(inflater, R.layout.custom_gift_layout, root, attachToRoot, component);
  }

  public static CustomGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to the inherited static ViewDataBinding.bind, which returns a binding for
    // the given layout ID; the cast assumes that binding belongs to this layout.
    return (CustomGiftLayoutBinding)bind(component, view, R.layout.custom_gift_layout);
  }
}
