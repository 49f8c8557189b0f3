/*
 * Binds the image, subtitle and title of the layout_feed_reference layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which finds the three children
 * in order and throws on the first missing id. bind then stores the root under two fields, so a
 * binding built this way exposes one view through both rootView and rootAlias.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutFeedReferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under ref_image_iv must be an RCImageView or a subclass, or the generic lookup in
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final RCImageView image;

  @NonNull
  public final SimpleTextView subtitleText;

  @NonNull
  public final SimpleTextView titleText;

  /**
   * When built by bind, this is the same RelativeLayout as rootView, filled from an identical cast
   * of the same root.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public LayoutFeedReferenceBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView image,
      @NonNull SimpleTextView subtitleText, @NonNull SimpleTextView titleText,
      @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_feed_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Searched first, then the subtitle, then the title; when several views are missing, the
      // error names only the first in this order.
      id = R.id.ref_image_iv;
      RCImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ref_subtitle_tv;
      SimpleTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ref_title_tv;
      SimpleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast here and again for the constructor, and throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new LayoutFeedReferenceBinding((RelativeLayout) rootView, image, subtitleText,
          titleText, rootAlias);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
