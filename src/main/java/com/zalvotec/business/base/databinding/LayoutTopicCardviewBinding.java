/*
 * View-binding holder for the topic card layout: a LinearLayout root holding a RecyclerView of
 * topics and a title TextView. inflate builds the tree from R.layout.layout_topic_cardview and
 * attaches it to the parent only on request. bind then resolves topic_rv before topic_title, so
 * callers get non-null references to both or an exception naming the first absent id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class LayoutTopicCardviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final TextView topicTitle;

  public LayoutTopicCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicRv, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.topicRv = topicRv;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the value passed to bind; the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.topic_rv;
      RecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new LayoutTopicCardviewBinding((LinearLayout) rootView, topicRv, topicTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
