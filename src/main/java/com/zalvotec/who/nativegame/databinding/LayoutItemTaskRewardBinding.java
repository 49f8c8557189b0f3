/*
 * Gives typed access to one task reward item: a ConstraintLayout root with a FrameLayout, three
 * ImageViews for the icon, reward background and reward image, two texts for the needed count and
 * reward, and a circle view. inflate creates the item and bind resolves its seven children by ID.
 * The binding is built only if none is missing; otherwise bind throws naming the missing one.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutItemTaskRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final TextView tvNeedCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewCircle;

  public LayoutItemTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flReward, @NonNull ImageView ivIcon, @NonNull ImageView ivRewardBg,
      @NonNull ImageView ivRewardImg, @NonNull TextView tvNeedCount, @NonNull TextView tvReward,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.ivIcon = ivIcon;
    this.ivRewardBg = ivRewardBg;
    this.ivRewardImg = ivRewardImg;
    this.tvNeedCount = tvNeedCount;
    this.tvReward = tvReward;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // still returning the item root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order fl_reward, iv_icon, iv_reward_bg, iv_reward_img,
    // tv_need_count, tv_reward, view_circle, and each writes its ID to id first. For example, if
    // only tv_reward is absent, the first five lookups succeed and id is tv_reward when the break
    // happens.
    missingId: {
      id = R.id.fl_reward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_img;
      ImageView ivRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImg == null) {
        break missingId;
      }

      id = R.id.tv_need_count;
      TextView tvNeedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Every child has been found at this point; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutItemTaskRewardBinding((ConstraintLayout) rootView, flReward, ivIcon,
          ivRewardBg, ivRewardImg, tvNeedCount, tvReward, viewCircle);
    }
    // Reached only by a break; the message ends with the missing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
