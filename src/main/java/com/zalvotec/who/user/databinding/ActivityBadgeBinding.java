/*
 * Declares the badge screen's binding contract: a nested toolbar binding, five views, a bindable
 * BadgeModel, and the static factories for R.layout.activity_badge. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * must implement setModel, and getModel returns whatever the model field holds.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.BadgeModel;

public abstract class ActivityBadgeBinding extends ViewDataBinding {
  /**
   * A binding for the toolbar, not a plain view, annotated as never null.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Public and mutable, and marked as a bindable property. getModel returns it directly.
   */
  @Bindable
  public BadgeModel model;

  /**
   * Stores the toolbar binding and the five views that a subclass passes in. The local field count
   * goes unchanged to ViewDataBinding.
   */
  public ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView recyclerView, FrameLayout frameLayout,
      LinearLayout headerLayout, LinearLayout bottomLayout, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  /**
   * When attachToParent is true, the root is added to parent during inflation.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated badge view and casts the result from ViewDataBinding.bind.
   */
  public static ActivityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public BadgeModel getModel() {
    return model;
  }

  /**
   * Subclasses decide how storing a model affects their pending bindings.
   */
  public abstract void setModel(@Nullable BadgeModel model);
}
