/*
 * Holds typed references to the second live-room container's tab strip, pager, quick-start card,
 * arrow icons and root layout. Instances come from the static inflateView overloads, which inflate
 * fragment_live_room_second_container through inflateInternal. They can also come from bindView,
 * which wraps a view already inflated from that layout. The short overloads forward to the longer
 * ones with DataBindingUtil.getDefaultComponent(), so all paths reach the same two library calls.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.home.ui.livehallsoofun.QuickStartCardView;

public abstract class FragmentLiveRoomSecondContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arrowContainer;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final QuickStartCardView quickStartLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final InterceptViewPager viewPager;

  /**
   * Stores each view once. The fields are final and marked non-null, so the subclass must supply
   * every view from its mapped array.
   */
  public FragmentLiveRoomSecondContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout arrowContainer, ImageView ivArrowDown, ImageView ivArrowUp,
      QuickStartCardView quickStartLayout, ConstraintLayout rootLayout, SlidingTabLayout tabLayout,
      InterceptViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowContainer = arrowContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.quickStartLayout = quickStartLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveRoomSecondContainerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRoomSecondContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true adds the new root to parent as part of inflation.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomSecondContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomSecondContainerBinding>inflateInternal(inflater, R.layout.fragment_live_room_second_container, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomSecondContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflater does not apply the root's layout parameters from the layout
    // file.
    return ViewDataBinding.<FragmentLiveRoomSecondContainerBinding>inflateInternal(inflater, R.layout.fragment_live_room_second_container, null, false, component);
  }

  public static FragmentLiveRoomSecondContainerBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomSecondContainerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so bind can pick the matching binding, then casts the result to this
    // type.
    return (FragmentLiveRoomSecondContainerBinding)bind(component, view, R.layout.fragment_live_room_second_container);
  }
}
