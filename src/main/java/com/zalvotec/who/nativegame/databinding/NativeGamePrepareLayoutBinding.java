/*
 * Binds the prepare layout, whose root is a RelativeLayout, to typed fields for its eight child
 * views. Callers get an instance from either inflate overload or by passing an existing root to
 * bind, and both routes end in bind. bind resolves every child by id in a fixed order and throws
 * on the first one that is absent. The root is exposed twice, as rootView and rootLayout, and both
 * names refer to the same object.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativeGamePrepareLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. bind fills both from one cast of the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ImageView inviteTips;

  @NonNull
  public final TextView judgeMessage;

  @NonNull
  public final ImageView nativeInvite;

  @NonNull
  public final FrameLayout newHandTask;

  @NonNull
  public final ImageView prepareBut;

  @NonNull
  public final FrameLayout prepareButLayout;

  @NonNull
  public final ImageView prepareFlag;

  public NativeGamePrepareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView chargeIcon,
      @NonNull ImageView inviteTips, @NonNull TextView judgeMessage,
      @NonNull ImageView nativeInvite, @NonNull FrameLayout newHandTask,
      @NonNull ImageView prepareBut, @NonNull FrameLayout prepareButLayout,
      @NonNull ImageView prepareFlag) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.chargeIcon = chargeIcon;
    this.inviteTips = inviteTips;
    this.judgeMessage = judgeMessage;
    this.nativeInvite = nativeInvite;
    this.newHandTask = newHandTask;
    this.prepareBut = prepareBut;
    this.prepareButLayout = prepareButLayout;
    this.prepareFlag = prepareFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGamePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGamePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the inflater uses parent, when one is given,
    // only to build layout params for the new root. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.native_game_prepare_layout, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    // bind runs after addView. When attaching, a missing child therefore throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NativeGamePrepareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.charge_icon;
      // If charge_icon is present but invite_tips is absent, the second check breaks with id equal
      // to R.id.invite_tips, and the message names invite_tips.
      ImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      ImageView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.judge_message;
      TextView judgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (judgeMessage == null) {
        break missingId;
      }

      id = R.id.native_invite;
      ImageView nativeInvite = ViewBindings.findChildViewById(rootView, id);
      if (nativeInvite == null) {
        break missingId;
      }

      id = R.id.new_hand_task;
      FrameLayout newHandTask = ViewBindings.findChildViewById(rootView, id);
      if (newHandTask == null) {
        break missingId;
      }

      id = R.id.prepare_but;
      ImageView prepareBut = ViewBindings.findChildViewById(rootView, id);
      if (prepareBut == null) {
        break missingId;
      }

      id = R.id.prepare_but_layout;
      FrameLayout prepareButLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareButLayout == null) {
        break missingId;
      }

      id = R.id.prepare_flag;
      ImageView prepareFlag = ViewBindings.findChildViewById(rootView, id);
      if (prepareFlag == null) {
        break missingId;
      }

      // All eight children are non-null at this point. rootView and rootLayout are both the same
      // cast root.
      return new NativeGamePrepareLayoutBinding((RelativeLayout) rootView, rootLayout, chargeIcon,
          inviteTips, judgeMessage, nativeInvite, newHandTask, prepareBut, prepareButLayout,
          prepareFlag);
    }
    // Converts the id that failed into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
