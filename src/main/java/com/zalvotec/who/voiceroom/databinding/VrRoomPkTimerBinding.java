/*
 * Abstract data binding for vr_room_pk_timer with three views: the LinearLayout root rootLayout,
 * the ImageView pkIconIv and the TextView pkTimeTv. Instances come from the static inflate and
 * bind methods, which hand R.layout.vr_room_pk_timer to ViewDataBinding so its mapper can build
 * the concrete subclass.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class VrRoomPkTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pkIconIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView pkTimeTv;

  /**
   * The root view is the second argument, not the first, and the argument order must match the
   * order in which the subclass passes its bindings slots.
   */
  public VrRoomPkTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pkIconIv, LinearLayout rootLayout, TextView pkTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkIconIv = pkIconIv;
    this.rootLayout = rootLayout;
    this.pkTimeTv = pkTimeTv;
  }

  @NonNull
  public static VrRoomPkTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are ignored until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrRoomPkTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VrRoomPkTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass the intended parent as root to keep the root's layout params; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<VrRoomPkTimerBinding>inflateInternal(inflater, R.layout.vr_room_pk_timer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VrRoomPkTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VrRoomPkTimerBinding>inflateInternal(inflater, R.layout.vr_room_pk_timer, null, false, component);
  }

  public static VrRoomPkTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrRoomPkTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (VrRoomPkTimerBinding)bind(component, view, R.layout.vr_room_pk_timer);
  }
}
