/*
 * Binds a hot-tag item from R.layout.m_feed_recommend_item_hot_tag: a LinearLayout root with two
 * TextViews, tag_content and tag_type_icon. The root is exposed both as rootView and as itemView.
 * bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedRecommendItemHotTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, filled from the root itself rather than from an id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagTypeIcon;

  public MFeedRecommendItemHotTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tagContent, @NonNull TextView tagTypeIcon) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tagContent = tagContent;
    this.tagTypeIcon = tagTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRecommendItemHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRecommendItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_feed_recommend_item_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRecommendItemHotTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of the wrong type fails with
      // ClassCastException even when both children exist; that failure never reaches the message
      // code below.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      // tag_type_icon is checked only after tag_content is found; if both are absent, the message
      // names tag_content.
      id = R.id.tag_type_icon;
      TextView tagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeIcon == null) {
        break missingId;
      }

      return new MFeedRecommendItemHotTagBinding((LinearLayout) rootView, itemView, tagContent,
          tagTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
