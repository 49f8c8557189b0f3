/*
 * Typed access to activity_find_friend_play as a ViewDataBinding: an included search/tag title
 * bar, a ScaleTabLayout and a ViewPager. The included bar is held as its own
 * MFeedTitleSearchTagBinding, so its views are reached through that object. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.activity_find_friend_play, and the bind
 * overloads reach the base bind with the same id. DataBindingUtil.getDefaultComponent() fills in
 * the component where none is given.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.feed.R;

public abstract class ActivityFindFriendPlayBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a single View.
   */
  @NonNull
  public final MFeedTitleSearchTagBinding searchTagLayout;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All three values are stored once, and the fields stay fixed for the binding's life.
   */
  public ActivityFindFriendPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MFeedTitleSearchTagBinding searchTagLayout,
      ScaleTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTagLayout = searchTagLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFindFriendPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout params and may be null.
   */
  @NonNull
  public static ActivityFindFriendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendPlayBinding>inflateInternal(inflater, R.layout.activity_find_friend_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendPlayBinding>inflateInternal(inflater, R.layout.activity_find_friend_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_find_friend_play, or the cast in the
   * two-argument form cannot hold.
   */
  public static ActivityFindFriendPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFriendPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindFriendPlayBinding)bind(component, view, R.layout.activity_find_friend_play);
  }
}
