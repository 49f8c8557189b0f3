/*
 * Declares the typed fields of the red_package_layout data-binding layout: a frame container, an
 * image, a time text, a HorizontalInfiniteCycleViewPager and a user icon. Every static inflate and
 * bind overload goes through ViewDataBinding with this layout ID and uses DataBindingUtil's
 * default component when none is passed. The library then returns the binding it creates for the
 * layout, cast to this type.
 */
package com.zalvotec.who.voiceroom.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.redpacket.HorizontalInfiniteCycleViewPager;
import com.zalvotec.who.voiceroom.api.R;

/**
 * 红包容器
 */
public abstract class RedPackageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout redPackageLayout;

  @NonNull
  public final ImageView redPackageIv;

  @NonNull
  public final TextView redPackageTimeTv;

  @NonNull
  public final HorizontalInfiniteCycleViewPager cycleViewPager;

  @NonNull
  public final ImageView redUserIconIv;

  public RedPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout redPackageLayout, ImageView redPackageIv, TextView redPackageTimeTv,
      HorizontalInfiniteCycleViewPager cycleViewPager, ImageView redUserIconIv) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.redPackageLayout = redPackageLayout;
    this.redPackageIv = redPackageIv;
    this.redPackageTimeTv = redPackageTimeTv;
    this.cycleViewPager = cycleViewPager;
    this.redUserIconIv = redUserIconIv;
  }

  @NonNull
  public static RedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads forward here with the default component, so every inflation
    // with a parent shares this one path.
    return ViewDataBinding.<RedPackageLayoutBinding>inflateInternal(inflater, R.layout.red_package_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedPackageLayoutBinding>inflateInternal(inflater, R.layout.red_package_layout, null, false, component);
  }

  public static RedPackageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPackageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library creates for red_package_layout being a subclass
    // of this type. view must be the root of that layout.
    return (RedPackageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.red_package_layout);
  }
}
