/*
 * Keeps typed references to the RelativeLayout root of R.layout.story_share_item_layout and the
 * three TextViews beneath it with the ids story_item_index, story_item_tv and
 * story_item_user_name. Both inflate overloads create the tree and end in bind, which checks those
 * ids in that order and throws NullPointerException naming the first absent one.
 * StoryItemLayoutBinding uses the same three ids, but each binding searches only below the root it
 * is given.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryShareItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView storyItemIndex;

  @NonNull
  public final TextView storyItemTv;

  @NonNull
  public final TextView storyItemUserName;

  public StoryShareItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView storyItemIndex, @NonNull TextView storyItemTv,
      @NonNull TextView storyItemUserName) {
    this.rootView = rootView;
    this.storyItemIndex = storyItemIndex;
    this.storyItemTv = storyItemTv;
    this.storyItemUserName = storyItemUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.story_share_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking story_item_tv passes the first lookup, breaks on the second with id
   * set to R.id.story_item_tv, and the message carries that resource name; story_item_user_name is
   * never checked.
   */
  @NonNull
  public static StoryShareItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.story_item_index;
      TextView storyItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex == null) {
        break missingId;
      }

      id = R.id.story_item_tv;
      TextView storyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (storyItemTv == null) {
        break missingId;
      }

      id = R.id.story_item_user_name;
      TextView storyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (storyItemUserName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when all three
      // TextViews were found.
      return new StoryShareItemLayoutBinding((RelativeLayout) rootView, storyItemIndex, storyItemTv,
          storyItemUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
