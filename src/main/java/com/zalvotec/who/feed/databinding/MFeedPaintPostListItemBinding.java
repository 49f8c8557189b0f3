/*
 * Binds a paint post list item: a linear-layout root with continue and jump text views, a rounded
 * photo and an inner play layout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four children by id in order and throws naming the first missing one.
 * Otherwise it stores them together with the root twice, as rootView and as rootContainer.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class MFeedPaintPostListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paintContinue;

  @NonNull
  public final TextView paintJump;

  @NonNull
  public final RCImageView paintPhoto;

  @NonNull
  public final LinearLayout playLayout;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  public MFeedPaintPostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paintContinue, @NonNull TextView paintJump,
      @NonNull RCImageView paintPhoto, @NonNull LinearLayout playLayout,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.paintContinue = paintContinue;
    this.paintJump = paintJump;
    this.paintPhoto = paintPhoto;
    this.playLayout = playLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedPaintPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedPaintPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.m_feed_paint_post_list_item, parent, false);
    if (attachToParent) {
      // Appends the item root to parent; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedPaintPostListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paint_continue;
      TextView paintContinue = ViewBindings.findChildViewById(rootView, id);
      if (paintContinue == null) {
        break missingId;
      }

      id = R.id.paint_jump;
      TextView paintJump = ViewBindings.findChildViewById(rootView, id);
      if (paintJump == null) {
        break missingId;
      }

      id = R.id.paint_photo;
      RCImageView paintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (paintPhoto == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      // The root itself is the container, not a child found by id; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new MFeedPaintPostListItemBinding((LinearLayout) rootView, paintContinue, paintJump,
          paintPhoto, playLayout, rootContainer);
    }
    // Example: with paint_continue and paint_jump present but paint_photo absent, id is
    // R.id.paint_photo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
