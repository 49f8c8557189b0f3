/*
 * Exposes the activity_favor_emoji_pre layout, whose only named view is a ViewPager, and offers
 * static factories to inflate that layout or bind to an existing view. Overloads without a
 * component fill in DataBindingUtil's default one. They forward to the overloads that let
 * ViewDataBinding do the inflation or lookup, then cast the result to this type.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.who.friend.R;

public abstract class ActivityFavorEmojiPreBinding extends ViewDataBinding {
  @NonNull
   public final ViewPager viewPager;

  /**
   * Stores the ViewPager chosen by the subclass, while _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityFavorEmojiPreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFavorEmojiPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorEmojiPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavorEmojiPreBinding>inflateInternal(inflater, R.layout.activity_favor_emoji_pre, null, false, component);
  }

  @NonNull
  public static ActivityFavorEmojiPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // is only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorEmojiPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavorEmojiPreBinding>inflateInternal(inflater, R.layout.activity_favor_emoji_pre, root, attachToRoot, component);
  }

  public static ActivityFavorEmojiPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavorEmojiPreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_favor_emoji_pre is of this type.
    return (ActivityFavorEmojiPreBinding)bind(component, view, R.layout.activity_favor_emoji_pre);
  }
}
