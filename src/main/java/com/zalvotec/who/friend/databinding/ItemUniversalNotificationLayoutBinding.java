/*
 * Holds typed references to the views of item_universal_notification_layout, whose root must be a
 * FrameLayout. It builds them either by inflating that layout or by searching an existing view
 * tree. Both inflate paths end in bindView, which looks up four child views by id and fails with
 * the resource name of the first one it cannot find. There is no rebind state; each call returns a
 * new holder over the given tree.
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

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.friend.R;

public final class ItemUniversalNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final TextView unContent;

  @NonNull
  public final ImageView unImg;

  @NonNull
  public final BracketEmojiTextView unTitle;

  public ItemUniversalNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout feedLayout, @NonNull TextView unContent, @NonNull ImageView unImg,
      @NonNull BracketEmojiTextView unTitle) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
    this.unContent = unContent;
    this.unImg = unImg;
    this.unTitle = unTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversalNotificationLayoutBinding inflateItem(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no container is touched.
    return inflateItemWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemUniversalNotificationLayoutBinding inflateItemWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards. parent must
    // therefore be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_universal_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemUniversalNotificationLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id is reassigned
    // before each lookup, so it holds the id that failed. For example, if un_img is absent, the
    // message names un_img and the un_title lookup never runs.
    missingId: {
      id = R.id.feed_layout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.un_content;
      TextView unContent = ViewBindings.findChildViewById(rootView, id);
      if (unContent == null) {
        break missingId;
      }

      id = R.id.un_img;
      ImageView unImg = ViewBindings.findChildViewById(rootView, id);
      if (unImg == null) {
        break missingId;
      }

      id = R.id.un_title;
      BracketEmojiTextView unTitle = ViewBindings.findChildViewById(rootView, id);
      if (unTitle == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout; any other root type throws ClassCastException here.
      return new ItemUniversalNotificationLayoutBinding((FrameLayout) rootView, feedLayout,
          unContent, unImg, unTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
