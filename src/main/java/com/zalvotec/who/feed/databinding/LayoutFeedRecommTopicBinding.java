/*
 * Binds the topic list, title text and more icon of the layout_feed_recomm_topic layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which looks up the three children
 * by id in a fixed order. It throws naming the first one absent; otherwise it casts the root and
 * returns a binding whose final fields cannot be reassigned.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FixScrollRecyclerView;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutFeedRecommTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FixScrollRecyclerView topicList;

  @NonNull
  public final SimpleTextView titleText;

  /**
   * Bound from the id m_feed_tv_more but typed as SimpleImageView. The view under that id must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleImageView moreIcon;

  public LayoutFeedRecommTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull FixScrollRecyclerView topicList, @NonNull SimpleTextView titleText,
      @NonNull SimpleImageView moreIcon) {
    this.rootView = rootView;
    this.topicList = topicList;
    this.titleText = titleText;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedRecommTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedRecommTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the root, not parent, is returned for bind. Attaching is done afterwards
    // through addView when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_recomm_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedRecommTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.feed_recomm_topic;
      FixScrollRecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      // The friend binding uses this same id as a plain TextView, but here it must be a
      // SimpleTextView, so this layout needs that class under the id.
      id = R.id.m_feed_recomm_title;
      SimpleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m_feed_tv_more;
      SimpleImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException only after all
      // three children were found.
      return new LayoutFeedRecommTopicBinding((RelativeLayout) rootView, topicList, titleText,
          moreIcon);
    }
    // Only reachable through a break, so id names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
