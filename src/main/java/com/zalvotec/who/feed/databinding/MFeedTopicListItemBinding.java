/*
 * Binds the topic list row layout, whose root is a LinearLayout, to typed fields without the data
 * binding runtime. inflate always inflates unattached, optionally adds the row to the parent, and
 * then passes the row to bind. bind looks up the four child views by id and builds the binding, or
 * throws naming the first id it could not find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

/**
 * Implements ViewBinding, so getRoot hands callers the row's root LinearLayout.
 */
public final class MFeedTopicListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicNum;

  @NonNull
  public final RCImageView topicPhoto;

  public MFeedTopicListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView topicIcon,
      @NonNull TextView topicName, @NonNull TextView topicNum, @NonNull RCImageView topicPhoto) {
    this.rootView = rootView;
    this.topicIcon = topicIcon;
    this.topicName = topicName;
    this.topicNum = topicNum;
    this.topicPhoto = topicPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new row itself and not the parent; the row
    // is attached by hand just below.
    View root = inflater.inflate(R.layout.m_feed_topic_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedTopicListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // id that was missing.
    missingId: {
      id = R.id.topic_icon;
      // Searches the children of rootView for the id, so a view missing from the layout yields
      // null here.
      ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topic_num;
      TextView topicNum = ViewBindings.findChildViewById(rootView, id);
      if (topicNum == null) {
        break missingId;
      }

      id = R.id.topic_photo;
      RCImageView topicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (topicPhoto == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new MFeedTopicListItemBinding((LinearLayout) rootView, topicIcon, topicName, topicNum,
          topicPhoto);
    }
    // Example: if topic_num is absent, id is R.id.topic_num when the block is left, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
