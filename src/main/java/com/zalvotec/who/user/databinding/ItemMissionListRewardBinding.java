/*
 * Wraps one reward entry of a mission list: inflates the layout or takes an inflated view, then
 * resolves the icon and two text views by id. layoutRewardInfo is not looked up; bind fills it
 * with the root itself, so it and rootView are the same LinearLayout. Lookups stop at the first
 * missing id, and bind throws with that id's resource name.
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

public final class ItemMissionListRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same instance as rootView, because bind casts the root into this field rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout layoutRewardInfo;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardName;

  public ItemMissionListRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutRewardInfo, @NonNull TextView tvRewardCount,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRewardInfo = layoutRewardInfo;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the parent only supplies layout params; when attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_mission_list_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionListRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that was last searched for, which is the missing one.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is used directly, so this step needs no null check and leaves id unchanged; a
      // non-LinearLayout root fails here with a ClassCastException.
      LinearLayout layoutRewardInfo = (LinearLayout) rootView;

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

      return new ItemMissionListRewardBinding((LinearLayout) rootView, ivIcon, layoutRewardInfo,
          tvRewardCount, tvRewardName);
    }
    // Turns the missing id into its resource name so the exception message identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
