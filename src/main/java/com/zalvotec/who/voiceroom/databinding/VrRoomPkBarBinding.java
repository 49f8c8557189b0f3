/*
 * Abstract data binding for the vr_room_pk_bar layout, holding twenty-one views. These are the
 * FrameLayout root rootFrame, the ConstraintLayouts roomPkLayout and topLayout, the SVGA player
 * view pkAnim, the ProgressBar scoreProgressBar, and mirrored mine/other sets of user icon, name,
 * score, voice and end views. The other side also has a RippleView. A concrete subclass supplies
 * every view through the constructor, and callers obtain instances only through the static inflate
 * and bind methods, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.vr_room_pk_bar.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class VrRoomPkBarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like progressCenterView and roomPkIconIvBg, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView mineEndIcon;

  @NonNull
  public final TextView mineScoreTv;

  @NonNull
  public final ImageView mineUserIconIv;

  @NonNull
  public final TextView mineUserNameTv;

  @NonNull
  public final ImageView mineVoiceIcon;

  @NonNull
  public final ImageView otherEndIcon;

  @NonNull
  public final TextView otherScoreTv;

  @NonNull
  public final ImageView otherUserIconIv;

  @NonNull
  public final TextView otherUserNameTv;

  /**
   * The only RippleView here; the mine side has no matching field.
   */
  @NonNull
  public final RippleView otherUserRipple;

  @NonNull
  public final ImageView otherVoiceIcon;

  /**
   * The layout's root view; the implementation fills it from bindings slot 0.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SVGAPlayerImageView pkAnim;

  @NonNull
  public final View progressCenterView;

  @NonNull
  public final ImageView roomPkIconIv;

  @NonNull
  public final View roomPkIconIvBg;

  @NonNull
  public final ConstraintLayout roomPkLayout;

  @NonNull
  public final TextView roomPkTimeTv;

  /**
   * Filled from the view whose id is score_progress_layout, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final ProgressBar scoreProgressBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Arguments are positional and many share a type, seven ImageViews and five TextViews, so
   * swapping two of them, such as mineScoreTv and otherScoreTv, still compiles but binds each
   * field to the other's view.
   */
  public VrRoomPkBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ImageView mineEndIcon, TextView mineScoreTv, ImageView mineUserIconIv,
      TextView mineUserNameTv, ImageView mineVoiceIcon, ImageView otherEndIcon,
      TextView otherScoreTv, ImageView otherUserIconIv, TextView otherUserNameTv,
      RippleView otherUserRipple, ImageView otherVoiceIcon, FrameLayout rootFrame,
      SVGAPlayerImageView pkAnim, View progressCenterView, ImageView roomPkIconIv,
      View roomPkIconIvBg, ConstraintLayout roomPkLayout, TextView roomPkTimeTv,
      ProgressBar scoreProgressBar, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.mineEndIcon = mineEndIcon;
    this.mineScoreTv = mineScoreTv;
    this.mineUserIconIv = mineUserIconIv;
    this.mineUserNameTv = mineUserNameTv;
    this.mineVoiceIcon = mineVoiceIcon;
    this.otherEndIcon = otherEndIcon;
    this.otherScoreTv = otherScoreTv;
    this.otherUserIconIv = otherUserIconIv;
    this.otherUserNameTv = otherUserNameTv;
    this.otherUserRipple = otherUserRipple;
    this.otherVoiceIcon = otherVoiceIcon;
    this.rootFrame = rootFrame;
    this.pkAnim = pkAnim;
    this.progressCenterView = progressCenterView;
    this.roomPkIconIv = roomPkIconIv;
    this.roomPkIconIvBg = roomPkIconIvBg;
    this.roomPkLayout = roomPkLayout;
    this.roomPkTimeTv = roomPkTimeTv;
    this.scoreProgressBar = scoreProgressBar;
    this.topLayout = topLayout;
  }

  @NonNull
  public static VrRoomPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are ignored until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VrRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever concrete binding the data binding mapper registers for
    // R.layout.vr_room_pk_bar.
    return ViewDataBinding.<VrRoomPkBarBinding>inflateInternal(inflater, R.layout.vr_room_pk_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VrRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VrRoomPkBarBinding>inflateInternal(inflater, R.layout.vr_room_pk_bar, null, false, component);
  }

  public static VrRoomPkBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrRoomPkBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated vr_room_pk_bar view instead of creating one.
    return (VrRoomPkBarBinding)bind(component, view, R.layout.vr_room_pk_bar);
  }
}
