/*
 * Binds a layout whose only view is a RecyclerView at its root, so there is no child lookup.
 * inflate always inflates unattached, optionally adds the view to the parent, and then hands it to
 * bind, which casts the root and stores it twice.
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

/**
 * Implements ViewBinding, so getRoot returns the RecyclerView that forms the whole layout.
 */
public final class MFeedTopicListLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same object as rootView, because the root view is the RecyclerView itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public MFeedTopicListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new view, not the parent; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.m_feed_topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedTopicListLayoutBinding bind(@NonNull View rootView) {
    // Guards the @NonNull contract at runtime with an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is cast directly, and a root of any other type throws a
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MFeedTopicListLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
