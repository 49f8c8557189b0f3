/*
 * Gives typed access to the views of item_mission_info_day_reward: a LinearLayout root with a
 * static icon, an SVGA player view and a reward count text. inflate builds the tree detached, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up iv_icon, svga_icon
 * and tv_reward_count in that order and throws on the first that is missing.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public final class ItemMissionInfoDayRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A required field: bind fails if the layout has no svga_icon, even when iv_icon is present.
   */
  @NonNull
  public final SVGAPlayerImageView svgaIcon;

  @NonNull
  public final TextView tvRewardCount;

  public ItemMissionInfoDayRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull SVGAPlayerImageView svgaIcon,
      @NonNull TextView tvRewardCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.svgaIcon = svgaIcon;
    this.tvRewardCount = tvRewardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionInfoDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionInfoDayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, and a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_mission_info_day_reward, parent, false);
    // Adding happens after inflation, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionInfoDayRewardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that it still names the failing lookup after a break.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.svga_icon;
      // The found view is assigned to SVGAPlayerImageView, so a view of a different type under
      // this ID fails with ClassCastException rather than returning null.
      SVGAPlayerImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemMissionInfoDayRewardBinding((LinearLayout) rootView, ivIcon, svgaIcon,
          tvRewardCount);
    }
    // Only the first gap is reported: with svga_icon and tv_reward_count both absent, the break at
    // svga_icon leaves that ID in id, and the message names svga_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
