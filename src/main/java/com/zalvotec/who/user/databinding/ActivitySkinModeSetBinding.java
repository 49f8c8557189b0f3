/*
 * Declares the typed view holder for the activity_skin_mode_set layout. The constructor sets eight
 * final view references once. The inflate and bind factories pass the default DataBindingComponent
 * when none is given and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. It declares no bindable variables, so there is nothing to set on it.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.who.user.R;

public abstract class ActivitySkinModeSetBinding extends ViewDataBinding {
  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final ImageView primaryImageView;

  @NonNull
  public final RelativeLayout primaryLayout;

  @NonNull
  public final ImageView secondaryImageView;

  @NonNull
  public final RelativeLayout secondaryLayout;

  @NonNull
  public final RelativeLayout tertiaryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores each argument unchanged. The two ImageViews, three RelativeLayouts and two TextViews
   * share types, so a caller passing them out of order compiles yet binds the wrong views.
   */
  public ActivitySkinModeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBLoadingView loadingView, ImageView primaryImageView, RelativeLayout primaryLayout,
      ImageView secondaryImageView, RelativeLayout secondaryLayout, RelativeLayout tertiaryLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.primaryImageView = primaryImageView;
    this.primaryLayout = primaryLayout;
    this.secondaryImageView = secondaryImageView;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ActivitySkinModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, inflating with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_skin_mode_set with root as the parent for layout parameters,
    // adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySkinModeSetBinding>inflateInternal(inflater, R.layout.activity_skin_mode_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkinModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinModeSetBinding>inflateInternal(inflater, R.layout.activity_skin_mode_set, null, false, component);
  }

  public static ActivitySkinModeSetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinModeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library lookup for this layout id to this class.
    return (ActivitySkinModeSetBinding)bind(component, view, R.layout.activity_skin_mode_set);
  }
}
