/*
 * Binds the battle_game_record_list_item layout, exposing the root FrameLayout and nine descendant
 * views: three texts, two plain images, a rounded image, a frame and two linear layouts. Callers
 * obtain a holder through inflate, which creates the tree, or through bind, which takes an
 * existing root. bind resolves the nine ids in a fixed order and throws a NullPointerException for
 * the first one that is absent, so a holder exists only when every view was found. Fields are
 * final and are never reassigned after construction.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.nativegame.R;

public final class BattleGameRecordListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView loseTime;

  @NonNull
  public final ImageView recordAddFriendBtn;

  @NonNull
  public final FrameLayout recordAvatarItem;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout recordNumItem;

  @NonNull
  public final RCImageView recordUserAvatar;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView winTime;

  public BattleGameRecordListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loseTime, @NonNull ImageView recordAddFriendBtn,
      @NonNull FrameLayout recordAvatarItem, @NonNull LinearLayout recordLayout,
      @NonNull LinearLayout recordNumItem, @NonNull RCImageView recordUserAvatar,
      @NonNull ImageView userGender, @NonNull TextView userName, @NonNull TextView winTime) {
    this.rootView = rootView;
    this.loseTime = loseTime;
    this.recordAddFriendBtn = recordAddFriendBtn;
    this.recordAvatarItem = recordAvatarItem;
    this.recordLayout = recordLayout;
    this.recordNumItem = recordNumItem;
    this.recordUserAvatar = recordUserAvatar;
    this.userGender = userGender;
    this.userName = userName;
    this.winTime = winTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the layout root that bind requires;
    // when attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.battle_game_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so on a break id names the view that failed; lookups stop at the
    // first gap, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.lose_time;
      TextView loseTime = ViewBindings.findChildViewById(rootView, id);
      if (loseTime == null) {
        break missingId;
      }

      id = R.id.record_add_friend_btn;
      ImageView recordAddFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordAddFriendBtn == null) {
        break missingId;
      }

      id = R.id.record_avatar_item;
      FrameLayout recordAvatarItem = ViewBindings.findChildViewById(rootView, id);
      if (recordAvatarItem == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_num_item;
      LinearLayout recordNumItem = ViewBindings.findChildViewById(rootView, id);
      if (recordNumItem == null) {
        break missingId;
      }

      // Example: if record_user_avatar is the first missing view, the five earlier lookups
      // succeed, this one breaks out, and the exception names record_user_avatar while
      // user_gender, user_name and win_time are never searched.
      id = R.id.record_user_avatar;
      RCImageView recordUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recordUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_gender;
      ImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.win_time;
      TextView winTime = ViewBindings.findChildViewById(rootView, id);
      if (winTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-id exception.
      return new BattleGameRecordListItemBinding((FrameLayout) rootView, loseTime,
          recordAddFriendBtn, recordAvatarItem, recordLayout, recordNumItem, recordUserAvatar,
          userGender, userName, winTime);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
