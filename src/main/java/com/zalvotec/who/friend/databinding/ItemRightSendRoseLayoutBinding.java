/*
 * Holds typed references to the views of item_right_send_rose_layout, a LinearLayout root with a
 * background view, a comment area, content text, a feed image inside a frame, and a play icon.
 * inflate builds the tree and passes its root to bind. bind finds the seven children by id in a
 * fixed order and throws at the first one absent, naming its resource, so a returned binding has
 * every field set.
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

public final class ItemRightSendRoseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with the back_bg id satisfies the lookup.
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

  public ItemRightSendRoseLayoutBinding(@NonNull LinearLayout rootView, @NonNull View backBg,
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
  public static ItemRightSendRoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightSendRoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters and the inflated root is returned, not the parent.
    // Attaching is done by hand afterwards, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_right_send_rose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightSendRoseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in the order
    // back_bg, comment, comment_layout, content, feed_image, feed_image_layout, icon_play.
    missingId: {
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
      // The comment_layout id must name a ConstraintLayout, and the comment text is found
      // separately, so both ids must be present, nested or not.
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
      // feed_image is fetched as an RCImageView and feed_image_layout as a FrameLayout, so both
      // ids must name views of those types.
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

      // The root is cast only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead of reporting a missing id.
      return new ItemRightSendRoseLayoutBinding((LinearLayout) rootView, backBg, comment,
          commentLayout, content, feedImage, feedImageLayout, iconPlay);
    }
    // The message ends in the resource name of the missing view. For example, a layout lacking
    // icon_play but with the other six views reports icon_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
