/*
 * Binds the related-topic item layout: a FrameLayout root wrapping one RecyclerView. Both inflate
 * overloads end in bind, which finds the list by id and throws NullPointerException, naming the
 * id, when it is absent.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedRelatedTopicItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView relatedTopicList;

  public MFeedRelatedTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView relatedTopicList) {
    this.rootView = rootView;
    this.relatedTopicList = relatedTopicList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRelatedTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRelatedTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_related_topic_item, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRelatedTopicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.m_feed_related_topic;
      RecyclerView relatedTopicList = ViewBindings.findChildViewById(rootView, id);
      if (relatedTopicList == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root; a view of another type
      // throws ClassCastException here.
      return new MFeedRelatedTopicItemBinding((FrameLayout) rootView, relatedTopicList);
    }
    // Only one lookup is made, so only the related-topic list's id can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
