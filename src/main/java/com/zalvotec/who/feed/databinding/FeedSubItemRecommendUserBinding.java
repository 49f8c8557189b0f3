/*
 * Gives typed access to the twelve child views of the feed_sub_item_recommend_user layout under a
 * CardView root: avatar, gender and angle icons, nickname and distance text, name and location
 * rows, a background view, a more area, and an action button with its icon and text. The inflate
 * overloads build the view tree from the layout and pass its root to bind, and bind can also wrap
 * a root the caller already holds. bind resolves all twelve children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. This means a binding returned
 * by bind has every field set.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class FeedSubItemRecommendUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView angleIcon;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed as a plain View, so a view of any class that carries the bg id satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Only stores its arguments and checks nothing. A binding built directly here can hold whatever
   * views the caller passes, and bind is the path that checks for missing ones.
   */
  public FeedSubItemRecommendUserBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionBtn, @NonNull ImageView actionIcon, @NonNull TextView actionText,
      @NonNull ImageView angleIcon, @NonNull ImageView avatarIv, @NonNull View bg,
      @NonNull TextView distanceTv, @NonNull ImageView genderIv,
      @NonNull LinearLayout locationLayout, @NonNull FrameLayout moreLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.angleIcon = angleIcon;
    this.avatarIv = avatarIv;
    this.bg = bg;
    this.distanceTv = distanceTv;
    this.genderIv = genderIv;
    this.locationLayout = locationLayout;
    this.moreLayout = moreLayout;
    this.nameLayout = nameLayout;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSubItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no layout params from a container, and
    // the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSubItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, because true would make inflate return the
    // parent instead of the CardView root that bind casts. The parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.feed_sub_item_recommend_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSubItemRecommendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_btn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view matches. The target type comes from this assignment,
      // so a view of another class under this id fails with ClassCastException rather than
      // reaching the missing-id message.
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.angle_icon;
      ImageView angleIcon = ViewBindings.findChildViewById(rootView, id);
      if (angleIcon == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The lookups run in this fixed order. When several views are missing, only the earliest one
      // in the order is reported.
      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has succeeded, so a root of another
      // class fails with ClassCastException, not with the missing-id message.
      return new FeedSubItemRecommendUserBinding((CardView) rootView, actionBtn, actionIcon,
          actionText, angleIcon, avatarIv, bg, distanceTv, genderIv, locationLayout, moreLayout,
          nameLayout, nicknameTv);
    }
    // id holds the value set just before the lookup that failed. For example, if a layout lacks
    // only more_layout, the first nine lookups pass and the message ends with the resource name of
    // more_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
