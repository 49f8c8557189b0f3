/*
 * Holds the views of the fragment_party layout as final fields: a guideline, a scale tab layout
 * and an intercepting view pager. A concrete subclass sets these fields once through the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_party, and both bind overloads end in ViewDataBinding.bind with that same
 * layout id. The overloads that take no binding component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline tabGuideline;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final InterceptViewPager viewPager;

  /**
   * The local field count goes straight to ViewDataBinding, and the view arguments arrive already
   * resolved from the inflated hierarchy, so users of the fields never look the views up again.
   */
  public FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline tabGuideline, ScaleTabLayout tabLayout, InterceptViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGuideline = tabGuideline;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * against any container.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false still lets the inflater build the root's layout
    // params for that parent without adding the view to it.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated hierarchy using the default component instead of inflating a new
   * one.
   */
  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPartyBinding)bind(bindingComponent, view, R.layout.fragment_party);
  }
}
