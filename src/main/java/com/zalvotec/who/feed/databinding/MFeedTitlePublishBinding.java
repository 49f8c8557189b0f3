/*
 * Wraps the publish title bar. inflate builds the layout and delegates to bind, which looks up the
 * required publish TextView and throws at once if it is absent. The binding keeps only the root
 * FrameLayout and that one view, and getRoot returns the root.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

/**
 * View binding for m_feed_title_publish (the publish page's title bar); the root must be a FrameLayout.
 */
public final class MFeedTitlePublishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView publish;

  public MFeedTitlePublishBinding(@NonNull FrameLayout rootView, @NonNull TextView publish) {
    this.rootView = rootView;
    this.publish = publish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedTitlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedTitlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the new tree
    // itself rather than the parent, then adds it explicitly; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m_feed_title_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedTitlePublishBinding bind(@NonNull View rootView) {
    int id = R.id.publish;
    TextView publish = ViewBindings.findChildViewById(rootView, id);
    if (publish == null) {
      // Resolves the id to its resource name so the exception message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new MFeedTitlePublishBinding((FrameLayout) rootView, publish);
  }
}
