/*
 * Abstract data-binding base for activity_native_ad_player: it holds four view references and
 * offers static inflate and bind entry points that all go through ViewDataBinding together with a
 * binding component. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take one explicitly. Unlike the plain view bindings
 * in this package, nothing here looks views up by id; the concrete subclass receives them already
 * mapped.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class ActivityNativeAdPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView closeRewardAd;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView rewardAdTimecount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  public ActivityNativeAdPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView closeRewardAd, View middle, TextView rewardAdTimecount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeRewardAd = closeRewardAd;
    this.middle = middle;
    this.rewardAdTimecount = rewardAdTimecount;
  }

  @NonNull
  public static ActivityNativeAdPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNativeAdPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNativeAdPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id;
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityNativeAdPlayerBinding>inflateInternal(inflater, R.layout.activity_native_ad_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNativeAdPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root is returned
    // detached.
    return ViewDataBinding.<ActivityNativeAdPlayerBinding>inflateInternal(inflater, R.layout.activity_native_ad_player, null, false, component);
  }

  public static ActivityNativeAdPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeAdPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, and the result is cast
    // to this type.
    return (ActivityNativeAdPlayerBinding)ViewDataBinding.bind(component, view, R.layout.activity_native_ad_player);
  }
}
