/*
 * Declares the data-binding holder for the m_feed_fragment_explore layout. It exposes eight views,
 * including a title bar, a tab layout, a view pager and a progress view, plus two bindable
 * variables: a view model and an ExploreFragment. The static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * component when none is given. The setters are abstract, so the concrete subclass decides what a
 * change triggers. The getters simply return the stored fields.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.fragment.ExploreFragment;
import com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView;

/**
 * Abstract holder: the constructor receives already resolved views, and the subclass implements
 * setViewModel, setFragment and the binding logic.
 */
public abstract class MFeedFragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final DialogProgressView feedProgress;

  @NonNull
  public final ImageView musicPlayButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView backText;

  @NonNull
  public final InterceptViewPager viewPager;

  @Bindable
  public BaseMvvmViewModel mViewModel;

  /**
   * The fragment reference that the binding calls back into. It may be null until it is set.
   */
  @Bindable
  public ExploreFragment mFragment;

  /**
   * Views arrive in a fixed order. The implementation class passes them from its mapped bindings
   * array in this same order, so reordering these parameters would swap views.
   */
  public MFeedFragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressView feedProgress, ImageView musicPlayButton, TextView titleText,
      ImageView searchButton, ScaleTabLayout tabLayout, FrameLayout titleBar, TextView backText,
      InterceptViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedProgress = feedProgress;
    this.musicPlayButton = musicPlayButton;
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.backText = backText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MFeedFragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag. It returns the
    // layout's binding instance, cast to this type.
    return (MFeedFragmentExploreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_fragment_explore, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MFeedFragmentExploreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_fragment_explore, null, false, component);
  }

  public static MFeedFragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedFragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind to wrap a view already inflated from this layout.
    return (MFeedFragmentExploreBinding)bind(component, view, R.layout.m_feed_fragment_explore);
  }

  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  /**
   * Returns whatever was last assigned, possibly null. It reads no state from the view tree.
   */
  @Nullable
  public BaseMvvmViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ExploreFragment fragment);

  @Nullable
  public ExploreFragment getFragment() {
    return mFragment;
  }
}
