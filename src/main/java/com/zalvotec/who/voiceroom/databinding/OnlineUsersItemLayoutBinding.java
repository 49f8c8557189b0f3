/*
 * Binds online_users_item_layout, a row with a user icon, name, level, manager flag and mic and
 * kick images. bind finds eight children by id in a fixed order and stops at the first absent one,
 * reporting its resource name; inflate always routes through bind. The root is exposed twice, as
 * rootView and as rlContact, both the same RelativeLayout object, so code may use either name.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class OnlineUsersItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView kickOperation;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView micOperation;

  /**
   * Custom widget from the common module; the lookup is typed by the variable it is assigned to,
   * so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final VipImageLayout onlineUserIconIv;

  /**
   * Same object as rootView, not a separate child; see bind.
   */
  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userManagerFlag;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView userNameTv;

  public OnlineUsersItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView kickOperation, @NonNull View line, @NonNull ImageView micOperation,
      @NonNull VipImageLayout onlineUserIconIv, @NonNull RelativeLayout rlContact,
      @NonNull TextView userLevel, @NonNull TextView userManagerFlag,
      @NonNull LinearLayout userNameLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.kickOperation = kickOperation;
    this.line = line;
    this.micOperation = micOperation;
    this.onlineUserIconIv = onlineUserIconIv;
    this.rlContact = rlContact;
    this.userLevel = userLevel;
    this.userManagerFlag = userManagerFlag;
    this.userNameLayout = userNameLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only shapes layout params, and the explicit addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_users_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineUsersItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.kick_operation;
      ImageView kickOperation = ViewBindings.findChildViewById(rootView, id);
      if (kickOperation == null) {
        break missingId;
      }

      // line is typed only as View, so any widget class under this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mic_operation;
      ImageView micOperation = ViewBindings.findChildViewById(rootView, id);
      if (micOperation == null) {
        break missingId;
      }

      id = R.id.online_user_icon_iv;
      VipImageLayout onlineUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserIconIv == null) {
        break missingId;
      }

      // rlContact is the root itself, taken by cast rather than searched among children, so it can
      // never be the one reported missing.
      RelativeLayout rlContact = (RelativeLayout) rootView;

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_manager_flag;
      TextView userManagerFlag = ViewBindings.findChildViewById(rootView, id);
      if (userManagerFlag == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView and rlContact receive the same root.
      return new OnlineUsersItemLayoutBinding((RelativeLayout) rootView, kickOperation, line,
          micOperation, onlineUserIconIv, rlContact, userLevel, userManagerFlag, userNameLayout,
          userNameTv);
    }
    // id is the last lookup attempted; e.g. if kick_operation and line are found but mic_operation
    // is not, the message names mic_operation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
