/*
 * Declares the data-binding contract for the activity_fram_hall layout: typed fields for the back
 * and help icons, the root and top ConstraintLayouts, a ScaleTabLayout and a ViewPager, plus one
 * bindable variable holding the FameHallActivity. Every static factory funnels into
 * ViewDataBinding, which inflates or binds the layout and returns an instance of a concrete
 * subclass, since this class is abstract. Overloads without a component argument pass
 * DataBindingUtil's default component. Setting the activity is left abstract, so the subclass can
 * record the change and schedule a rebind.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.FameHallActivity;

public abstract class ActivityFramHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read by getActivity and by the subclass when a click arrives; assign it through setActivity,
   * which also marks the binding dirty.
   */
  @Bindable
  public FameHallActivity mActivity;

  public ActivityFramHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHelp, ConstraintLayout rootLayout, ScaleTabLayout tabLayout,
      ConstraintLayout topLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
  }

  /**
   * getActivity only returns mActivity, so implementations need to store the argument there.
   */
  public abstract void setActivity(@Nullable FameHallActivity activity);

  @Nullable
  public FameHallActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFramHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFramHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_fram_hall hierarchy instead of inflating a new one.
   */
  public static ActivityFramHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFramHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, unlike the view-binding classes, which call
    // addView themselves.
    return ViewDataBinding.<ActivityFramHallBinding>inflateInternal(inflater, R.layout.activity_fram_hall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFramHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFramHallBinding>inflateInternal(inflater, R.layout.activity_fram_hall, null, false, component);
  }

  @Deprecated
  public static ActivityFramHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFramHallBinding)bind(component, view, R.layout.activity_fram_hall);
  }
}
