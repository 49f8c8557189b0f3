/*
 * Gives typed access to the nine child views of the item_message_invite_card layout, whose top
 * view must be a ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks
 * up every required id in a fixed order and either constructs the binding or throws, naming the
 * first missing view. Fields are final and assigned once, so a binding stays tied to the one view
 * tree it was built from.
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

public final class ItemMessageInviteCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the given views without checking them; bind is the path that guarantees none is null.
   */
  public ItemMessageInviteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView imgIv, @NonNull TextView leftBtn,
      @NonNull View line, @NonNull TextView mainContent, @NonNull TextView rightBtn,
      @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imgIv = imgIv;
    this.leftBtn = leftBtn;
    this.line = line;
    this.mainContent = mainContent;
    this.rightBtn = rightBtn;
    this.time1 = time1;
    this.time2 = time2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInviteCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. For example, if
    // both line and title_tv were absent, the reported id is R.id.line, because it is checked
    // earlier.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_content;
      TextView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMessageInviteCardBinding((ConstraintLayout) rootView, descTv, imgIv, leftBtn,
          line, mainContent, rightBtn, time1, time2, titleTv);
    }
    // The resource name, in package:type/entry form, makes the message identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
