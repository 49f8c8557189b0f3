/*
 * Abstract data-binding base for the soofun_view layout, with one final reference per named view.
 * These include the close, collapse, setting and change-room icons, the loading and load-failure
 * groups, the progress bar, the retry button, the content container and the quick interaction
 * view. SoofunViewBindingImpl supplies the views through the constructor, and this class only
 * stores them. Every inflate overload calls inflateInternal with R.layout.soofun_view, and every
 * bind overload calls the base bind with it. Overloads that take no component use
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package com.zalvotec.core.soofun.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.core.soofun.R;
import com.zalvotec.core.soofun.interaction.SooFunQuickInteractionView;

public abstract class SoofunViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeRoom;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final ImageView imgLoadingFail;

  @NonNull
  public final View loadingBkg;

  @NonNull
  public final Group loadingContainer;

  @NonNull
  public final Group loadingFailContainer;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Guideline opButtonsGuideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SooFunQuickInteractionView quickInteractionView;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final FrameLayout sfContainer;

  @NonNull
  public final MaterialButton tvRetry;

  /**
   * The constructor only stores what it is given, so the caller's argument order must match this
   * parameter list exactly. Six parameters share the ImageView type, so a swapped pair would still
   * compile and put the wrong view in a field.
   */
  public SoofunViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeRoom, ImageView closeIv, ImageView collapseIv, ImageView imgLoadingFail,
      View loadingBkg, Group loadingContainer, Group loadingFailContainer, ImageView loadingIcon,
      TextView loadingText, Guideline opButtonsGuideLine, ProgressBar progressBar,
      SooFunQuickInteractionView quickInteractionView, ImageView settingIv,
      FrameLayout sfContainer, MaterialButton tvRetry) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // SoofunViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRoom = changeRoom;
    this.closeIv = closeIv;
    this.collapseIv = collapseIv;
    this.imgLoadingFail = imgLoadingFail;
    this.loadingBkg = loadingBkg;
    this.loadingContainer = loadingContainer;
    this.loadingFailContainer = loadingFailContainer;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
    this.opButtonsGuideLine = opButtonsGuideLine;
    this.progressBar = progressBar;
    this.quickInteractionView = quickInteractionView;
    this.settingIv = settingIv;
    this.sfContainer = sfContainer;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static SoofunViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, but with the default component taken from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoofunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated layout root becomes the binding's root and
    // stays detached.
    return ViewDataBinding.<SoofunViewBinding>inflateInternal(inflater, R.layout.soofun_view, null, false, component);
  }

  @NonNull
  public static SoofunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoofunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<SoofunViewBinding>inflateInternal(inflater, R.layout.soofun_view, root, attachToRoot, component);
  }

  public static SoofunViewBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoofunViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which layout the view belongs to. The cast assumes the
    // view was inflated from soofun_view.
    return (SoofunViewBinding)bind(component, view, R.layout.soofun_view);
  }
}
