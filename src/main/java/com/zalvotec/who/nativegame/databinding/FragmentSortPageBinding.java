/*
 * Defines the data binding type for the fragment_sort_page layout. It exposes the back and help
 * image views, the sliding tab strip, its LinearLayout container and the view pager. Instances
 * come from the static inflate and bind methods, which hand the layout id to ViewDataBinding and
 * receive the concrete subclass that maps the views. Overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.nativegame.R;

public abstract class FragmentSortPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView help;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * _localFieldCount is passed unchanged to the superclass. The five views are stored as given
   * and, being final, are never reassigned.
   */
  public FragmentSortPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView help, SlidingTabLayout slidingTabLayout, LinearLayout tabLayout,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.help = help;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSortPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sort_page and returns the binding for its root.
    // With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentSortPageBinding>inflateInternal(inflater, R.layout.fragment_sort_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortPageBinding>inflateInternal(inflater, R.layout.fragment_sort_page, null, false, component);
  }

  public static FragmentSortPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for an already inflated view using the
    // same layout id. The cast relies on that id resolving to this type.
    return (FragmentSortPageBinding)bind(component, view, R.layout.fragment_sort_page);
  }
}
