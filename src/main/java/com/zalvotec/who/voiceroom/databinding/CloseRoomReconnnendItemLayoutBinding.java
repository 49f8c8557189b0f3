/*
 * Binds one inflated close_room_reconnnend_item_layout tree to typed fields, so callers reach each
 * child view directly instead of searching by id again. Both inflate overloads lead into bind,
 * which finds every required child by id and passes them all to the constructor. bind can also be
 * called on a view tree inflated elsewhere. Once built, the binding cannot change, and rootView
 * and rootContainer point at the same RelativeLayout. If any required child is absent, no binding
 * is created and bind throws instead.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

/**
 * Holds one public final reference per id'd view, so callers read the views directly and cannot
 * replace them after bind.
 */
public final class CloseRoomReconnnendItemLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as
   * rootContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final RCImageView coverImage;

  @NonNull
  public final FrameLayout label1;

  @NonNull
  public final FrameLayout label2;

  @NonNull
  public final ImageView labelBg1;

  @NonNull
  public final ImageView labelBg2;

  @NonNull
  public final ImageView labelIcon1;

  @NonNull
  public final ImageView labelIcon2;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final LinearLayoutCompat layoutRoomName;

  @NonNull
  public final LinearLayout levelBg1;

  @NonNull
  public final ImageView levelIcon1;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelText1;

  @NonNull
  public final RelativeLayout roomLabelLayout;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView roomPeopleIcon;

  @NonNull
  public final TextView roomViewerCountTv;

  /**
   * Not found by id: bind fills it by casting the root itself, so it never refers to a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoFlagIv;

  @NonNull
  public final LinearLayout videoFlagLayout;

  /**
   * Only stores the views it is given, with no lookup or check, so any caller other than bind must
   * pass views that match this layout.
   */
  public CloseRoomReconnnendItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TailLayout boardLayout, @NonNull RCImageView coverImage,
      @NonNull FrameLayout label1, @NonNull FrameLayout label2, @NonNull ImageView labelBg1,
      @NonNull ImageView labelBg2, @NonNull ImageView labelIcon1, @NonNull ImageView labelIcon2,
      @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull LinearLayoutCompat layoutRoomName, @NonNull LinearLayout levelBg1,
      @NonNull ImageView levelIcon1, @NonNull LinearLayout levelLayout, @NonNull TextView levelText1,
      @NonNull RelativeLayout roomLabelLayout, @NonNull TextView roomNameTv,
      @NonNull ImageView roomPeopleIcon, @NonNull TextView roomViewerCountTv,
      @NonNull RelativeLayout rootContainer, @NonNull TextView userName,
      @NonNull ImageView videoFlagIv, @NonNull LinearLayout videoFlagLayout) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.coverImage = coverImage;
    this.label1 = label1;
    this.label2 = label2;
    this.labelBg1 = labelBg1;
    this.labelBg2 = labelBg2;
    this.labelIcon1 = labelIcon1;
    this.labelIcon2 = labelIcon2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.layoutRoomName = layoutRoomName;
    this.levelBg1 = levelBg1;
    this.levelIcon1 = levelIcon1;
    this.levelLayout = levelLayout;
    this.levelText1 = levelText1;
    this.roomLabelLayout = roomLabelLayout;
    this.roomNameTv = roomNameTv;
    this.roomPeopleIcon = roomPeopleIcon;
    this.roomViewerCountTv = roomViewerCountTv;
    this.rootContainer = rootContainer;
    this.userName = userName;
    this.videoFlagIv = videoFlagIv;
    this.videoFlagLayout = videoFlagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type, so callers can use RelativeLayout methods on it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CloseRoomReconnnendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseRoomReconnnendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent but leaves attaching to the next step, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.close_room_reconnnend_item_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking a required id fails at inflation rather
    // than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids; the root must be a RelativeLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static CloseRoomReconnnendItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order; for example, if label1 is absent while board_layout and cover_image
    // exist, id is R.id.label1 when the block exits and the later lookups never run.
    missingId: {
      id = R.id.board_layout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view matches.
      TailLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RCImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.label1;
      FrameLayout label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      FrameLayout label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_bg1;
      ImageView labelBg1 = ViewBindings.findChildViewById(rootView, id);
      if (labelBg1 == null) {
        break missingId;
      }

      id = R.id.label_bg2;
      ImageView labelBg2 = ViewBindings.findChildViewById(rootView, id);
      if (labelBg2 == null) {
        break missingId;
      }

      id = R.id.label_icon1;
      ImageView labelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon1 == null) {
        break missingId;
      }

      id = R.id.label_icon2;
      ImageView labelIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon2 == null) {
        break missingId;
      }

      id = R.id.label_text1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.layout_room_name;
      LinearLayoutCompat layoutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomName == null) {
        break missingId;
      }

      id = R.id.level_bg1;
      LinearLayout levelBg1 = ViewBindings.findChildViewById(rootView, id);
      if (levelBg1 == null) {
        break missingId;
      }

      id = R.id.level_icon1;
      ImageView levelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon1 == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_text1;
      TextView levelText1 = ViewBindings.findChildViewById(rootView, id);
      if (levelText1 == null) {
        break missingId;
      }

      id = R.id.room_label_layout;
      RelativeLayout roomLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLabelLayout == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.room_people_icon;
      ImageView roomPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomPeopleIcon == null) {
        break missingId;
      }

      id = R.id.room_viewer_count_tv;
      TextView roomViewerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (roomViewerCountTv == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched for; it needs no null
      // check, but a root of another type throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_flag_iv;
      ImageView videoFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagIv == null) {
        break missingId;
      }

      id = R.id.video_flag_layout;
      LinearLayout videoFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is passed twice, as rootView and as
      // rootContainer.
      return new CloseRoomReconnnendItemLayoutBinding((RelativeLayout) rootView, boardLayout,
          coverImage, label1, label2, labelBg1, labelBg2, labelIcon1, labelIcon2, labelText1,
          labelText2, layoutRoomName, levelBg1, levelIcon1, levelLayout, levelText1, roomLabelLayout,
          roomNameTv, roomPeopleIcon, roomViewerCountTv, rootContainer, userName, videoFlagIv,
          videoFlagLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name so that the message is
    // readable; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so a caller never gets a binding with
    // some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
