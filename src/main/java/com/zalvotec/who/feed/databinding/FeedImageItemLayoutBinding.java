/*
 * Binds the feed_image_item_layout, pairing its CardView root with one ImageView child. inflate
 * builds the views and defers to bind. bind throws a NullPointerException naming the child if
 * image_feed is absent.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class FeedImageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView imageFeed;

  public FeedImageItemLayoutBinding(@NonNull CardView root, @NonNull ImageView imageFeed) {
    this.root = root;
    this.imageFeed = imageFeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FeedImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.feed_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImageItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.image_feed;
    ImageView imageFeed = ViewBindings.findChildViewById(rootView, id);
    if (imageFeed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view must be a CardView, or this cast throws ClassCastException.
    return new FeedImageItemLayoutBinding((CardView) rootView, imageFeed);
  }
}
