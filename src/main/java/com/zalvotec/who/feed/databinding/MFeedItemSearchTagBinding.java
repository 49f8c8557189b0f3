/*
 * Binds the m_feed_item_search_tag layout and keeps its LinearLayout root and five children, three
 * TextViews and two ImageViews, in final fields. inflate inflates the layout, optionally attaches
 * it and hands the root to bind. bind resolves each child by id in a fixed order and throws on the
 * first id it cannot find.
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

import com.zalvotec.who.feed.R;

public final class MFeedItemSearchTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dynamicCount;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView tagMark;

  @NonNull
  public final TextView tagTypeIcon;

  public MFeedItemSearchTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicCount, @NonNull TextView tagContent, @NonNull ImageView tagIcon,
      @NonNull ImageView tagMark, @NonNull TextView tagTypeIcon) {
    this.rootView = rootView;
    this.dynamicCount = dynamicCount;
    this.tagContent = tagContent;
    this.tagIcon = tagIcon;
    this.tagMark = tagMark;
    this.tagTypeIcon = tagTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params fitted to that parent
   * without adding it, which suits code that attaches the view later.
   */
  @NonNull
  public static MFeedItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // Labeled so any failed lookup can jump past the return straight to the error code; on success
    // the block returns and the lines after it never run.
    missingId: {
      id = R.id.dynamic_count;
      TextView dynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCount == null) {
        break missingId;
      }

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_mark;
      ImageView tagMark = ViewBindings.findChildViewById(rootView, id);
      if (tagMark == null) {
        break missingId;
      }

      id = R.id.tag_type_icon;
      TextView tagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in m_feed_item_search_tag; a root of another class
      // throws ClassCastException here.
      return new MFeedItemSearchTagBinding((LinearLayout) rootView, dynamicCount, tagContent,
          tagIcon, tagMark, tagTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
