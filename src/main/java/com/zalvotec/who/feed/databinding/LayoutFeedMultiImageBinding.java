/*
 * Wraps the layout_feed_multi_image layout, whose root is itself a RecyclerView, so the binding
 * holds a single reference and bind has no children to look up.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class LayoutFeedMultiImageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public LayoutFeedMultiImageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedMultiImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built around a
    // null root. The check fails early with a NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout must be a RecyclerView; any other root throws ClassCastException.
    return new LayoutFeedMultiImageBinding((RecyclerView) rootView);
  }
}
