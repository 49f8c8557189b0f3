/*
 * Binds the twelve children of the recommended user item layout, whose root is a CardView, into
 * final fields for whoever fills the item. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all twelve are found.
 * If one is absent, bind throws a NullPointerException carrying that view's resource name.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class MFriendSubItemRecommendUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView angleIcon;

  @NonNull
  public final ImageView avatarIv;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Parameters come in the same alphabetical order as the fields, and bind passes them by
   * position. Reordering one list without the other would swap views of the same type, such as the
   * four ImageViews.
   */
  public MFriendSubItemRecommendUserBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionBtn, @NonNull ImageView actionIcon, @NonNull TextView actionText,
      @NonNull ImageView angleIcon, @NonNull ImageView avatarIv, @NonNull View bg,
      @NonNull TextView distanceTv, @NonNull ImageView genderIv, @NonNull LinearLayout locationLayout,
      @NonNull FrameLayout moreLayout, @NonNull LinearLayout nameLayout,
      @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.angleIcon = angleIcon;
    this.avatarIv = avatarIv;
    this.bg = bg;
    this.distanceTv = distanceTv;
    this.genderIv = genderIv;
    this.locationLayout = locationLayout;
    this.moreLayout = moreLayout;
    this.nameLayout = nameLayout;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MFriendSubItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes have no container to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFriendSubItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by inflate, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m_friend_sub_item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFriendSubItemRecommendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if action_btn exists
      // but action_icon does not, id holds R.id.action_icon when the block is left, and the
      // message names it.
      id = R.id.action_btn;
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.angle_icon;
      ImageView angleIcon = ViewBindings.findChildViewById(rootView, id);
      if (angleIcon == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bg;
      // bg is looked up as a bare View, so this check tests only that the view is present, not its
      // type.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // rootView is cast to CardView, so a root of another type throws ClassCastException here
      // even when all twelve children were found.
      return new MFriendSubItemRecommendUserBinding((CardView) rootView, actionBtn, actionIcon,
          actionText, angleIcon, avatarIv, bg, distanceTv, genderIv, locationLayout, moreLayout,
          nameLayout, nicknameTv);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
