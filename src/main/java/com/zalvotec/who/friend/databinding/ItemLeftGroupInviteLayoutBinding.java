/*
 * Inflates item_left_group_invite_layout and binds its ConstraintLayout root and four descendant
 * views (three TextViews and a NineGridImageView) into final fields. Both inflate overloads feed
 * the new view into bind. bind resolves each id in turn and builds the binding or throws an
 * exception naming the first id it could not find. root and rootLayout hold the same object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemLeftGroupInviteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final NineGridImageView groupImage;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  public ItemLeftGroupInviteLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView groupDesc, @NonNull NineGridImageView groupImage,
      @NonNull TextView groupTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView) {
    this.root = root;
    this.groupDesc = groupDesc;
    this.groupImage = groupImage;
    this.groupTitle = groupTitle;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens in the addView below, at most
    // once.
    View root = inflater.inflate(R.layout.item_left_group_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftGroupInviteLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Order is group_desc, group_image, group_title, then the root cast, then tv. A null lookup
    // breaks to the throw with id still set to that view. For example, a missing group_image is
    // reported, and group_title and tv are never looked up.
    missingId: {
      id = R.id.group_desc;
      TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.group_image;
      NineGridImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The cast runs only after three lookups succeed, so a wrong root type fails here with
      // ClassCastException. A missing tv is noticed only if this cast succeeds.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemLeftGroupInviteLayoutBinding((ConstraintLayout) rootView, groupDesc,
          groupImage, groupTitle, rootLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
