/*
 * Wraps the topic feed loading placeholder, which has a LinearLayout root and no child fields.
 * Both inflate overloads inflate the layout without attaching, optionally add it to the parent,
 * and then call bind. bind rejects a null root and casts it.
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

public final class LayoutLoadingPlaceholderFeedTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLoadingPlaceholderFeedTopicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflater returns the layout's own root. That is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_feed_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports. It throws with
    // the argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
    // type.
    return new LayoutLoadingPlaceholderFeedTopicBinding((LinearLayout) rootView);
  }
}
