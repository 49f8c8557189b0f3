/*
 * Binds the m_feed_item_tag layout, exposing its LinearLayout root and seven child views, among
 * them a follow Button and an RCImageView photo, as final fields. Both inflate overloads inflate
 * the layout and finish in bind. bind looks up each child by id in a fixed order, returns the
 * holder when all are found, and otherwise throws naming the first missing id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class MFeedItemTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dynamicCount;

  /**
   * Bound from R.id.m_feed_follow_bt rather than an id matching the field name, and the view with
   * that id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView tagBrowseTitle;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagFollowTitle;

  @NonNull
  public final ImageView tagMark;

  @NonNull
  public final RCImageView tagPhoto;

  public MFeedItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView dynamicCount,
      @NonNull Button followButton, @NonNull TextView tagBrowseTitle, @NonNull TextView tagContent,
      @NonNull TextView tagFollowTitle, @NonNull ImageView tagMark, @NonNull RCImageView tagPhoto) {
    this.rootView = rootView;
    this.dynamicCount = dynamicCount;
    this.followButton = followButton;
    this.tagBrowseTitle = tagBrowseTitle;
    this.tagContent = tagContent;
    this.tagFollowTitle = tagFollowTitle;
    this.tagMark = tagMark;
    this.tagPhoto = tagPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind; with true,
    // LayoutInflater would return the parent instead, and the root cast in bind would act on the
    // parent.
    View root = inflater.inflate(R.layout.m_feed_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemTagBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the id
    // that failed.
    int id;
    missingId: {
      id = R.id.dynamic_count;
      TextView dynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCount == null) {
        break missingId;
      }

      id = R.id.m_feed_follow_bt;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.tag_browse_title;
      TextView tagBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagBrowseTitle == null) {
        break missingId;
      }

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_follow_title;
      TextView tagFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagFollowTitle == null) {
        break missingId;
      }

      id = R.id.tag_mark;
      ImageView tagMark = ViewBindings.findChildViewById(rootView, id);
      if (tagMark == null) {
        break missingId;
      }

      id = R.id.tag_photo;
      RCImageView tagPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tagPhoto == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; a root
      // other than a LinearLayout fails this cast.
      return new MFeedItemTagBinding((LinearLayout) rootView, dynamicCount, followButton,
          tagBrowseTitle, tagContent, tagFollowTitle, tagMark, tagPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
