/*
 * Binds a reward item layout: a FrameLayout root containing a row, an icon and a name text.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds the three
 * children in the order icon, row, name, and throws for the first one missing.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class GiftBoxRewardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout rewardRow;

  @NonNull
  public final TextView tvRewardName;

  /**
   * Stores the given views as they are. Callers that do not go through bind must pass views from
   * the same tree themselves, or the fields will describe different layouts.
   */
  public GiftBoxRewardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRewardIcon,
      @NonNull LinearLayout rewardRow, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.rewardRow = rewardRow;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBoxRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBoxRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.gift_box_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBoxRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that could not
      // be found.
      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_row;
      LinearLayout rewardRow = ViewBindings.findChildViewById(rootView, id);
      if (rewardRow == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views. The FrameLayout cast fails with
      // ClassCastException for a root of any other type.
      return new GiftBoxRewardItemBinding((FrameLayout) rootView, ivRewardIcon, rewardRow,
          tvRewardName);
    }
    // For example, a layout lacking reward_row ends with id holding R.id.reward_row, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
