/*
 * Declares the data-binding type for the pvp_view layout: ten public view fields set once in the
 * constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pvp_view, and each bind overload ends in
 * ViewDataBinding's bind with the same layout id. The data-binding library therefore picks the
 * concrete subclass, not this class. Overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class PvpViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes observed-field tracking; the other
   * arguments are stored unchanged, so the subclass decides which view fills each field.
   */
  public PvpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View failBkg, ImageView imgLoadingFail, View loadingBkg, Group loadingContainer,
      Group loadingFailContainer, TextView loadingText, ProgressBar progressBar,
      FrameLayout pvpContainer, TextView tvLoadingFail, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failBkg = failBkg;
    this.imgLoadingFail = imgLoadingFail;
    this.loadingBkg = loadingBkg;
    this.loadingContainer = loadingContainer;
    this.loadingFailContainer = loadingFailContainer;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.pvpContainer = pvpContainer;
    this.tvLoadingFail = tvLoadingFail;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public final View failBkg;

  @NonNull
  public final ImageView imgLoadingFail;

  @NonNull
  public final View loadingBkg;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group loadingContainer;

  @NonNull
  public final Group loadingFailContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout pvpContainer;

  @NonNull
  public final TextView tvLoadingFail;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public static PvpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this overload follows the same path as the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PvpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PvpViewBinding>inflateInternal(inflater, R.layout.pvp_view, root, attachToRoot, component);
  }

  @NonNull
  public static PvpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PvpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<PvpViewBinding>inflateInternal(inflater, R.layout.pvp_view, null, false, component);
  }

  public static PvpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PvpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind, which looks up the generated binding for R.layout.pvp_view;
    // the cast narrows its ViewDataBinding result.
    return (PvpViewBinding)bind(component, view, R.layout.pvp_view);
  }
}
