/*
 * Declares the user-now-play-game layout's binding: final references to its root LinearLayout and
 * refreshable recycler view, a bindable UserNowPlayViewModel slot, and static factories. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated ones. Those call inflateInternal or bind with R.layout.activity_user_now_play_game. A
 * subclass supplies setViewModel.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.viewmodel.UserNowPlayViewModel;

public abstract class ActivityUserNowPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  /**
   * Null until setViewModel stores a model; getViewModel returns this value.
   */
  @Bindable
  public UserNowPlayViewModel viewModel;

  /**
   * The subclass passes both views already cast from its mapped bindings array, root LinearLayout
   * first.
   */
  public ActivityUserNowPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, WBRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UserNowPlayViewModel viewModel);

  @Nullable
  public UserNowPlayViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUserNowPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserNowPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserNowPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding, and the layout id selects the layout to
    // inflate.
    return ViewDataBinding.<ActivityUserNowPlayGameBinding>inflateInternal(inflater, R.layout.activity_user_now_play_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserNowPlayGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNowPlayGameBinding>inflateInternal(inflater, R.layout.activity_user_now_play_game, null, false, component);
  }

  public static ActivityUserNowPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNowPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout without inflating it again.
    return (ActivityUserNowPlayGameBinding)bind(component, view, R.layout.activity_user_now_play_game);
  }
}
