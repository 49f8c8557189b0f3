/*
 * Holds direct references to the twenty-four child views of the item_live_room_list_cover layout,
 * which is rooted at a LinearLayout, using view binding rather than data binding. inflate builds
 * the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only once all of them are found. A missing child stops the lookup at that
 * point and raises a NullPointerException naming the resource id, so every field of a constructed
 * instance is non-null. Nothing is observed or rebound; callers set view contents through the
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public final class ItemLiveRoomListCoverBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind obtains it by casting the passed view,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final RCImageView coverImage;

  @NonNull
  public final FrameLayout coverLayout;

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
  public final TextView roomName;

  @NonNull
  public final TextView roomPeople;

  @NonNull
  public final ImageView roomPeopleIcon;

  @NonNull
  public final FlowAvatarLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoFlagIv;

  @NonNull
  public final LinearLayout videoFlagLayout;

  @NonNull
  public final SVGAPlayerImageView videoRedBoxIv;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public ItemLiveRoomListCoverBinding(@NonNull LinearLayout rootView,
      @NonNull TailLayout boardLayout, @NonNull RCImageView coverImage,
      @NonNull FrameLayout coverLayout, @NonNull FrameLayout label1, @NonNull FrameLayout label2,
      @NonNull ImageView labelBg1, @NonNull ImageView labelBg2, @NonNull ImageView labelIcon1,
      @NonNull ImageView labelIcon2, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull LinearLayout levelBg1, @NonNull ImageView levelIcon1,
      @NonNull LinearLayout levelLayout, @NonNull TextView levelText1,
      @NonNull RelativeLayout roomLabelLayout, @NonNull TextView roomName,
      @NonNull TextView roomPeople, @NonNull ImageView roomPeopleIcon,
      @NonNull FlowAvatarLayout userLayout, @NonNull TextView userName,
      @NonNull ImageView videoFlagIv, @NonNull LinearLayout videoFlagLayout,
      @NonNull SVGAPlayerImageView videoRedBoxIv) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.labelBg1 = labelBg1;
    this.labelBg2 = labelBg2;
    this.labelIcon1 = labelIcon1;
    this.labelIcon2 = labelIcon2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.levelBg1 = levelBg1;
    this.levelIcon1 = levelIcon1;
    this.levelLayout = levelLayout;
    this.levelText1 = levelText1;
    this.roomLabelLayout = roomLabelLayout;
    this.roomName = roomName;
    this.roomPeople = roomPeople;
    this.roomPeopleIcon = roomPeopleIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.videoFlagIv = videoFlagIv;
    this.videoFlagLayout = videoFlagLayout;
    this.videoRedBoxIv = videoRedBoxIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Lets callers that hold only a ViewBinding reach the item's root view.
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root, which
    // bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_live_room_list_cover, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomListCoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it still holds the id that was
    // not found.
    int id;
    // Any break in this labeled block jumps to the error code after it and skips the constructor
    // call. The lookups run in a fixed order, so if several views are absent, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.board_layout;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id.
      TailLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      // The generic result is cast to RCImageView on assignment, so a view with this id of another
      // type fails here with ClassCastException.
      id = R.id.cover_image;
      RCImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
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

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_people;
      TextView roomPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomPeople == null) {
        break missingId;
      }

      id = R.id.room_people_icon;
      ImageView roomPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomPeopleIcon == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FlowAvatarLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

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

      id = R.id.video_red_box_iv;
      // This is the last lookup; getting past it means all twenty-four children exist.
      SVGAPlayerImageView videoRedBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (videoRedBoxIv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // arguments share a type, so a swap would still compile and bind the wrong view.
      return new ItemLiveRoomListCoverBinding((LinearLayout) rootView, boardLayout, coverImage,
          coverLayout, label1, label2, labelBg1, labelBg2, labelIcon1, labelIcon2, labelText1,
          labelText2, levelBg1, levelIcon1, levelLayout, levelText1, roomLabelLayout, roomName,
          roomPeople, roomPeopleIcon, userLayout, userName, videoFlagIv, videoFlagLayout,
          videoRedBoxIv);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
