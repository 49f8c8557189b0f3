/*
 * Holds typed references to the views of profile_header_layout plus the bindable view-model
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component fall back to DataBindingUtil's default
 * component, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The concrete subclass supplies setViewModel and decides which dirty bits and
 * view updates follow a change.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.mvp.view.profile.UserProfileVoicePlayView;
import com.zalvotec.who.user.widget.ProfileUserShowView;
import com.zalvotec.who.user.widget.SquareLayout2;
import com.zalvotec.who.user.widget.viewpager.LoopVPIndicator;

import org.libpag.PAGView;

import unnamed.UserProfileHeaderView;

/**
 * Abstract so the runtime can return its layout-specific subclass; callers only see the view
 * fields and the view-model accessors declared here.
 */
public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView flowerCount;

  @NonNull
  public final SVGAPlayerImageView iconBoxDress;

  @NonNull
  public final PAGView iconBoxDressPag;

  @NonNull
  public final LoopVPIndicator iconCirclePagerIndicator;

  @NonNull
  public final SquareLayout2 iconLayout;

  @NonNull
  public final ViewPager iconViewPager;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ImageView protectAvatar;

  @NonNull
  public final ImageView protectBg;

  @NonNull
  public final ConstraintLayout protectLayout;

  @NonNull
  public final TextView signature;

  @NonNull
  public final SVGAPlayerImageView signatureBackground;

  @NonNull
  public final FrameLayout signatureContainer;

  @NonNull
  public final RelativeLayout userAvatarLayout;

  @NonNull
  public final ProfileUserShowView userShowView;

  @NonNull
  public final UserProfileVoicePlayView voicePlayView;

  /**
   * Read by getViewModel and, in the subclass, by the click handler at click time; setViewModel
   * writes it along with the dirty flags and the property notification, while assigning the public
   * field directly skips both.
   */
  @Bindable
  public UserProfileHeaderView mViewModel;

  /**
   * Stores each view reference handed over by the subclass after the runtime has located the
   * views; _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ProfileHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flowerCount, SVGAPlayerImageView iconBoxDress, PAGView iconBoxDressPag,
      LoopVPIndicator iconCirclePagerIndicator, SquareLayout2 iconLayout, ViewPager iconViewPager,
      View placeholder, ImageView protectAvatar, ImageView protectBg,
      ConstraintLayout protectLayout, TextView signature,
      SVGAPlayerImageView signatureBackground, FrameLayout signatureContainer,
      RelativeLayout userAvatarLayout, ProfileUserShowView userShowView,
      UserProfileVoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerCount = flowerCount;
    this.iconBoxDress = iconBoxDress;
    this.iconBoxDressPag = iconBoxDressPag;
    this.iconCirclePagerIndicator = iconCirclePagerIndicator;
    this.iconLayout = iconLayout;
    this.iconViewPager = iconViewPager;
    this.placeholder = placeholder;
    this.protectAvatar = protectAvatar;
    this.protectBg = protectBg;
    this.protectLayout = protectLayout;
    this.signature = signature;
    this.signatureBackground = signatureBackground;
    this.signatureContainer = signatureContainer;
    this.userAvatarLayout = userAvatarLayout;
    this.userShowView = userShowView;
    this.voicePlayView = voicePlayView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserProfileHeaderView viewModel);

  @Nullable
  public UserProfileHeaderView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, giving a binding whose root is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true; the default component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_header_layout and wraps it in the matching binding subclass.
    return ViewDataBinding.<ProfileHeaderLayoutBinding>inflateInternal(inflater, R.layout.profile_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderLayoutBinding>inflateInternal(inflater, R.layout.profile_header_layout, null, false, component);
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view) {
    // The view is expected to come from profile_header_layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileHeaderLayoutBinding)bind(component, view, R.layout.profile_header_layout);
  }
}
