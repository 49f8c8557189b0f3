/*
 * Wraps a loading-placeholder layout whose only exposed view is its LinearLayout root. The inflate
 * overloads inflate the layout and call bind, which checks the root for null, casts it and builds
 * the binding. No child views are looked up, so binding never fails for a missing child.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class LayoutLoadingPlaceholderFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLoadingPlaceholderFeedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always gets the inflated root, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedBinding bind(@NonNull View rootView) {
    // The root is the only view to check. A null root fails here with a message naming the
    // argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutLoadingPlaceholderFeedBinding((LinearLayout) rootView);
  }
}
