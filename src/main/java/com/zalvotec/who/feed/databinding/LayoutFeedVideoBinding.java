/*
 * Wraps the video feed layout: a FrameLayout root holding a CardView and two SimpleImageView
 * children, exposed as final fields. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind finds each child by ID and passes them to the
 * constructor. The fields are final, so one binding always points at the same views.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;

public final class LayoutFeedVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final SimpleImageView videoPlay;

  @NonNull
  public final SimpleImageView videoThumb;

  public LayoutFeedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView playerContainer, @NonNull SimpleImageView videoPlay,
      @NonNull SimpleImageView videoThumb) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.videoPlay = videoPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lets the inflater build layout params that
    // suit it. Attaching afterwards with addView keeps bind working on the inflated root itself,
    // not on the parent.
    View root = inflater.inflate(R.layout.layout_feed_video, parent, false);
    // If attachToParent is true, parent must be non-null. The one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // Lookups run in a fixed order, and the first child that is not found breaks out with id still
    // holding its ID. For example, if player_container and video_play resolve but video_thumb does
    // not, id is R.id.video_thumb when the block exits.
    missingId: {
      id = R.id.player_container;
      CardView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.video_play;
      SimpleImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      SimpleImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Reached only after all three children are found. The cast assumes the root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new LayoutFeedVideoBinding((FrameLayout) rootView, playerContainer, videoPlay,
          videoThumb);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
