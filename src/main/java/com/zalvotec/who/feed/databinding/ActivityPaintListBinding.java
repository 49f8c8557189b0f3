/*
 * Gives typed references to the views of the activity_paint_list layout. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds or wraps the view tree and
 * returns a concrete binding. That binding's constructor passes every view into this class's
 * constructor, which stores each one in a public final field. Callers inflate or bind once and
 * then read the fields; nothing here changes after construction.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.StrokeTextView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView;

/**
 * Holds no layout variables and no binding logic. The concrete subclass decides which inflated
 * view fills which field and manages rebinding.
 */
public abstract class ActivityPaintListBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and never reassigned, so a caller can
   * cache a reference for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager contentViewpager;

  @NonNull
  public final CoordinatorLayout coorRootView;

  @NonNull
  public final FrameLayout fontLayout;

  @NonNull
  public final TextView loadingWbToolbarBack;

  @NonNull
  public final ImageView paintHeaderBg;

  @NonNull
  public final DialogProgressView progressBar;

  @NonNull
  public final Space statusBg;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final StrokeTextView tvPaintNum1;

  @NonNull
  public final TextView tvPaintNum2;

  @NonNull
  public final StrokeTextView tvPaintNum3;

  @NonNull
  public final TextView tvPaintNum4;

  @NonNull
  public final TextView tvPaintPraise;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Copies the 21 view arguments into the fields of the same name. The parameters follow the
   * alphabetical order of the field names, and a subclass must pass views in exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but binds the
   * wrong view to each field.
   */
  public ActivityPaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView arrowUp, CollapsingToolbarLayout collapsingToolbar,
      ViewPager contentViewpager, CoordinatorLayout coorRootView, FrameLayout fontLayout,
      TextView loadingWbToolbarBack, ImageView paintHeaderBg, DialogProgressView progressBar,
      Space statusBg, ScaleTabLayout tabLayout, Toolbar toolbar, LinearLayout topLayout,
      StrokeTextView tvPaintNum1, TextView tvPaintNum2, StrokeTextView tvPaintNum3,
      TextView tvPaintNum4, TextView tvPaintPraise, TextView tvTips, TextView wbToolbarBack,
      TextView wbToolbarTitle) {
    // Java requires the super call first. It hands the component, the root view and the number of
    // tracked observable fields to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.arrowUp = arrowUp;
    this.collapsingToolbar = collapsingToolbar;
    this.contentViewpager = contentViewpager;
    this.coorRootView = coorRootView;
    this.fontLayout = fontLayout;
    this.loadingWbToolbarBack = loadingWbToolbarBack;
    this.paintHeaderBg = paintHeaderBg;
    this.progressBar = progressBar;
    this.statusBg = statusBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvPaintNum1 = tvPaintNum1;
    this.tvPaintNum2 = tvPaintNum2;
    this.tvPaintNum3 = tvPaintNum3;
    this.tvPaintNum4 = tvPaintNum4;
    this.tvPaintPraise = tvPaintPraise;
    this.tvTips = tvTips;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated tree
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_paint_list ties this class to one layout. inflateInternal inflates
    // it and returns the binding built for that layout id, cast to this type.
    return ViewDataBinding.<ActivityPaintListBinding>inflateInternal(inflater, R.layout.activity_paint_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached until the caller adds it to a parent
   * or sets it as content.
   */
  @NonNull
  public static ActivityPaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPaintListBinding>inflateInternal(inflater, R.layout.activity_paint_list, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example one set as the activity content,
   * instead of inflating a new one. The view is expected to be the root of activity_paint_list.
   */
  public static ActivityPaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding that ViewDataBinding builds for this layout id is an
    // ActivityPaintListBinding.
    return (ActivityPaintListBinding)bind(component, view, R.layout.activity_paint_list);
  }
}
