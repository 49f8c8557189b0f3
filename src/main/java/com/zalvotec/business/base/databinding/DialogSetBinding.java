/*
 * Gives typed access to the dialog_set layout: a FrameLayout root and twenty-eight required
 * children, among them five ToggleButtons, several FrameLayout containers and many TextView
 * labels. A caller inflates through either inflate overload, and both end in bind. bind resolves
 * every child under the root and, only when all are present, hands them to the constructor. The
 * binding then only holds these final references.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

/**
 * Holds no state beyond the view references, so a second binding made by bind over the same root
 * has fields that point at the same views.
 */
public final class DialogSetBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot; bind gets it by casting the view it was given, and it is
   * not one of the twenty-eight looked-up children.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout callFriends;

  @NonNull
  public final TextView callFriendsText;

  @NonNull
  public final ToggleButton follow;

  @NonNull
  public final FrameLayout followRoom;

  @NonNull
  public final TextView followText;

  /**
   * Typed as TextView, so the layout must put a TextView or a subclass of it under icon_vip; a
   * view of another class there would fail the cast in bind.
   */
  @NonNull
  public final TextView iconVip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToggleButton music;

  @NonNull
  public final FrameLayout operateLayout;

  @NonNull
  public final TextView operateTitle;

  @NonNull
  public final ToggleButton paintBrush;

  @NonNull
  public final FrameLayout paintBrushLayout;

  @NonNull
  public final TextView paintBrushText;

  @NonNull
  public final FrameLayout rlRule;

  @NonNull
  public final TextView roomInfoTv;

  @NonNull
  public final TextView saveTips;

  @NonNull
  public final FrameLayout saveTipsLayout;

  @NonNull
  public final ToggleButton saveTipsSwitch;

  @NonNull
  public final ToggleButton sound;

  @NonNull
  public final FrameLayout soundLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final FrameLayout vipRoomInfo;

  /**
   * Assigns the twenty-nine views, root first, in the order bind passes them. Most parameters
   * share a type, so swapping two arguments still compiles but puts views in the wrong fields;
   * callers must keep this order.
   */
  public DialogSetBinding(@NonNull FrameLayout root, @NonNull FrameLayout callFriends,
      @NonNull TextView callFriendsText, @NonNull ToggleButton follow,
      @NonNull FrameLayout followRoom, @NonNull TextView followText, @NonNull TextView iconVip,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llContent, @NonNull ToggleButton music,
      @NonNull FrameLayout operateLayout, @NonNull TextView operateTitle,
      @NonNull ToggleButton paintBrush, @NonNull FrameLayout paintBrushLayout,
      @NonNull TextView paintBrushText, @NonNull FrameLayout rlRule, @NonNull TextView roomInfoTv,
      @NonNull TextView saveTips, @NonNull FrameLayout saveTipsLayout,
      @NonNull ToggleButton saveTipsSwitch, @NonNull ToggleButton sound,
      @NonNull FrameLayout soundLayout, @NonNull TextView tvCoin, @NonNull TextView tvJinbi,
      @NonNull TextView tvMusic, @NonNull TextView tvRoom, @NonNull TextView tvRule,
      @NonNull TextView tvSound, @NonNull FrameLayout vipRoomInfo) {
    this.root = root;
    this.callFriends = callFriends;
    this.callFriendsText = callFriendsText;
    this.follow = follow;
    this.followRoom = followRoom;
    this.followText = followText;
    this.iconVip = iconVip;
    this.ivCancel = ivCancel;
    this.llContent = llContent;
    this.music = music;
    this.operateLayout = operateLayout;
    this.operateTitle = operateTitle;
    this.paintBrush = paintBrush;
    this.paintBrushLayout = paintBrushLayout;
    this.paintBrushText = paintBrushText;
    this.rlRule = rlRule;
    this.roomInfoTv = roomInfoTv;
    this.saveTips = saveTips;
    this.saveTipsLayout = saveTipsLayout;
    this.saveTipsSwitch = saveTipsSwitch;
    this.sound = sound;
    this.soundLayout = soundLayout;
    this.tvCoin = tvCoin;
    this.tvJinbi = tvJinbi;
    this.tvMusic = tvMusic;
    this.tvRoom = tvRoom;
    this.tvRule = tvRule;
    this.tvSound = tvSound;
    this.vipRoomInfo = vipRoomInfo;
  }

  /**
   * Returns the same FrameLayout on every call; the covariant return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): no parent to supply layout params, and no attach.
   */
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind casts. parent only
    // supplies layout params, and a true attachToParent then calls addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id that failed.
    missingId: {
      // The ids are checked in alphabetical order of their names, not in layout order. With both
      // vip_room_info and call_friends absent the message names call_friends, and each failure
      // reports only one missing view.
      id = R.id.call_friends;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup; in that case this first lookup already fails and the message names
      // call_friends.
      FrameLayout callFriends = ViewBindings.findChildViewById(rootView, id);
      if (callFriends == null) {
        break missingId;
      }

      id = R.id.call_friends_text;
      TextView callFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (callFriendsText == null) {
        break missingId;
      }

      id = R.id.follow;
      // The generic result is cast to ToggleButton on assignment, so a view of another class under
      // follow throws ClassCastException here instead of the missing-view exception.
      ToggleButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_room;
      FrameLayout followRoom = ViewBindings.findChildViewById(rootView, id);
      if (followRoom == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      TextView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.music;
      ToggleButton music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      FrameLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.operate_title;
      TextView operateTitle = ViewBindings.findChildViewById(rootView, id);
      if (operateTitle == null) {
        break missingId;
      }

      id = R.id.paint_brush;
      ToggleButton paintBrush = ViewBindings.findChildViewById(rootView, id);
      if (paintBrush == null) {
        break missingId;
      }

      id = R.id.paint_brush_layout;
      FrameLayout paintBrushLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintBrushLayout == null) {
        break missingId;
      }

      id = R.id.paint_brush_text;
      TextView paintBrushText = ViewBindings.findChildViewById(rootView, id);
      if (paintBrushText == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      FrameLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.room_info_tv;
      TextView roomInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTv == null) {
        break missingId;
      }

      id = R.id.save_tips;
      TextView saveTips = ViewBindings.findChildViewById(rootView, id);
      if (saveTips == null) {
        break missingId;
      }

      id = R.id.save_tips_layout;
      FrameLayout saveTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveTipsLayout == null) {
        break missingId;
      }

      id = R.id.save_tips_switch;
      ToggleButton saveTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sound;
      ToggleButton sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      FrameLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.vip_room_info;
      FrameLayout vipRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipRoomInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned views; the FrameLayout cast of
      // rootView can still throw ClassCastException for a root of another type.
      return new DialogSetBinding((FrameLayout) rootView, callFriends, callFriendsText, follow,
          followRoom, followText, iconVip, ivCancel, llContent, music, operateLayout, operateTitle,
          paintBrush, paintBrushLayout, paintBrushText, rlRule, roomInfoTv, saveTips,
          saveTipsLayout, saveTipsSwitch, sound, soundLayout, tvCoin, tvJinbi, tvMusic, tvRoom,
          tvRule, tvSound, vipRoomInfo);
    }
    // getResourceName gives package:type/entry instead of the bare int, so the exception message
    // identifies the missing id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
