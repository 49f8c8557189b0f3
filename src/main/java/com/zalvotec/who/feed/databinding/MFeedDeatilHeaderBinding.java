/*
 * Binds the detail header layout, whose LinearLayout root holds a RecyclerView for topic cards.
 * inflate builds the tree detached and attaches it only on request. bind requires only the
 * RecyclerView by ID, and the container field is the root itself.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedDeatilHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerTopicCard;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  public MFeedDeatilHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerTopicCard, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.headerTopicCard = headerTopicCard;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedDeatilHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedDeatilHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_deatil_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedDeatilHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_topic_card;
      RecyclerView headerTopicCard = ViewBindings.findChildViewById(rootView, id);
      if (headerTopicCard == null) {
        break missingId;
      }

      // No lookup happens here: the container is taken as the root, so this step cannot fail and
      // id is left unchanged.
      LinearLayout container = (LinearLayout) rootView;

      return new MFeedDeatilHeaderBinding((LinearLayout) rootView, headerTopicCard, container);
    }
    // Only the header_topic_card lookup can lead here, so that is the ID this message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
