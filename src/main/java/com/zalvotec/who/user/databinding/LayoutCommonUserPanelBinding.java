/*
 * Holds typed references to seventeen views of the layout_common_user_panel layout, with static
 * factories that inflate that layout or bind an existing view from it through the data binding
 * library. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. That counterpart hands the layout id to ViewDataBinding, which
 * builds the concrete subclass, and casts the result back to this type. The constructor sets every
 * view field once and all of them are final, so callers can read the views but never swap them.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.user.R;

/**
 * Abstract, so an instance exists only through a subclass that knows how the view array is filled.
 * Every field is marked NonNull, so that subclass must pass a real view for each parameter.
 */
public abstract class LayoutCommonUserPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendTv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final WBLoadingView retryLoading;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final LinearLayout userFlagLayout;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPanelIconIv;

  @NonNull
  public final ConstraintLayout userPanelInfo;

  @NonNull
  public final ImageView userSexIv;

  @NonNull
  public final TextView userStateTv;

  /**
   * Takes views already found in the inflated tree, in alphabetical field order, and stores them.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * LayoutCommonUserPanelBindingImpl passes 0.
   */
  public LayoutCommonUserPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendTv, FrameLayout bottomLayout, LinearLayout errorLayout,
      TextView errorMsgTv, WBLoadingView loading, FrameLayout loadingLayout, TextView reportTv,
      TextView retryBtn, WBLoadingView retryLoading, SVGAImageView svgaIv,
      LinearLayout userFlagLayout, TextView userLevelTv, TextView userNameTv,
      ImageView userPanelIconIv, ConstraintLayout userPanelInfo, ImageView userSexIv,
      TextView userStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendTv = addFriendTv;
    this.bottomLayout = bottomLayout;
    this.errorLayout = errorLayout;
    this.errorMsgTv = errorMsgTv;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.reportTv = reportTv;
    this.retryBtn = retryBtn;
    this.retryLoading = retryLoading;
    this.svgaIv = svgaIv;
    this.userFlagLayout = userFlagLayout;
    this.userLevelTv = userLevelTv;
    this.userNameTv = userNameTv;
    this.userPanelIconIv = userPanelIconIv;
    this.userPanelInfo = userPanelInfo;
    this.userSexIv = userSexIv;
    this.userStateTv = userStateTv;
  }

  @NonNull
  public static LayoutCommonUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout params written on the root in XML. Use the
    // three-argument form when the panel goes into a known container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutCommonUserPanelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_common_user_panel, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCommonUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    // attachToRoot decides only whether the panel is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutCommonUserPanelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_common_user_panel, root, attachToRoot, bindingComponent);
  }

  public static LayoutCommonUserPanelBinding bind(@NonNull View view) {
    // Takes a view that was already inflated from this layout, so no new views are created. It
    // forwards the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonUserPanelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (LayoutCommonUserPanelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_common_user_panel);
  }
}
