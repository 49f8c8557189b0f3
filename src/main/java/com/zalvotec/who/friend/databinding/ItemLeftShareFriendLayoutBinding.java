/*
 * Binds the item_left_share_friend_layout resource to typed fields. Its rootLayout field is the
 * root view itself, so it and rootView are the same ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind looks up image_icon, casts the root, then looks up tv_content_text
 * and tv_title, throwing with the first missing id.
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

public final class ItemLeftShareFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvTitle;

  public ItemLeftShareFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvContentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.rootLayout = rootLayout;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftShareFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftShareFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root and still takes params from parent.
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_left_share_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftShareFriendLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // image_icon is searched before the root is cast. If it is missing, the missing-id message
      // wins even when the root is also of the wrong class.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root_layout id is on the root, so the root is cast directly rather than searched for.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the two text
      // lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first null. With both text views absent, only tv_content_text is
      // named.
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

      // rootView and rootLayout receive the same object, so changes through either field affect
      // one view.
      return new ItemLeftShareFriendLayoutBinding((ConstraintLayout) rootView, imageIcon,
          rootLayout, tvContentText, tvTitle);
    }
    // id holds whichever lookup returned null last, since no later step runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
