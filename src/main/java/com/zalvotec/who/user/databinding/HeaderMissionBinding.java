/*
 * Wraps the mission header layout in a holder with typed fields for its arrow, time icon and row,
 * badge-hide row, name and description texts, and the root. The inflate methods create the tree
 * and route it through `bind`, which resolves each required child by ID in a fixed order. `bind`
 * stops at the first one missing, so either all fields are set or nothing is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class HeaderMissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout badgeHideLayout;

  /**
   * Refers to the same object as `rootView`, exposed under a second name; it is not looked up
   * among the children.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView missionDesc;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView textHideBadge;

  /**
   * Argument order must match the call in `bind`; swapping two views of the same type here would
   * compile but wire the wrong views.
   */
  public HeaderMissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView timeIcon, @NonNull LinearLayout timeLayout,
      @NonNull LinearLayout badgeHideLayout, @NonNull LinearLayout container,
      @NonNull TextView missionDesc, @NonNull TextView missionName,
      @NonNull TextView textHideBadge) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.badgeHideLayout = badgeHideLayout;
    this.container = container;
    this.missionDesc = missionDesc;
    this.missionName = missionName;
    this.textHideBadge = textHideBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.header_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMissionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in `id`, then breaks out if the view is null. For example,
    // if `arrow` is found but `header_timeid` is not, `id` still equals `R.id.header_timeid` when
    // control reaches the throw. The message then names that resource.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.header_timeid;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.header_timelinearlayoutid;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.layout_badge_hide;
      LinearLayout badgeHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeHideLayout == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed. It is set before
      // the text views only because the lookups follow a fixed order.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mission_desc;
      TextView missionDesc = ViewBindings.findChildViewById(rootView, id);
      if (missionDesc == null) {
        break missingId;
      }

      id = R.id.mission_name;
      TextView missionName = ViewBindings.findChildViewById(rootView, id);
      if (missionName == null) {
        break missingId;
      }

      id = R.id.text_hide_badge;
      TextView textHideBadge = ViewBindings.findChildViewById(rootView, id);
      if (textHideBadge == null) {
        break missingId;
      }

      // `rootView` is cast twice, once for the container and once here, so both fields reference
      // the same `LinearLayout`.
      return new HeaderMissionBinding((LinearLayout) rootView, arrow, timeIcon, timeLayout,
          badgeHideLayout, container, missionDesc, missionName, textHideBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
