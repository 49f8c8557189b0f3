/*
 * Holds typed references to the views of the fragment_friend_list layout and a bindable
 * FriendListViewModel, and offers static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_friend_list, and both
 * bind overloads end in ViewDataBinding.bind with the same id, so the data binding library picks
 * the concrete binding object for that layout. FragmentFriendListBindingImpl in this package
 * extends this class and supplies the views. The model is kept in mViewModel and read back by
 * getViewModel, while what setting it triggers is left to the subclass.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.FriendListViewModel;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final TextView pinyinIndex;

  @NonNull
  public final QuickAlphabeticBar quickAlphabeticBar;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootBg;

  /**
   * In the implementation this is the only view wired to a click command; it comes from binding
   * slot 1, which sViewsWithIds does not list, so mapping finds it by its binding tag.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView searchView;

  /**
   * Written by the implementation's setViewModel; null is allowed and turns the header click into
   * a no-op.
   */
  @Bindable
  public FriendListViewModel mViewModel;

  /**
   * Each view argument is matched to its field by position only, so the casts in the
   * implementation's constructor must keep this order; that class passes 0 for _localFieldCount
   * because it tracks no observable fields.
   */
  public FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout flLoading, TextView keyView, WBLoadingView loadingView,
      TextView pinyinIndex, QuickAlphabeticBar quickAlphabeticBar,
      WBRefreshRecyclerView recyclerView, FrameLayout rootBg, LinearLayout headerLayout,
      TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flLoading = flLoading;
    this.keyView = keyView;
    this.loadingView = loadingView;
    this.pinyinIndex = pinyinIndex;
    this.quickAlphabeticBar = quickAlphabeticBar;
    this.recyclerView = recyclerView;
    this.rootBg = rootBg;
    this.headerLayout = headerLayout;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable FriendListViewModel viewModel);

  @Nullable
  public FriendListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment, so the root gets
    // no layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a component, and through them each one without, arrives
    // here or at the two-argument form; the explicit type argument fixes what inflateInternal
    // returns.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // FragmentFriendListBinding.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
