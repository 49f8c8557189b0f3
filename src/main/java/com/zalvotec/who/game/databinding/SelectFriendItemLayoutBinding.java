/*
 * Wraps one inflated select_friend_item_layout, giving typed access to its image view, name text
 * and check box under a LinearLayout root. The inflate overloads build the views and hand the root
 * to bind. bind checks the three ids in order and calls the constructor only when all three are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.game.R;

public final class SelectFriendItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final CheckBox selectedFriend;

  public SelectFriendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView friendIcon, @NonNull TextView friendName,
      @NonNull CheckBox selectedFriend) {
    this.rootView = rootView;
    this.friendIcon = friendIcon;
    this.friendName = friendName;
    this.selectedFriend = selectedFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams match the parent's type; attaching
    // happens below so that root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.select_friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each failed lookup breaks out of this block to the shared error path, with id still set to
    // the id that failed.
    missingId: {
      id = R.id.friend_icon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.selected_friend;
      CheckBox selectedFriend = ViewBindings.findChildViewById(rootView, id);
      if (selectedFriend == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to stay a LinearLayout.
      return new SelectFriendItemLayoutBinding((LinearLayout) rootView, friendIcon, friendName,
          selectedFriend);
    }
    // If friend_icon is found but friend_name is absent, id still holds R.id.friend_name at the
    // break, so the message names friend_name and selected_friend is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
