/*
 * Holds the views of the fragment_wander_item layout as twenty-six final fields, set once by a
 * concrete subclass through the constructor. Besides text, image and progress views, the fields
 * include ConstraintLayout helpers (guidelines, groups and a barrier), two SVGA image views, a
 * ripple view, a positions view and a touch-through recycler view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_wander_item, and the bind overloads reach
 * ViewDataBinding.bind with that same id. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TouchThroughRecyclerView;
import com.zalvotec.who.voiceroom.widget.WanderPositionsView;

public abstract class FragmentWanderItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchThroughRecyclerView wanderRecyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ageText;

  /**
   * A Guideline is an invisible line fixed by offset or percent that other views anchor to, so it
   * has no content to update.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Setting visibility on a Group applies it to all views the Group references. A visibility
   * change made directly on one of those views can be overwritten when the Group is next applied.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final WanderPositionsView positionsView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Like infoGroup, this controls the visibility of its referenced views as one unit.
   */
  @NonNull
  public final Group statusGroup;

  @NonNull
  public final SVGAImageView svgaBadge;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final SVGAImageView svgaEffect;

  /**
   * A Barrier sits at the outermost edge of the views it references and moves as their sizes
   * change, so views constrained to it follow the widest or tallest of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Arguments bind purely by position. There are four Guideline, two Group and two SVGAImageView
   * parameters, plus many TextView and ImageView ones, so swapping two of the same type compiles
   * but wires fields to the wrong views.
   */
  public FragmentWanderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchThroughRecyclerView wanderRecyclerView, TextView countText, TextView ageText,
      Guideline bottomGuideline, Group infoGroup, TextView distanceText, View backgroundView,
      View dividerView, Guideline leftGuideline, View separatorView, Guideline topGuideline,
      ImageView arrowImage, WanderPositionsView positionsView, ProgressBar loadingProgress,
      Group statusGroup, SVGAImageView svgaBadge, Guideline rightGuideline, RippleView rippleView,
      ImageView avatarImage, TextView genderText, ImageView cornerImage, TextView nicknameText,
      SVGAImageView svgaEffect, Barrier barrier, TextView tagText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wanderRecyclerView = wanderRecyclerView;
    this.countText = countText;
    this.ageText = ageText;
    this.bottomGuideline = bottomGuideline;
    this.infoGroup = infoGroup;
    this.distanceText = distanceText;
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
    this.leftGuideline = leftGuideline;
    this.separatorView = separatorView;
    this.topGuideline = topGuideline;
    this.arrowImage = arrowImage;
    this.positionsView = positionsView;
    this.loadingProgress = loadingProgress;
    this.statusGroup = statusGroup;
    this.svgaBadge = svgaBadge;
    this.rightGuideline = rightGuideline;
    this.rippleView = rippleView;
    this.avatarImage = avatarImage;
    this.genderText = genderText;
    this.cornerImage = cornerImage;
    this.nicknameText = nicknameText;
    this.svgaEffect = svgaEffect;
    this.barrier = barrier;
    this.tagText = tagText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static FragmentWanderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWanderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWanderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root still shapes the inflated root's layout params without the
    // view being added to it.
    return ViewDataBinding.<FragmentWanderItemBinding>inflateInternal(inflater, R.layout.fragment_wander_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWanderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWanderItemBinding>inflateInternal(inflater, R.layout.fragment_wander_item, null, false, bindingComponent);
  }

  /**
   * Binds the views of an existing fragment_wander_item hierarchy instead of inflating a new one.
   */
  public static FragmentWanderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWanderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentWanderItemBinding)bind(bindingComponent, view, R.layout.fragment_wander_item);
  }
}
