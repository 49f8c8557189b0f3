/*
 * Abstract data-binding holder for fragment_audio_room_list_activity, exposing a ConstraintLayout
 * root, a FrameLayout container, two image views, two plain views and a Guideline as final fields.
 * Static factories either inflate the layout or bind an existing view; the overloads without a
 * component supply DataBindingUtil's default and forward to the overloads that take one. Those
 * pass the layout id to ViewDataBinding, which builds the concrete binding, so the field values
 * come from that subclass's constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class FragmentAudioRoomListActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView openRoomIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final View space;

  @NonNull
  public final Guideline titleLine;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public FragmentAudioRoomListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, FrameLayout fragmentContainer, ImageView openRoomIv,
      ConstraintLayout rootLayout, ImageView search, View space, Guideline titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.fragmentContainer = fragmentContainer;
    this.openRoomIv = openRoomIv;
    this.rootLayout = rootLayout;
    this.search = search;
    this.space = space;
    this.titleLine = titleLine;
  }

  @NonNull
  public static FragmentAudioRoomListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioRoomListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached tree whose root layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentAudioRoomListActivityBinding>inflateInternal(inflater, R.layout.fragment_audio_room_list_activity, null, false, component);
  }

  @NonNull
  public static FragmentAudioRoomListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioRoomListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentAudioRoomListActivityBinding>inflateInternal(inflater, R.layout.fragment_audio_room_list_activity, root, attachToRoot, component);
  }

  public static FragmentAudioRoomListActivityBinding bind(@NonNull View view) {
    // Gives the same result as the overload below called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAudioRoomListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_audio_room_list_activity; the layout id picks
    // the binding class, and the result is cast to this type.
    return (FragmentAudioRoomListActivityBinding)bind(component, view, R.layout.fragment_audio_room_list_activity);
  }
}
