/*
 * Holds typed references to the views of the group row layout, built either by inflating that
 * layout or by binding an existing root. Both inflate overloads end in bind. bind resolves
 * fourteen child ids in a fixed order and reuses the root itself as the container field. If a
 * lookup comes back empty, bind stops and throws with the resource name of that id. A caller
 * therefore gets either a fully populated binding or an exception.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemFriendListGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout friendLayout;

  /**
   * Same object as rootView, because bind passes the cast root for both, so changes made through
   * either field reach one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final ImageView header;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final FrameLayout headerGroupLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final LinearLayout layoutGroupLabel;

  @NonNull
  public final ImageView muteIconIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView numView;

  /**
   * Stores the references as given without checks; bind is the path that ensures every one of them
   * was found.
   */
  public ItemFriendListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarBg,
      @NonNull View dividerBottom, @NonNull View dividerView, @NonNull RelativeLayout friendLayout,
      @NonNull LinearLayout container, @NonNull TextView groupNum, @NonNull ImageView header,
      @NonNull NineGridImageView headerAvatar, @NonNull FrameLayout headerGroupLayout,
      @NonNull FrameLayout headerLayout, @NonNull LinearLayout layoutGroupLabel,
      @NonNull ImageView muteIconIv, @NonNull TextView name, @NonNull LinearLayout nameLayout,
      @NonNull TextView numView) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.dividerBottom = dividerBottom;
    this.dividerView = dividerView;
    this.friendLayout = friendLayout;
    this.container = container;
    this.groupNum = groupNum;
    this.header = header;
    this.headerAvatar = headerAvatar;
    this.headerGroupLayout = headerGroupLayout;
    this.headerLayout = headerLayout;
    this.layoutGroupLabel = layoutGroupLabel;
    this.muteIconIv = muteIconIv;
    this.name = name;
    this.nameLayout = nameLayout;
    this.numView = numView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated detached, so layout attributes on its root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here, because inflating with attach set to true would
    // return the parent rather than the new row, and bind needs the row.
    View root = inflater.inflate(R.layout.item_friend_list_group, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.avatar_bg;
      // Because lookups run in this fixed order, the error names the first absent id in that
      // order; if both header and name are absent, the message reports header.
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.friend_layout;
      RelativeLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.group_num;
      TextView groupNum = ViewBindings.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_avatar;
      NineGridImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.header_group_layout;
      FrameLayout headerGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerGroupLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_group_label;
      LinearLayout layoutGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupLabel == null) {
        break missingId;
      }

      id = R.id.mute_icon_iv;
      ImageView muteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIconIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView and container receive the same
      // cast root.
      return new ItemFriendListGroupBinding((LinearLayout) rootView, avatarBg, dividerBottom,
          dividerView, friendLayout, container, groupNum, header, headerAvatar, headerGroupLayout,
          headerLayout, layoutGroupLabel, muteIconIv, name, nameLayout, numView);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
