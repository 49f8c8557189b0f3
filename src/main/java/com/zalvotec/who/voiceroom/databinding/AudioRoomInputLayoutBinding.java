/*
 * Holds typed references to the views of audio_room_input_layout, each set once in the
 * constructor. It offers the same inflate and bind factories as the fragment binding, aimed at
 * R.layout.audio_room_input_layout. The fragment binding keeps an instance in its
 * audioRoomInputLayout field and forwards invalidation, lifecycle owner and execution to it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioRoomInputLayoutBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions constrained views past the edge
   * of the views it references; it draws nothing.
   */
  @NonNull
  public final Barrier inputBarrier;
  @NonNull
  public final TextView subtitleTv;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final FrameLayout inputContainer;
  @NonNull
  public final RecyclerView messageList;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextView counterTv;
  @NonNull
  public final TextView inputHintTv;
  @NonNull
  public final ImageView sendIcon;
  @NonNull
  public final ImageView extraIcon;
  @NonNull
  public final ImageView toolIcon;
  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;
  @NonNull
  public final ImageView rightIcon;
  /**
   * Parameter order differs from field order and is matched positionally by the concrete subclass.
   * Several parameters share ImageView or TextView, so reordering them can still compile yet put
   * views in the wrong fields.
   */
  public AudioRoomInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, RecyclerView messageList, ImageView sendIcon,
      Barrier inputBarrier, TextView inputHintTv, FrameLayout inputContainer, TextView counterTv,
      ImageView toolIcon, ImageView extraIcon, ImageView closeIcon, View dividerView,
      TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageList = messageList;
    this.sendIcon = sendIcon;
    this.inputBarrier = inputBarrier;
    this.inputHintTv = inputHintTv;
    this.inputContainer = inputContainer;
    this.counterTv = counterTv;
    this.toolIcon = toolIcon;
    this.extraIcon = extraIcon;
    this.closeIcon = closeIcon;
    this.dividerView = dividerView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }

  /**
   * Same scheme as the fragment binding: the component-free overloads delegate with
   * DataBindingUtil.getDefaultComponent(), and the overloads without root inflate a detached tree.
   */
  @NonNull
  public static AudioRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioRoomInputLayoutBinding>inflateInternal(inflater, R.layout.audio_room_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioRoomInputLayoutBinding>inflateInternal(inflater, R.layout.audio_room_input_layout, null, false, component);
  }

  /**
   * view must be the top view of a tree inflated from audio_room_input_layout.
   */
  public static AudioRoomInputLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRoomInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioRoomInputLayoutBinding)bind(component, view, R.layout.audio_room_input_layout);
  }
}
