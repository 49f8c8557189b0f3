/*
 * Holds typed references to the views of item_right_share_friend_layout, a ConstraintLayout root
 * with an icon and two text views. inflate builds the tree and passes its root to bind. bind finds
 * each child by id, throwing with the first missing id's resource name, and exposes the root a
 * second time as rootBind. A returned binding always has all five fields set.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemRightShareFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Filled with the root itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootBind;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvTitle;

  public ItemRightShareFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout rootBind,
      @NonNull TextView tvContentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.rootBind = rootBind;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightShareFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightShareFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters and returns the
    // inflated root; the addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_share_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightShareFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_icon is checked first, then tv_content_text, then tv_title; id always holds the one
      // being looked up, so a break reports the first one absent.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The cast falls between lookups: a missing image_icon is reported before a root of the
      // wrong type would throw ClassCastException here.
      ConstraintLayout rootBind = (ConstraintLayout) rootView;

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRightShareFriendLayoutBinding((ConstraintLayout) rootView, imageIcon, rootBind,
          tvContentText, tvTitle);
    }
    // The message carries the full resource name of the missing id, for example the tv_title name
    // when the icon and content text are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
