/*
 * Wraps the feed-detail loading placeholder, which has a FrameLayout root and no child fields.
 * Callers use either inflate overload, both of which inflate the layout and call bind, or call
 * bind on an existing root. bind only checks the root for null and casts it.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class LayoutLoadingPlaceholderFeedDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutLoadingPlaceholderFeedDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params. It is attached below when requested, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedDetailBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no child views are looked up. It fails with
    // the argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new LayoutLoadingPlaceholderFeedDetailBinding((FrameLayout) rootView);
  }
}
