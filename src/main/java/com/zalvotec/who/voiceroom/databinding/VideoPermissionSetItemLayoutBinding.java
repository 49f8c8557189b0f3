/*
 * Wraps the views of the video_permission_set_item_layout layout in typed final fields: a
 * FrameLayout root, an avatar, lock, selected, team-flag and video-permission ImageView, and a
 * TextView. The layout field is the root itself, while the six other views are looked up by id in
 * bind. Both inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * then call bind, which throws on the first child id it cannot resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VideoPermissionSetItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTeamFlag;

  @NonNull
  public final ImageView ivVideoPermission;

  @NonNull
  public final TextView tvText;

  public VideoPermissionSetItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull ImageView ivAvatar, @NonNull ImageView ivLock,
      @NonNull ImageView ivSelected, @NonNull ImageView ivTeamFlag,
      @NonNull ImageView ivVideoPermission, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.ivLock = ivLock;
    this.ivSelected = ivSelected;
    this.ivTeamFlag = ivTeamFlag;
    this.ivVideoPermission = ivVideoPermission;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPermissionSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPermissionSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.video_permission_set_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPermissionSetItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error; id is still unassigned here, which
      // compiles because no break can happen before the first assignment.
      FrameLayout layout = (FrameLayout) rootView;

      // The six lookups run in a fixed order and only the first absent id is reported: with both
      // iv_lock and tv_text absent, the message names iv_lock.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_team_flag;
      ImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFlag == null) {
        break missingId;
      }

      id = R.id.iv_video_permission;
      ImageView ivVideoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPermission == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all six looked-up children exist; the root is passed twice, as rootView
      // and as layout.
      return new VideoPermissionSetItemLayoutBinding((FrameLayout) rootView, layout, ivAvatar,
          ivLock, ivSelected, ivTeamFlag, ivVideoPermission, tvText);
    }
    // getResourceName maps the int id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
