/*
 * Holds typed references to the views of item_right_group_invite_layout, whose root is a
 * ConstraintLayout holding a NineGridImageView and three text views. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or by calling bind on a view
 * tree they already have. bind looks up each child by id and throws as soon as one is absent, so a
 * returned binding never has a null field.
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

public final class ItemRightGroupInviteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final NineGridImageView groupImage;

  @NonNull
  public final TextView groupTitle;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootBind;

  @NonNull
  public final TextView tv;

  public ItemRightGroupInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupDesc, @NonNull NineGridImageView groupImage,
      @NonNull TextView groupTitle, @NonNull ConstraintLayout rootBind, @NonNull TextView tv) {
    this.rootView = rootView;
    this.groupDesc = groupDesc;
    this.groupImage = groupImage;
    this.groupTitle = groupTitle;
    this.rootBind = rootBind;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and it
    // returns the inflated root rather than the parent. Attaching is then done by hand, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_group_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightGroupInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id not found,
    // checked in the order group_desc, group_image, group_title, tv.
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

      // This is a cast of the root, not a lookup, so it never breaks out of the block; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootBind = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemRightGroupInviteLayoutBinding((ConstraintLayout) rootView, groupDesc,
          groupImage, groupTitle, rootBind, tv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a layout with every view except tv makes the message end in the name of the tv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
