/*
 * Binds one inflated club_leader_task_layout tree to typed fields. Each inflate overload passes
 * the inflated root to bind, which finds every required child by id and then calls the
 * constructor. The root must be a ConstraintLayout. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.LevelProgressBar;

/**
 * Its fields are public and final, set once per inflated tree.
 */
public final class ClubLeaderTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LevelProgressBar levelProgress;

  /**
   * A nested ConstraintLayout found by id below the root; it is a different view from root.
   */
  @NonNull
  public final ConstraintLayout taskContainer;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTaskProcessDesc;

  @NonNull
  public final TextView tvTaskRewardDesc;

  /**
   * Stores the given views without checking them, so direct callers must pass views from the same
   * tree.
   */
  public ClubLeaderTaskLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImg,
      @NonNull LevelProgressBar levelProgress, @NonNull ConstraintLayout taskContainer,
      @NonNull TextView taskTitle, @NonNull TextView tvModify, @NonNull TextView tvTaskProcessDesc,
      @NonNull TextView tvTaskRewardDesc) {
    this.root = root;
    this.ivImg = ivImg;
    this.levelProgress = levelProgress;
    this.taskContainer = taskContainer;
    this.taskTitle = taskTitle;
    this.tvModify = tvModify;
    this.tvTaskProcessDesc = tvTaskProcessDesc;
    this.tvTaskRewardDesc = tvTaskRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubLeaderTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLeaderTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false keeps the inflater from
    // attaching it, so the next step can decide.
    View root = inflater.inflate(R.layout.club_leader_task_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLeaderTaskLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Because id is set before each search, the break leaves id naming the first view not found;
    // for example, a tree lacking level_progress reports level_progress and never searches for
    // task_container.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.level_progress;
      // The value comes back already typed as the declared LevelProgressBar; findChildViewById
      // yields null when no view has the id.
      LevelProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.task_container;
      ConstraintLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_task_process_desc;
      TextView tvTaskProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProcessDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_reward_desc;
      TextView tvTaskRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException for a root of
      // another type.
      return new ClubLeaderTaskLayoutBinding((ConstraintLayout) rootView, ivImg, levelProgress,
          taskContainer, taskTitle, tvModify, tvTaskProcessDesc, tvTaskRewardDesc);
    }
    // The id is turned into its resource name only on failure, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
