/*
 * Declares the data-binding base for audio_room_quit_dialog: nine view fields set once in the
 * constructor, plus static inflate and bind entry points. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes an
 * explicit component. That overload hands the layout id to ViewDataBinding's inflateInternal or
 * bind. The object returned is whatever that call produces for the layout id, cast to this type.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioRoomQuitDialogBinding extends ViewDataBinding {
  @NonNull
  public final Group closeGroup;

  @NonNull
  public final Group collapseGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView minimizeIcon;

  @NonNull
  public final FrameLayout recommendRoomsContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCloseRoom;

  @NonNull
  public final TextView tvCollapseRoom;

  @NonNull
  public final TextView tvTips;

  /**
   * localFieldCount is passed straight to ViewDataBinding; the view fields are assigned after
   * super returns and stay final.
   */
  public AudioRoomQuitDialogBinding(Object bindingComponent, View root, int localFieldCount,
      Group closeGroup, Group collapseGroup, ImageView closeIcon, ImageView minimizeIcon,
      FrameLayout recommendRoomsContainer, ConstraintLayout rootLayout, TextView tvCloseRoom,
      TextView tvCollapseRoom, TextView tvTips) {
    super(bindingComponent, root, localFieldCount);
    this.closeGroup = closeGroup;
    this.collapseGroup = collapseGroup;
    this.closeIcon = closeIcon;
    this.minimizeIcon = minimizeIcon;
    this.recommendRoomsContainer = recommendRoomsContainer;
    this.rootLayout = rootLayout;
    this.tvCloseRoom = tvCloseRoom;
    this.tvCollapseRoom = tvCollapseRoom;
    this.tvTips = tvTips;
  }

  @NonNull
  public static AudioRoomQuitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRoomQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attach false, so the result's root is a detached view.
    return ViewDataBinding.<AudioRoomQuitDialogBinding>inflateInternal(inflater, R.layout.audio_room_quit_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static AudioRoomQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRoomQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through unchanged, so attaching is decided by this call rather
    // than by the caller afterwards.
    return ViewDataBinding.<AudioRoomQuitDialogBinding>inflateInternal(inflater, R.layout.audio_room_quit_dialog, root, attachToRoot, bindingComponent);
  }

  public static AudioRoomQuitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRoomQuitDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding for audio_room_quit_dialog, and the cast assumes the view
    // was inflated from that layout.
    return (AudioRoomQuitDialogBinding)bind(bindingComponent, view, R.layout.audio_room_quit_dialog);
  }
}
