/*
 * Exposes the views of the activity_broadcast layout as typed final fields on a ViewDataBinding,
 * so callers reach the toolbar, tab strip and pager without searching the tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_broadcast. Every bind
 * overload ends in the base bind with that same layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() along. A concrete subclass builds the fields from its
 * mapped view array and hands them to the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvotec.who.feed.R;

public abstract class ActivityBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarContainer;

  @NonNull
  public final TextView confessButton;

  @NonNull
  public final ImageView tabCustomIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * The fields are final, so a binding keeps pointing at the views of the one inflation it was
   * built from. _localFieldCount goes to the base class, which sizes its observable tracking by
   * it.
   */
  public ActivityBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarContainer, TextView confessButton, ImageView tabCustomIv,
      TabLayout tabLayout, ViewPager2 viewPager, TextView wbToolbarBack, TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarContainer = actionBarContainer;
    this.confessButton = confessButton;
    this.tabCustomIv = tabCustomIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root may still be given so its layout params shape the inflated
   * view. root may also be null.
   */
  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastBinding>inflateInternal(inflater, R.layout.activity_broadcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastBinding>inflateInternal(inflater, R.layout.activity_broadcast, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_broadcast. The two-argument form casts
   * whatever binding the base bind returns for that layout to this type.
   */
  public static ActivityBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBroadcastBinding)bind(component, view, R.layout.activity_broadcast);
  }
}
