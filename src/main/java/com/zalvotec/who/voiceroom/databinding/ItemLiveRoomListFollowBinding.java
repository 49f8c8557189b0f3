/*
 * Gives typed access to the 16 child views of the follow-list room item and its ConstraintLayout
 * root, without data binding. inflate builds the tree from item_live_room_list_follow and hands it
 * to bind. bind looks up each view by id once and throws if any is absent. The resulting object
 * keeps final references, so callers never search the tree again after construction.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public final class ItemLiveRoomListFollowBinding implements ViewBinding {
  /**
   * This is the inflated layout root, which getRoot returns to meet the ViewBinding contract.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final ImageView labelBg;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final MaskImageView ownerIcon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final RelativeLayout roomOwner;

  @NonNull
  public final TextView roomPeople;

  @NonNull
  public final TextView roomTitle;

  /**
   * This view is found under R.id.sex, not under an id named after the field.
   */
  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView videoFlagIv;

  /**
   * The constructor only stores references; bind is the path that checks that every view exists
   * before calling it.
   */
  public ItemLiveRoomListFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TailLayout boardLayout, @NonNull CardView cardLayout, @NonNull FrameLayout label,
      @NonNull ImageView labelBg, @NonNull ImageView labelIcon, @NonNull TextView labelText,
      @NonNull ImageView lockIv, @NonNull MaskImageView ownerIcon, @NonNull TextView ownerName,
      @NonNull ImageView roomImage, @NonNull ImageView roomMore,
      @NonNull RelativeLayout roomOwner, @NonNull TextView roomPeople, @NonNull TextView roomTitle,
      @NonNull ImageView sexIcon, @NonNull ImageView videoFlagIv) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.cardLayout = cardLayout;
    this.label = label;
    this.labelBg = labelBg;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
    this.lockIv = lockIv;
    this.ownerIcon = ownerIcon;
    this.ownerName = ownerName;
    this.roomImage = roomImage;
    this.roomMore = roomMore;
    this.roomOwner = roomOwner;
    this.roomPeople = roomPeople;
    this.roomTitle = roomTitle;
    this.sexIcon = sexIcon;
    this.videoFlagIv = videoFlagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomListFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomListFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root instead of the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_live_room_list_follow, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomListFollowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the missing
    // view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return means all 16 views were found.
    missingId: {
      id = R.id.board_layout;
      TailLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_bg;
      ImageView labelBg = ViewBindings.findChildViewById(rootView, id);
      if (labelBg == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.owner_icon;
      MaskImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.room_image;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.room_more;
      ImageView roomMore = ViewBindings.findChildViewById(rootView, id);
      if (roomMore == null) {
        break missingId;
      }

      id = R.id.room_owner;
      RelativeLayout roomOwner = ViewBindings.findChildViewById(rootView, id);
      if (roomOwner == null) {
        break missingId;
      }

      id = R.id.room_people;
      TextView roomPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomPeople == null) {
        break missingId;
      }

      id = R.id.room_title;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.video_flag_iv;
      ImageView videoFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagIv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ItemLiveRoomListFollowBinding((ConstraintLayout) rootView, boardLayout, cardLayout,
          label, labelBg, labelIcon, labelText, lockIv, ownerIcon, ownerName, roomImage, roomMore,
          roomOwner, roomPeople, roomTitle, sexIcon, videoFlagIv);
    }
    // Converts the numeric id to its resource name, for example one ending in id/card_layout when
    // the card is absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
