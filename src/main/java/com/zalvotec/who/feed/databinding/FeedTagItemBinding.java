/*
 * Gives typed access to the views of the feed_tag_item layout: a LinearLayout root holding a
 * divider view, a tag icon and three text views. The inflate overloads build the view tree and
 * pass its root to bind, which is also the entry point for a view that is already inflated. bind
 * finds each required child by id, reuses the root as the item container, and throws a
 * NullPointerException naming the first missing id.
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

public final class FeedTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View midLine;

  @NonNull
  public final ImageView tagIcon;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout tagItemContainer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJing;

  @NonNull
  public final TextView tvTagName;

  public FeedTagItemBinding(@NonNull LinearLayout rootView, @NonNull View midLine,
      @NonNull ImageView tagIcon, @NonNull LinearLayout tagItemContainer,
      @NonNull TextView tvFollow, @NonNull TextView tvJing, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.midLine = midLine;
    this.tagIcon = tagIcon;
    this.tagItemContainer = tagItemContainer;
    this.tvFollow = tvFollow;
    this.tvJing = tvJing;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because true would return the parent instead of the
    // LinearLayout root that bind needs. The parent is passed only for layout params.
    View root = inflater.inflate(R.layout.feed_tag_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mid_line;
      // midLine is a plain View, so any view class carrying the mid_line id is accepted.
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById searches only below it. A root that
      // is not a LinearLayout throws ClassCastException here, before tv_follow is checked.
      LinearLayout tagItemContainer = (LinearLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_jing;
      TextView tvJing = ViewBindings.findChildViewById(rootView, id);
      if (tvJing == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new FeedTagItemBinding((LinearLayout) rootView, midLine, tagIcon, tagItemContainer,
          tvFollow, tvJing, tvTagName);
    }
    // id names the lookup that failed. For example, if only tv_jing is absent, mid_line, tag_icon
    // and tv_follow pass first, and the message ends with the resource name of tv_jing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
