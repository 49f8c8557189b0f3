/*
 * Inflates item_left_invite_friend_layout and binds its LinearLayout root and three descendant
 * views (an ImageView and two TextViews) into final fields. Both inflate overloads pass the
 * inflated root to bind. bind resolves the ids in order and builds the binding or throws naming
 * the first missing id. root and rootLayout are the same object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemLeftInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView rightGameIcon;

  @NonNull
  public final TextView rightGameText;

  @NonNull
  public final TextView textView;

  public ItemLeftInviteFriendLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull ImageView rightGameIcon,
      @NonNull TextView rightGameText, @NonNull TextView textView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.rightGameIcon = rightGameIcon;
    this.rightGameText = rightGameText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, if requested, is the addView below.
    View root = inflater.inflate(R.layout.item_left_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftInviteFriendLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all child ids exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run right_game_icon, right_game_text, tv. The first null breaks to the throw with
      // id still set, so a missing right_game_text is reported and tv is skipped.
      id = R.id.right_game_icon;
      ImageView rightGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightGameIcon == null) {
        break missingId;
      }

      id = R.id.right_game_text;
      TextView rightGameText = ViewBindings.findChildViewById(rootView, id);
      if (rightGameText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemLeftInviteFriendLayoutBinding((LinearLayout) rootView, rootLayout,
          rightGameIcon, rightGameText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
