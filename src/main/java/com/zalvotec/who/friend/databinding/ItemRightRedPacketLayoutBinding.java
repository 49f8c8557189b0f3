/*
 * Holds typed references to the views of item_right_red_packet_layout, a ConstraintLayout root
 * with an icon and three text views. inflate builds the tree and passes its root to bind. bind
 * treats the root as contentLayout, then finds each child by id and throws with the resource name
 * of the first missing one, so every field of a returned binding is set.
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

public final class ItemRightRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvStateDescribe;

  @NonNull
  public final TextView tvTitle;

  public ItemRightRedPacketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageIcon,
      @NonNull TextView tvContentText, @NonNull TextView tvStateDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageIcon = imageIcon;
    this.tvContentText = tvContentText;
    this.tvStateDescribe = tvStateDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching applies the parent's layout parameters and returns the inflated
    // root; the manual addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightRedPacketLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast to contentLayout runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before a missing child could be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id changes before every lookup, so after a break it holds the first missing id, checked in
      // the order image_icon, tv_content_text, tv_state_describe, tv_title.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_state_describe;
      TextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRightRedPacketLayoutBinding((ConstraintLayout) rootView, contentLayout,
          imageIcon, tvContentText, tvStateDescribe, tvTitle);
    }
    // The message carries the full resource name of that id, for example the tv_state_describe
    // name when the icon and content text exist but the state text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
