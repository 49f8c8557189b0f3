/*
 * Binds the search tag item layout: a RelativeLayout root holding a count text, a select image,
 * the tag text, a mark image and a rounded photo view. Each inflate overload inflates the layout
 * without attaching, optionally adds it to the given parent, and delegates to bind. bind resolves
 * the five children in order and throws when any is missing, so every field of a returned binding
 * is non-null.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class MFeedSearchItemTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicCount;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final ImageView tagMark;

  @NonNull
  public final RCImageView tagPhoto;

  public MFeedSearchItemTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dynamicCount, @NonNull ImageView select, @NonNull TextView tagContent,
      @NonNull ImageView tagMark, @NonNull RCImageView tagPhoto) {
    this.rootView = rootView;
    this.dynamicCount = dynamicCount;
    this.select = select;
    this.tagContent = tagContent;
    this.tagMark = tagMark;
    this.tagPhoto = tagPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedSearchItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedSearchItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout itself. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.m_feed_search_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedSearchItemTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The ids are checked in the order dynamic_count, select, tag_content, tag_mark, tag_photo,
      // and the first missing one is reported.
      id = R.id.dynamic_count;
      TextView dynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCount == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_mark;
      ImageView tagMark = ViewBindings.findChildViewById(rootView, id);
      if (tagMark == null) {
        break missingId;
      }

      id = R.id.tag_photo;
      // The generic lookup casts at this assignment, so the view with id tag_photo must be an
      // RCImageView.
      RCImageView tagPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tagPhoto == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all children were found.
      return new MFeedSearchItemTagBinding((RelativeLayout) rootView, dynamicCount, select,
          tagContent, tagMark, tagPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
