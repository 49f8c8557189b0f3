/*
 * Holds the views of the fragment_wander layout as final fields: a constraint Group and an
 * empty-state view, a loading view with its text, and a ViewPager2. A concrete subclass fills
 * these fields in its constructor. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_wander, and the bind overloads reach ViewDataBinding.bind with the same
 * id. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentWanderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding this one moves those views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final View emptyView;

  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments are positional. emptyView is typed as a plain View, so any view type in the
   * layout fits it.
   */
  public FragmentWanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, View emptyView, WBLoadingView loading, TextView loadingText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.loading = loading;
    this.loadingText = loadingText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWanderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWanderBinding>inflateInternal(inflater, R.layout.fragment_wander, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWanderBinding>inflateInternal(inflater, R.layout.fragment_wander, null, false, bindingComponent);
  }

  /**
   * Binds the views of an already-inflated fragment_wander hierarchy rather than inflating again.
   */
  public static FragmentWanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWanderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentWanderBinding)bind(bindingComponent, view, R.layout.fragment_wander);
  }
}
