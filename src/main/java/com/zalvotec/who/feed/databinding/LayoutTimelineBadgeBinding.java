/*
 * Holds typed references to the views of the timeline badge layout: a RelativeLayout root, four
 * text views and a header image. Either inflate overload builds the view tree and passes its root
 * to bind, which finds each child by id and throws if one is absent. A returned binding therefore
 * never has a null field, and rootView and parentLayout both point at the same root view.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutTimelineBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleTextView achievement;

  @NonNull
  public final SimpleTextView achievementNum;

  @NonNull
  public final SimpleTextView achievementValue;

  /**
   * Refers to the root itself rather than a child found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final SimpleTextView friendNumber;

  @NonNull
  public final SimpleImageView headerIcon;

  public LayoutTimelineBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleTextView achievement, @NonNull SimpleTextView achievementNum,
      @NonNull SimpleTextView achievementValue, @NonNull RelativeLayout parentLayout,
      @NonNull SimpleTextView friendNumber, @NonNull SimpleImageView headerIcon) {
    this.rootView = rootView;
    this.achievement = achievement;
    this.achievementNum = achievementNum;
    this.achievementValue = achievementValue;
    this.parentLayout = parentLayout;
    this.friendNumber = friendNumber;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimelineBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout params, and
   * addView then attaches the root when asked; parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static LayoutTimelineBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_timeline_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimelineBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that was not found,
    // so the code after the block reports exactly that id.
    missingId: {
      id = R.id.achievement;
      SimpleTextView achievement = ViewBindings.findChildViewById(rootView, id);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.achievement_num;
      SimpleTextView achievementNum = ViewBindings.findChildViewById(rootView, id);
      if (achievementNum == null) {
        break missingId;
      }

      id = R.id.achievement_value;
      SimpleTextView achievementValue = ViewBindings.findChildViewById(rootView, id);
      if (achievementValue == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.friend_number;
      SimpleTextView friendNumber = ViewBindings.findChildViewById(rootView, id);
      if (friendNumber == null) {
        break missingId;
      }

      id = R.id.header_icon;
      SimpleImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      return new LayoutTimelineBadgeBinding((RelativeLayout) rootView, achievement, achievementNum,
          achievementValue, parentLayout, friendNumber, headerIcon);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
