/*
 * Binds the hot-tag list item layout. Its LinearLayout root holds two Space views, three TextViews
 * for a tag type and topic numbers, a topic icon and a topic name. The layout is inflated without
 * attaching, optionally added to the parent, then handed to bind. bind resolves all seven children
 * in a fixed order and builds the binding only when every one is found, so no field of a returned
 * binding is null.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedSearchHotTagListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tagTypeIcon;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicNum;

  @NonNull
  public final TextView topicNumber;

  public MFeedSearchHotTagListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Space space1, @NonNull Space space2, @NonNull TextView tagTypeIcon,
      @NonNull ImageView topicIcon, @NonNull TextView topicName, @NonNull TextView topicNum,
      @NonNull TextView topicNumber) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.tagTypeIcon = tagTypeIcon;
    this.topicIcon = topicIcon;
    this.topicName = topicName;
    this.topicNum = topicNum;
    this.topicNumber = topicNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedSearchHotTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedSearchHotTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.m_feed_search_hot_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedSearchHotTagListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if space2 and
      // topic_name are both absent, the error names space2 only.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tag_type_icon;
      // The lookup is generic, so the view's type is checked only at this assignment. A view with
      // this id that is not a TextView throws ClassCastException here.
      TextView tagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeIcon == null) {
        break missingId;
      }

      id = R.id.topic_icon;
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

      id = R.id.topic_number;
      TextView topicNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must also be a LinearLayout for the
      // cast to pass.
      return new MFeedSearchHotTagListItemBinding((LinearLayout) rootView, space1, space2,
          tagTypeIcon, topicIcon, topicName, topicNum, topicNumber);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
