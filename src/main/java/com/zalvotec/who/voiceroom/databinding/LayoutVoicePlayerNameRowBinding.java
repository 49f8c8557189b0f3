/*
 * Binds the voice-player name row layout, whose LinearLayout root holds two icons, a nickname
 * container, a plain name TextView and a UserNamePAGView. inflate builds the tree detached and
 * passes it to bind, which resolves each child by id in turn and throws on the first one that is
 * absent. The resulting fields stay fixed for the life of the binding. contentLayout is not a
 * separate child: it is the same LinearLayout object as rootView.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.voiceroom.R;

public final class LayoutVoicePlayerNameRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIdentityIcon;

  @NonNull
  public final FrameLayout nicknameContainer;

  /**
   * Same object as rootView under a second name; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView rightGenderIcon;

  @NonNull
  public final UserNamePAGView userNameEffectView;

  @NonNull
  public final TextView userNameText;

  public LayoutVoicePlayerNameRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIdentityIcon, @NonNull FrameLayout nicknameContainer,
      @NonNull LinearLayout contentLayout, @NonNull ImageView rightGenderIcon,
      @NonNull UserNamePAGView userNameEffectView, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.leftIdentityIcon = leftIdentityIcon;
    this.nicknameContainer = nicknameContainer;
    this.contentLayout = contentLayout;
    this.rightGenderIcon = rightGenderIcon;
    this.userNameEffectView = userNameEffectView;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePlayerNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() wherever the row belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePlayerNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root even when parent is given, while
    // parent still supplies layout params. A non-null parent is needed only when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_voice_player_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePlayerNameRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so the labelled break leaves id pointing at the first
    // missing view. The order is left_identity_iv, nickname_container, right_gender_iv,
    // user_name_effect_view, user_name_tv.
    missingId: {
      id = R.id.left_identity_iv;
      ImageView leftIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIdentityIcon == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      FrameLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      // The root itself, cast without any lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.right_gender_iv;
      ImageView rightGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightGenderIcon == null) {
        break missingId;
      }

      id = R.id.user_name_effect_view;
      UserNamePAGView userNameEffectView = ViewBindings.findChildViewById(rootView, id);
      if (userNameEffectView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new LayoutVoicePlayerNameRowBinding((LinearLayout) rootView, leftIdentityIcon,
          nicknameContainer, contentLayout, rightGenderIcon, userNameEffectView, userNameText);
    }
    // For example, a missing user_name_tv puts its full package-qualified resource name into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
