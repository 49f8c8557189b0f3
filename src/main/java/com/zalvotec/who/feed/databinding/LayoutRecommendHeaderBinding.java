/*
 * Wraps the recommend header layout, exposing its LinearLayout root, a SimpleTextView child and a
 * container field. Both inflate overloads inflate the layout and call bind. bind looks up only
 * new_content, and takes the container from the root itself.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutRecommendHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView newContent;

  /**
   * container is the same object as rootView. bind casts the root once for each field, so adding
   * views to container adds them to the root.
   */
  @NonNull
  public final LinearLayout container;

  public LayoutRecommendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView newContent, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.newContent = newContent;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // Only new_content is looked up. If it is missing, the block exits with id equal to
    // R.id.new_content.
    missingId: {
      id = R.id.new_content;
      SimpleTextView newContent = ViewBindings.findChildViewById(rootView, id);
      if (newContent == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup runs and no missing-view failure can
      // come from it. A non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutRecommendHeaderBinding((LinearLayout) rootView, newContent, container);
    }
    // Reached only when new_content was not found. The message carries that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
