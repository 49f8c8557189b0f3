/*
 * Exposes the image view and tag text of the layout_feed_image layout, whose root is a CardView.
 * Inflation always goes through bind, which requires both children by id and throws on the first
 * one it cannot find. The binding keeps only these three final references.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutFeedImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SimpleImageView image;

  @NonNull
  public final SimpleTextView tagText;

  public LayoutFeedImageBinding(@NonNull CardView rootView, @NonNull SimpleImageView image,
      @NonNull SimpleTextView tagText) {
    this.rootView = rootView;
    this.image = image;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first, so a missing image_iv is reported even when tv_tag is missing too.
      id = R.id.image_iv;
      SimpleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      SimpleTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root that is not a CardView throws
      // ClassCastException here.
      return new LayoutFeedImageBinding((CardView) rootView, image, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
