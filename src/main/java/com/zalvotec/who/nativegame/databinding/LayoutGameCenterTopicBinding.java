/*
 * Binds the topic card layout, whose root is itself the TopicCardView, so rootView and topicCard
 * are the same object. The inflate overloads create the tree and pass its root to bind, which only
 * casts it and looks up no children.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.common.widget.topic.TopicCardView;
import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterTopicBinding implements ViewBinding {
  @NonNull
  public final TopicCardView rootView;

  @NonNull
  public final TopicCardView topicCard;

  public LayoutGameCenterTopicBinding(@NonNull TopicCardView rootView,
      @NonNull TopicCardView topicCard) {
    this.rootView = rootView;
    this.topicCard = topicCard;
  }

  @Override
  @NonNull
  public TopicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params, and addView below attaches it, so the
    // root and not the parent reaches bind. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.layout_game_center_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterTopicBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is rejected here with an explicit
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TopicCardView topicCard = (TopicCardView) rootView;

    return new LayoutGameCenterTopicBinding((TopicCardView) rootView, topicCard);
  }
}
