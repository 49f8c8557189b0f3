/*
 * Declares the data binding for the activity_audio_room_second_list layout, which holds three
 * views: a FrameLayout fragment container, the root ConstraintLayout and the binding of an
 * included toolbar. A generated subclass fills these fields through the constructor, and callers
 * reach it only through the static methods. The non-deprecated entry points supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those either inflate the
 * layout id or bind an existing view through ViewDataBinding's helpers.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.voiceroom.R;

public abstract class ActivityAudioRoomSecondListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarBinding rootTitle;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then fixes the three
   * views; being final, they never change for the life of the binding.
   */
  public ActivityAudioRoomSecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ConstraintLayout root,
      ToolbarBinding rootTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.root = root;
    this.rootTitle = rootTitle;
  }

  @NonNull
  public static ActivityAudioRoomSecondListBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioRoomSecondListBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioRoomSecondListBinding bindView(@NonNull View view) {
    // Use this for a view tree that already shows this layout; no inflation happens.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRoomSecondListBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object
      component) {
    return ViewDataBinding.<ActivityAudioRoomSecondListBinding>inflateInternal(inflater, R.layout.activity_audio_room_second_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRoomSecondListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioRoomSecondListBinding>inflateInternal(inflater, R.layout.activity_audio_room_second_list, null, false, component);
  }

  @Deprecated
  public static ActivityAudioRoomSecondListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a plain ViewDataBinding, and this cast holds only when the view was inflated
    // from this layout id.
    return (ActivityAudioRoomSecondListBinding)bind(component, view, R.layout.activity_audio_room_second_list);
  }
}
