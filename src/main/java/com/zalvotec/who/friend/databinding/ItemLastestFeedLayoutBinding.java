/*
 * Inflates the item_lastest_feed_layout resource and keeps typed references to its FrameLayout
 * root and seven descendant views, so callers can fill them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each view by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. Every field is final and
 * is set once through the constructor.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public final class ItemLastestFeedLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final RCImageView picView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final EmojiTextView titleView;

  public ItemLastestFeedLayoutBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout feedLayout, @NonNull ImageView iconPlay,
      @NonNull FrameLayout picLayout, @NonNull TextView picNum, @NonNull RCImageView picView,
      @NonNull TextView timeView, @NonNull EmojiTextView titleView) {
    this.root = root;
    this.feedLayout = feedLayout;
    this.iconPlay = iconPlay;
    this.picLayout = picLayout;
    this.picNum = picNum;
    this.picView = picView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the container that
   * later adds the view has to supply them.
   */
  @NonNull
  public static ItemLastestFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastestFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false here and the addView below does the attaching, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_lastest_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastestFeedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block to the throw, with id still holding that
    // view's id. For example, if pic_layout is absent, feed_layout and icon_play were found,
    // pic_num and later ids are never looked up, and the message names pic_layout.
    missingId: {
      id = R.id.feed_layout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.pic_view;
      RCImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      EmojiTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ItemLastestFeedLayoutBinding((FrameLayout) rootView, feedLayout, iconPlay,
          picLayout, picNum, picView, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
