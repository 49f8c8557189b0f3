/*
 * Wraps the add-friend tips popup layout: a LinearLayout root that also serves as the container
 * field, plus one TextView with id tv_tips. bind searches only for the text view. The container
 * cannot be missing because it is the root itself.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class PopwindowAddFriendTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both fields from the one root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTips;

  public PopwindowAddFriendTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAddFriendTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAddFriendTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_add_friend_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAddFriendTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the cast root, not a lookup, so it never takes the missing-view path. A
      // root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopwindowAddFriendTipsBinding((LinearLayout) rootView, container, tvTips);
    }
    // Only tv_tips can appear in this message, since it is the only id stored before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
