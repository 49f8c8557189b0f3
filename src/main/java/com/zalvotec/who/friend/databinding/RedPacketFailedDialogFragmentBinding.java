/*
 * Binds the red packet failed dialog layout: the root ConstraintLayout plus the avatar,
 * background, close, look-detail and name views. inflate creates the view tree from the layout
 * resource and delegates to bind. bind finds each child by id in a fixed order and builds the
 * holder only when all five are present. Callers that already hold an inflated root can call bind
 * directly. The first missing child aborts binding with an exception naming its id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public final class RedPacketFailedDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The child found under iv_avatar must be an RCImageView or a subclass of it. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RCImageView avatarView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView lookDetailView;

  @NonNull
  public final TextView nameView;

  public RedPacketFailedDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RCImageView avatarView,
      @NonNull ImageView backgroundView, @NonNull ImageView closeView,
      @NonNull TextView lookDetailView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.closeView = closeView;
    this.lookDetailView = lookDetailView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketFailedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketFailedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to the parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.red_packet_failed_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketFailedDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its id in id and then searches, so a break always leaves behind the
    // id of the view that was not found.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RCImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView lookDetailView = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new RedPacketFailedDialogFragmentBinding((ConstraintLayout) rootView, contentLayout,
          avatarView, backgroundView, closeView, lookDetailView, nameView);
    }
    // For example, with iv_avatar, iv_bg and iv_close present and tv_look_detail absent, the block
    // breaks at tv_look_detail and that name is reported. tv_name is never searched, so a second
    // missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
