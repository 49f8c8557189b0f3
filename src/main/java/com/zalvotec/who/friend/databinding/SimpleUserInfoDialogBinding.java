/*
 * Declares the typed view fields for the simple_user_info_dialog layout on top of the data binding
 * library's ViewDataBinding. The class is abstract, and the concrete instance comes from the
 * library through inflateInternal and the static bind, both keyed by the layout id. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent. Every overload
 * ends in one of those two library calls. Subclasses pass the twenty views to the constructor,
 * which stores them unchanged beside the root held by the base class.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvotec.core.widget.UserProfilePlayingGameView;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public abstract class SimpleUserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView atBtnView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout errorLayoutView;

  @NonNull
  public final TextView errorMsgView;

  @NonNull
  public final ShapeableImageView genderView;

  @NonNull
  public final TextView levelView;

  /**
   * This is distinct from retryLoadingView, although both fields share the same type. A subclass
   * fills the two fields from different views of the layout.
   */
  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final FrameLayout loadingLayoutView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final UserProfilePlayingGameView playingGameView;

  @NonNull
  public final FrameLayout playingLayoutRootView;

  @NonNull
  public final TextView retryBtnView;

  @NonNull
  public final WBLoadingView retryLoadingView;

  @NonNull
  public final Space secondSpaceView;

  @NonNull
  public final ConstraintLayout stateContainerView;

  @NonNull
  public final ShapeableImageView stateIconView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final ConstraintLayout userPanelInfoView;

  @NonNull
  public final SVGAPlayerImageView vipView;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks. _root becomes the binding's root view, and _bindingComponent is kept for binding
   * adapters.
   */
  public SimpleUserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atBtnView, ShapeableImageView avatarView, TextView btnView,
      LinearLayout errorLayoutView, TextView errorMsgView, ShapeableImageView genderView,
      TextView levelView, WBLoadingView loadingView, FrameLayout loadingLayoutView,
      TextView nameView, UserProfilePlayingGameView playingGameView,
      FrameLayout playingLayoutRootView, TextView retryBtnView, WBLoadingView retryLoadingView,
      Space secondSpaceView, ConstraintLayout stateContainerView, ShapeableImageView stateIconView,
      TextView stateView, ConstraintLayout userPanelInfoView, SVGAPlayerImageView vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atBtnView = atBtnView;
    this.avatarView = avatarView;
    this.btnView = btnView;
    this.errorLayoutView = errorLayoutView;
    this.errorMsgView = errorMsgView;
    this.genderView = genderView;
    this.levelView = levelView;
    this.loadingView = loadingView;
    this.loadingLayoutView = loadingLayoutView;
    this.nameView = nameView;
    this.playingGameView = playingGameView;
    this.playingLayoutRootView = playingLayoutRootView;
    this.retryBtnView = retryBtnView;
    this.retryLoadingView = retryLoadingView;
    this.secondSpaceView = secondSpaceView;
    this.stateContainerView = stateContainerView;
    this.stateIconView = stateIconView;
    this.stateView = stateView;
    this.userPanelInfoView = userPanelInfoView;
    this.vipView = vipView;
  }

  @NonNull
  public static SimpleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using whatever default component
    // DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component straight to inflateInternal. root supplies
   * layout params, and attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static SimpleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_user_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this class,
    // so no cast is needed.
    return ViewDataBinding.<SimpleUserInfoDialogBinding>inflateInternal(inflater, R.layout.simple_user_info_dialog, null, false, component);
  }

  public static SimpleUserInfoDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleUserInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id. The result is cast to this type,
    // so the view must come from simple_user_info_dialog.
    return (SimpleUserInfoDialogBinding)bind(component, view, R.layout.simple_user_info_dialog);
  }
}
