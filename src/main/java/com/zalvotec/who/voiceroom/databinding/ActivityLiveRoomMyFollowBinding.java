/*
 * Holds the views of the activity_live_room_my_follow layout for a generated subclass, which
 * passes them through the constructor. Callers get an instance from the static methods, which
 * inflate the layout, optionally into a parent, or bind a view that already shows it. The two
 * non-deprecated inflaters and bindView fill in DataBindingUtil's default component. They then
 * forward to the deprecated variants that take a component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

/**
 * Base data binding for activity_live_room_my_follow, with eight views and no toolbar include.
 */
public abstract class ActivityLiveRoomMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Stored with its SDK type; this binding only holds it and configures nothing.
   */
  @NonNull
  public final WBRefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * The parameter order differs from the field order: titleText comes first and ivBack fifth.
   * Three parameters are TextViews and two are FrameLayouts, so a subclass that swaps same-typed
   * arguments compiles yet binds, for example, emptyText to the title view.
   */
  public ActivityLiveRoomMyFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout rootLayout,
      WBRefreshRecyclerView refreshRecyclerView, LinearLayout tipLayout, ImageView ivBack,
      TextView emptyText, TextView tvFilter, FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tipLayout = tipLayout;
    this.titleText = titleText;
    this.tvFilter = tvFilter;
    this.emptyContainer = emptyContainer;
  }

  @NonNull
  public static ActivityLiveRoomMyFollowBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveRoomMyFollowBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; if attachToParent is true, the inflated layout is added to it, and it
    // supplies the layout params.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveRoomMyFollowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomMyFollowBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomMyFollowBinding>inflateInternal(inflater, R.layout.activity_live_room_my_follow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomMyFollowBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ActivityLiveRoomMyFollowBinding>inflateInternal(inflater, R.layout.activity_live_room_my_follow, null, false, component);
  }

  @Deprecated
  public static ActivityLiveRoomMyFollowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Narrows bind's ViewDataBinding result, which is correct only for a view of this layout.
    return (ActivityLiveRoomMyFollowBinding)bind(component, view, R.layout.activity_live_room_my_follow);
  }
}
