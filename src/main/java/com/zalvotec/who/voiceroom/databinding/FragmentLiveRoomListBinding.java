/*
 * Exposes the live-room list layout's background views, quick-start button parts, refreshable
 * recycler and root frame as final fields set once by the constructor. Callers create it through
 * the static inflateView overloads, which all reach inflateInternal with fragment_live_room_list,
 * or wrap an existing view through bindView. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The shorter forms therefore behave like the full ones run
 * with the default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentLiveRoomListBinding extends ViewDataBinding {
  @NonNull
  public final View bgColor;

  @NonNull
  public final View bgColor2;

  @NonNull
  public final View fakeTabBg;

  @NonNull
  public final ConstraintLayout quickStartButtonCl;

  @NonNull
  public final ImageView quickStartButtonIconIv;

  @NonNull
  public final TextView quickStartButtonTv;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SVGAPlayerImageView svgaBg;

  /**
   * Fields are filled in parameter order. The subclass passes views cast from the slots its id
   * table assigns, for example slot 1 for bgColor and slot 4 for bgColor2.
   */
  public FragmentLiveRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgColor, View bgColor2, View fakeTabBg,
      ConstraintLayout quickStartButtonCl, ImageView quickStartButtonIconIv,
      TextView quickStartButtonTv, WBRefreshRecyclerView recyclerView, FrameLayout rootFrame,
      SVGAPlayerImageView svgaBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColor = bgColor;
    this.bgColor2 = bgColor2;
    this.fakeTabBg = fakeTabBg;
    this.quickStartButtonCl = quickStartButtonCl;
    this.quickStartButtonIconIv = quickStartButtonIconIv;
    this.quickStartButtonTv = quickStartButtonTv;
    this.recyclerView = recyclerView;
    this.rootFrame = rootFrame;
    this.svgaBg = svgaBg;
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which passes a null parent and false for attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent false, a non-null parent lets the inflater build layout params for
    // the root.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.fragment_live_room_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.fragment_live_room_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentLiveRoomListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving the binding registered for fragment_live_room_list.
    return (FragmentLiveRoomListBinding)bind(component, view, R.layout.fragment_live_room_list);
  }
}
