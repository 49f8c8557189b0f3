/*
 * Declares the data-binding holder for layout_game_loading with six views: a background image, a
 * tips Group, a text switcher, a progress bar, a progress text and an addiction text.
 * LayoutGameLoadingBindingImpl and LayoutGameLoadingBindingLandImpl both extend it and fill these
 * fields with the same slot numbering. As a result, code can hold this abstract type whichever
 * subclass was created. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_game_loading.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;

public abstract class LayoutGameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addictionTv;

  @NonNull
  public final ImageView bgGameLoadingIv;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final WBTextSwitcher progressTipSwitcher;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final Group tipsGroup;

  /**
   * Views arrive in alphabetical field order, not in the order of their slot numbers in the
   * subclasses; both subclasses map their slots onto these parameters accordingly.
   */
  public LayoutGameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addictionTv, ImageView bgGameLoadingIv, ProgressBar loadingProgressBar,
      WBTextSwitcher progressTipSwitcher, TextView progressTv, Group tipsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addictionTv = addictionTv;
    this.bgGameLoadingIv = bgGameLoadingIv;
    this.loadingProgressBar = loadingProgressBar;
    this.progressTipSwitcher = progressTipSwitcher;
    this.progressTv = progressTv;
    this.tipsGroup = tipsGroup;
  }

  @NonNull
  public static LayoutGameLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    // The non-deprecated entry points pass the default component; code that needs its own
    // component calls the WithComponent variants directly.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameLoadingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGameLoadingBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameLoadingBinding>inflateInternal(inflater, R.layout.layout_game_loading, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGameLoadingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameLoadingBinding>inflateInternal(inflater, R.layout.layout_game_loading, null, false, component);
  }

  @Deprecated
  public static LayoutGameLoadingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, so either concrete subclass is accepted.
    return (LayoutGameLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_game_loading);
  }
}
