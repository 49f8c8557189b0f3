/*
 * Gives typed access to the single guide image in the live-room home guide layout. Its static
 * entry points either inflate that layout or attach to a view already inflated from it. Every
 * inflateView overload ends in ViewDataBinding.inflateInternal with the same layout resource, and
 * bindView ends in bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class FragmentLiveRoomHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconGuide;

  /**
   * Only stores the view; the subclass constructor supplies it after mapping the inflated tree.
   */
  public FragmentLiveRoomHomeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGuide = iconGuide;
  }

  @NonNull
  public static FragmentLiveRoomHomeGuideBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRoomHomeGuideBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, a non-null parent lets the inflater build layout params
    // for the new root.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomHomeGuideBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomHomeGuideBinding>inflateInternal(inflater, R.layout.fragment_live_room_home_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomHomeGuideBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the root's layout parameters from the layout
    // file.
    return ViewDataBinding.<FragmentLiveRoomHomeGuideBinding>inflateInternal(inflater, R.layout.fragment_live_room_home_guide, null, false, component);
  }

  public static FragmentLiveRoomHomeGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomHomeGuideBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind resolves the binding registered for fragment_live_room_home_guide.
    return (FragmentLiveRoomHomeGuideBinding)bind(component, view, R.layout.fragment_live_room_home_guide);
  }
}
