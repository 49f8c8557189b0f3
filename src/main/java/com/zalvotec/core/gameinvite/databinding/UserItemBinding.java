/*
 * Binds the user_item layout, a FrameLayout holding an avatar image, a team master flag image, a
 * team mate flag text, a gender image and a user name text. bind resolves the five views in a
 * fixed order and builds the binding only when each exists. The first absent one ends the search
 * with a NullPointerException naming its id. Both inflate overloads create the view from user_item
 * and always go through bind.
 */
package com.zalvotec.core.gameinvite.databinding;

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

import com.zalvotec.core.gameinvite.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView teamMasterFlag;

  @NonNull
  public final TextView teamMateFlag;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView userNameTv;

  public UserItemBinding(@NonNull FrameLayout root, @NonNull ImageView avatarIv,
      @NonNull ImageView teamMasterFlag, @NonNull TextView teamMateFlag,
      @NonNull ImageView genderIv, @NonNull TextView userNameTv) {
    this.root = root;
    this.avatarIv = avatarIv;
    this.teamMasterFlag = teamMasterFlag;
    this.teamMateFlag = teamMateFlag;
    this.genderIv = genderIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps getRoot equal to the
    // inflated FrameLayout; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if avatar_iv and team_master_flag are found but team_mate_flag is not, id is left
    // at R.id.team_mate_flag and the lookups for user_gender_iv and user_name_tv never run.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.team_master_flag;
      ImageView teamMasterFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamMasterFlag == null) {
        break missingId;
      }

      id = R.id.team_mate_flag;
      TextView teamMateFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamMateFlag == null) {
        break missingId;
      }

      id = R.id.user_gender_iv;
      ImageView genderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new UserItemBinding((FrameLayout) rootView, avatarIv, teamMasterFlag, teamMateFlag,
          genderIv, userNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
