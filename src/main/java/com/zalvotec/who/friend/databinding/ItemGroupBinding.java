/*
 * Holds view references for the item_group layout as a plain view binding with no data variables.
 * inflate always inflates detached and then adds the view to the parent itself when asked. Both
 * paths end in bind, which looks up each required child by id in a fixed order and throws as soon
 * as one is absent. contentLayout is not looked up: it is the root RelativeLayout itself, so
 * rootView and contentLayout are the same object.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final NineGridImageView groupAvatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout userInfo;

  public ItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarBg,
      @NonNull NineGridImageView groupAvatar, @NonNull RelativeLayout contentLayout,
      @NonNull TextView groupName, @NonNull View divider, @NonNull FrameLayout userInfo) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.groupAvatar = groupAvatar;
    this.contentLayout = contentLayout;
    this.groupName = groupName;
    this.divider = divider;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach set to true would return
    // the parent instead of the new root, so attaching is done by addView below. With
    // attachToParent true, a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order avatar_bg, group_avatar_rv, group_name_tv, line, user_info. Any
    // break skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.group_avatar_rv;
      NineGridImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.group_name_tv;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.user_info;
      FrameLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new ItemGroupBinding((RelativeLayout) rootView, avatarBg, groupAvatar, contentLayout,
          groupName, divider, userInfo);
    }
    // Only the first absent child is reported, because the search stops at it. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
