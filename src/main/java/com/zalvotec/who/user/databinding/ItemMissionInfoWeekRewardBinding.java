/*
 * Wraps the weekly mission reward row layout, either by inflating it or by taking a view that is
 * already inflated, and holds its icon image, animated icon player and two reward text views as
 * final fields. Both inflate overloads end in bind, which is the only place that looks up the
 * children. If any child is absent, bind throws an exception naming that child and never returns a
 * partly filled binding.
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

/**
 * Each field is resolved once in bind and never reassigned, so the same view instances stay valid
 * for the life of the inflated row.
 */
public final class ItemMissionInfoWeekRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SVGAPlayerImageView svgaIcon;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardName;

  public ItemMissionInfoWeekRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SVGAPlayerImageView svgaIcon, @NonNull TextView tvRewardCount,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.svgaIcon = svgaIcon;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionInfoWeekRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionInfoWeekRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params, and it is
    // added by hand afterwards; passing true therefore needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_mission_info_week_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionInfoWeekRewardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break leaves id holding exactly the child that
    // was not found, and the code after the block reports that one.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.svga_icon;
      SVGAPlayerImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemMissionInfoWeekRewardBinding((LinearLayout) rootView, ivIcon, svgaIcon,
          tvRewardCount, tvRewardName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // child is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
