/*
 * Binds the item_left_send_rose_layout resource, with a LinearLayout root, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind runs seven lookups in a fixed
 * order: back_bg, comment, comment_layout, content, feed_image, feed_image_layout, then icon_play.
 * After all seven succeed it casts the root and builds the binding; otherwise it throws with the
 * first missing id. The view types in the lookups come from the assignment targets, so each id
 * must sit on a view of the matching class.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public final class ItemLeftSendRoseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may carry back_bg without breaking the lookup.
   */
  @NonNull
  public final View backBg;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final RCImageView feedImage;

  @NonNull
  public final FrameLayout feedImageLayout;

  @NonNull
  public final ImageView iconPlay;

  public ItemLeftSendRoseLayoutBinding(@NonNull LinearLayout rootView, @NonNull View backBg,
      @NonNull TextView comment, @NonNull ConstraintLayout commentLayout,
      @NonNull TextView content, @NonNull RCImageView feedImage,
      @NonNull FrameLayout feedImageLayout, @NonNull ImageView iconPlay) {
    this.rootView = rootView;
    this.backBg = backBg;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.content = content;
    this.feedImage = feedImage;
    this.feedImageLayout = feedImageLayout;
    this.iconPlay = iconPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftSendRoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftSendRoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout root
    // instead of parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_left_send_rose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftSendRoseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the failed view. For
      // example, if comment_layout is absent, the block exits there. The message then names
      // comment_layout, and content through icon_play are never looked up.
      id = R.id.back_bg;
      View backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // The ConstraintLayout type is taken from this assignment. A view with comment_layout as its
      // id but of another class throws ClassCastException here instead of reaching the missing-id
      // message.
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feed_image;
      // This lookup requires the feed_image view to be an RCImageView or one of its subclasses,
      // for the same generic-cast reason as the other lookups.
      RCImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feed_image_layout;
      FrameLayout feedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedImageLayout == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all seven lookups have passed.
      return new ItemLeftSendRoseLayoutBinding((LinearLayout) rootView, backBg, comment,
          commentLayout, content, feedImage, feedImageLayout, iconPlay);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
