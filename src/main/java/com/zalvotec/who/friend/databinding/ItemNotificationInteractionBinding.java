/*
 * Holds the nine views of an interaction notification item whose ConstraintLayout root is also
 * exposed as mContainer. The inflate overloads load item_notification_interaction and feed the
 * root to bind. bind looks up seven child ids in order and stops at the first one missing. Success
 * returns the holder with all fields set; failure throws a NullPointerException whose message
 * carries the missing view's resource name.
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

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemNotificationInteractionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final EmojiTextView desc;

  @NonNull
  public final MaskImageView header;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  /**
   * Does no checks of its own; bind is what guarantees non-null arguments.
   */
  public ItemNotificationInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull EmojiTextView desc, @NonNull MaskImageView header,
      @NonNull ConstraintLayout mContainer, @NonNull TextView redDot, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.action = action;
    this.desc = desc;
    this.header = header;
    this.mContainer = mContainer;
    this.redDot = redDot;
    this.time = time;
    this.title = title;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and returns the
    // item root instead of the parent.
    View root = inflater.inflate(R.layout.item_notification_interaction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationInteractionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required child is absent.
    int id;
    // id is reassigned before each lookup, so a failure leaves it at the absent view. For example,
    // if time is missing after action, desc, header and red_dot are found, id equals R.id.time
    // when the block is left.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc;
      EmojiTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header;
      MaskImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only under the root; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mContainer = (ConstraintLayout) rootView;

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ItemNotificationInteractionBinding((ConstraintLayout) rootView, action, desc,
          header, mContainer, redDot, time, title, unreadCount);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
