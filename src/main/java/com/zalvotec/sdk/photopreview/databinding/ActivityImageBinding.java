/*
 * Exposes the four views with ids in the activity_image layout as final fields: the pager, two
 * frame containers and the more-button image. Static factories either inflate that layout or wrap
 * a view that has already been inflated. Every factory ends in ViewDataBinding. The inflate
 * overloads reach inflateInternal with R.layout.activity_image, and the bind overloads reach bind
 * with the same layout id. The shorter overloads only add DataBindingUtil's default component. The
 * class is abstract, and ActivityImageBindingImpl is the subclass that fills the fields.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.photopreview.R;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.tools.NoScrollViewPager;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final FrameLayout userCustomLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Keeps each view in the order the subclass passes it. _localFieldCount goes to ViewDataBinding
   * unchanged, and ActivityImageBindingImpl passes 0 because it observes no fields.
   */
  public ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicatorLayout, ImageView moreBtn, FrameLayout userCustomLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.moreBtn = moreBtn;
    this.userCustomLayout = userCustomLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, so root and attachToRoot reach inflateInternal
    // unchanged along with the default component.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned hierarchy is detached until the
    // caller adds its root to a container.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_image hierarchy instead of inflating a new one,
   * so the fields point at the views that are already on screen.
   */
  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
