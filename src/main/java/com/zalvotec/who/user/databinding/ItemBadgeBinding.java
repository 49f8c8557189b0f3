/*
 * Wraps the badge item layout in a holder with typed fields for the count and description texts,
 * two images, a red-dot indicator, the top and content containers, and the root. The inflate
 * overloads create the tree and route it through `bind`. `bind` looks up seven children in a fixed
 * order and throws at the first absent one, so a constructed holder never has a null field.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the same object as `rootView`, exposed under a second name; it is not looked up
   * among the children.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Argument order matches the call in `bind`. Several arguments share a type (four `ImageView`s
   * and two `LinearLayout`s), so a reorder would still compile but bind the wrong views.
   */
  public ItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeCount,
      @NonNull TextView badgeDesc, @NonNull ImageView badgeIcon, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView redDot,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.badgeDesc = badgeDesc;
    this.badgeIcon = badgeIcon;
    this.badgeImage = badgeImage;
    this.topLayout = topLayout;
    this.redDot = redDot;
    this.contentLayout = contentLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then attaches by hand; `parent` must be
    // non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // Lookups run in the order listed, and each stores its ID in `id` first. For example, if
    // `iv_red` is missing, all earlier views were found, `ll_content` is never looked up, and the
    // message names `iv_red`.
    int id;
    missingId: {
      id = R.id.badge_count_tv;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_get_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_iv;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.fl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemBadgeBinding((LinearLayout) rootView, badgeCount, badgeDesc, badgeIcon,
          badgeImage, topLayout, redDot, contentLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
