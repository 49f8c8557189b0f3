/*
 * Declares the data-binding holder for the fragment_live_room_home_container layout, exposing
 * eight views as final fields that a concrete subclass fills from the inflated tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes from the data-binding
 * runtime's lookup of this layout id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentLiveRoomHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView openRoomIv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final InterceptViewPager viewPager;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view references are stored as
   * given without checks.
   */
  public FragmentLiveRoomHomeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView openRoomIv, RelativeLayout rootLayout,
      LinearLayout linearContainer, ImageView searchBtn, ScaleTabLayout tabLayout,
      FrameLayout titleLayout, InterceptViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.openRoomIv = openRoomIv;
    this.rootLayout = rootLayout;
    this.linearContainer = linearContainer;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveRoomHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload so that whatever default component DataBindingUtil
    // holds, possibly null, is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root gets no layout params from a parent until
    // it is added somewhere.
    return ViewDataBinding.<FragmentLiveRoomHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_live_room_home_container, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_live_room_home_container, root, attachToRoot, component);
  }

  public static FragmentLiveRoomHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static FragmentLiveRoomHomeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type. The result
    // is not checked here, and this bind has no @NonNull on its return.
    return (FragmentLiveRoomHomeContainerBinding)bind(component, view, R.layout.fragment_live_room_home_container);
  }
}
