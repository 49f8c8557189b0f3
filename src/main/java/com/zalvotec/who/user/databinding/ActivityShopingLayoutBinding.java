/*
 * Declares the typed view holder for the activity_shoping_layout screen: final references to 29 of
 * its views, a bindable ShoppingViewModel and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The default DataBindingComponent is passed when none is given. A concrete
 * subclass such as ActivityShopingLayoutBindingImpl fills the fields through the constructor and
 * decides what setting the model does.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ShoppingViewModel;
import com.zalvotec.who.user.widget.RecyclerViewShopBanner;

public abstract class ActivityShopingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView actionCoinText;

  @NonNull
  public final TextView actionDiamondText;

  @NonNull
  public final TextView actionDoudouText;

  @NonNull
  public final TextView actionLeftText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout clToShopLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorRootView;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final LinearLayout diamondLayout;

  /**
   * This field sits in a different place than its constructor parameter, which follows
   * doudouLayout; callers must pass arguments in parameter order, not field order.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView doudouIcon;

  @NonNull
  public final LinearLayout doudouLayout;

  @NonNull
  public final ImageView msgUnreadCountIcon;

  @NonNull
  public final FrameLayout secondTitleLayout;

  @NonNull
  public final RelativeLayout shopBottomBar;

  @NonNull
  public final HorizontalScrollView shopMoneyScrollView;

  @NonNull
  public final HackyViewPager shopViewPager;

  @NonNull
  public final RecyclerViewShopBanner shoppingBanner;

  @NonNull
  public final ImageView shoppingHelpIcon;

  @NonNull
  public final LinearLayout tabContentLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toShopText;

  @NonNull
  public final View viewBg;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a model
   * is set.
   */
  @Bindable
  public ShoppingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate. Every view
   * argument is stored as given, so each must be the layout view of that name, and same-typed
   * arguments such as the many ImageViews and TextViews must not be swapped.
   */
  public ActivityShopingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBarLayout, TextView actionCoinText, TextView actionDiamondText,
      TextView actionDoudouText, TextView actionLeftText, AppBarLayout appBarLayout,
      ImageView backgroundImage, ConstraintLayout clToShopLayout, ImageView coinIcon,
      LinearLayout coinLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorRootView, ImageView diamondIcon, LinearLayout diamondLayout,
      ImageView doudouIcon, LinearLayout doudouLayout, FrameLayout contentLayout,
      ImageView msgUnreadCountIcon, FrameLayout secondTitleLayout, RelativeLayout shopBottomBar,
      HorizontalScrollView shopMoneyScrollView, HackyViewPager shopViewPager,
      RecyclerViewShopBanner shoppingBanner, ImageView shoppingHelpIcon,
      LinearLayout tabContentLayout, View tabLine, Toolbar toolbar, TextView toShopText,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.actionCoinText = actionCoinText;
    this.actionDiamondText = actionDiamondText;
    this.actionDoudouText = actionDoudouText;
    this.actionLeftText = actionLeftText;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.clToShopLayout = clToShopLayout;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorRootView = coordinatorRootView;
    this.diamondIcon = diamondIcon;
    this.diamondLayout = diamondLayout;
    this.contentLayout = contentLayout;
    this.doudouIcon = doudouIcon;
    this.doudouLayout = doudouLayout;
    this.msgUnreadCountIcon = msgUnreadCountIcon;
    this.secondTitleLayout = secondTitleLayout;
    this.shopBottomBar = shopBottomBar;
    this.shopMoneyScrollView = shopMoneyScrollView;
    this.shopViewPager = shopViewPager;
    this.shoppingBanner = shoppingBanner;
    this.shoppingHelpIcon = shoppingHelpIcon;
    this.tabContentLayout = tabContentLayout;
    this.tabLine = tabLine;
    this.toolbar = toolbar;
    this.toShopText = toShopText;
    this.viewBg = viewBg;
  }

  /**
   * Abstract so that the subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ShoppingViewModel viewModel);

  @Nullable
  public ShoppingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShopingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the inflated
    // tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shoping_layout and returns its binding typed to this class,
    // passing component through unchanged.
    return ViewDataBinding.<ActivityShopingLayoutBinding>inflateInternal(inflater, R.layout.activity_shoping_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShopingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShopingLayoutBinding>inflateInternal(inflater, R.layout.activity_shoping_layout, null, false, component);
  }

  public static ActivityShopingLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from activity_shoping_layout; binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this class.
    return (ActivityShopingLayoutBinding)bind(component, view, R.layout.activity_shoping_layout);
  }
}
