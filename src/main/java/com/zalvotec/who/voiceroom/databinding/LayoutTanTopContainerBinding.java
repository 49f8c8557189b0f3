/*
 * Holds typed references to the top panel of layout_tan_top_container: a RelativeLayout root with
 * paired red and blue views (progress bars, sheet images, background layouts, rank and score
 * labels) plus shared views such as the background image, owner-operate and question icons, a
 * status label and a timer. Both inflate overloads inflate detached, optionally attach with
 * addView, and pass the root to bind. bind looks up fifteen children in a fixed order and builds
 * the holder only if all are present; otherwise it throws NullPointerException naming the first id
 * that was missing. All fields are final and set once by the constructor, so a holder keeps
 * pointing at the same views for its lifetime.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutTanTopContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The two ProgressBar fields, blueProgress and redProgress, are separate views, so each side's
   * progress is set independently.
   */
  @NonNull
  public final ProgressBar blueProgress;

  @NonNull
  public final ImageView ivBlueSheet;

  @NonNull
  public final ImageView ivOwnerOperate;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRedSheet;

  @NonNull
  public final ImageView ivTanBg;

  @NonNull
  public final ProgressBar redProgress;

  /**
   * rlBlueBg and rlRedBg are the two side containers, typed as RelativeLayout, which bind enforces
   * through its lookups.
   */
  @NonNull
  public final RelativeLayout rlBlueBg;

  @NonNull
  public final RelativeLayout rlRedBg;

  @NonNull
  public final TextView tvBlueRank;

  @NonNull
  public final TextView tvBlueScore;

  @NonNull
  public final TextView tvRedRank;

  @NonNull
  public final TextView tvRedScore;

  @NonNull
  public final TextView tvTanStatus;

  @NonNull
  public final TextView tvTimer;

  /**
   * Takes the root and fifteen children in alphabetical order, matching bind's lookup order.
   */
  public LayoutTanTopContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar blueProgress, @NonNull ImageView ivBlueSheet,
      @NonNull ImageView ivOwnerOperate, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRedSheet, @NonNull ImageView ivTanBg, @NonNull ProgressBar redProgress,
      @NonNull RelativeLayout rlBlueBg, @NonNull RelativeLayout rlRedBg,
      @NonNull TextView tvBlueRank, @NonNull TextView tvBlueScore, @NonNull TextView tvRedRank,
      @NonNull TextView tvRedScore, @NonNull TextView tvTanStatus, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.blueProgress = blueProgress;
    this.ivBlueSheet = ivBlueSheet;
    this.ivOwnerOperate = ivOwnerOperate;
    this.ivQuestion = ivQuestion;
    this.ivRedSheet = ivRedSheet;
    this.ivTanBg = ivTanBg;
    this.redProgress = redProgress;
    this.rlBlueBg = rlBlueBg;
    this.rlRedBg = rlRedBg;
    this.tvBlueRank = tvBlueRank;
    this.tvBlueScore = tvBlueScore;
    this.tvRedRank = tvRedRank;
    this.tvRedScore = tvRedScore;
    this.tvTanStatus = tvTanStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTanTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root gets no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTanTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout's own root is returned. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_tan_top_container, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTanTopContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id before searching, so breaking out leaves id holding the missing view's
    // id for the message below.
    missingId: {
      // The order decides which id is reported: if blue_progress and tv_timer are both missing,
      // the error names blue_progress.
      id = R.id.blue_progress;
      ProgressBar blueProgress = ViewBindings.findChildViewById(rootView, id);
      if (blueProgress == null) {
        break missingId;
      }

      id = R.id.iv_blue_sheet;
      ImageView ivBlueSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSheet == null) {
        break missingId;
      }

      id = R.id.iv_owner_operate;
      ImageView ivOwnerOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerOperate == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // The red-side views are checked after the blue-side images, so a layout missing both
      // iv_blue_sheet and iv_red_sheet reports iv_blue_sheet.
      id = R.id.iv_red_sheet;
      ImageView ivRedSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSheet == null) {
        break missingId;
      }

      id = R.id.iv_tan_bg;
      ImageView ivTanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTanBg == null) {
        break missingId;
      }

      id = R.id.red_progress;
      ProgressBar redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      // Each background container is a required RelativeLayout; its absence fails binding even if
      // every label is present.
      id = R.id.rl_blue_bg;
      RelativeLayout rlBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueBg == null) {
        break missingId;
      }

      id = R.id.rl_red_bg;
      RelativeLayout rlRedBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRedBg == null) {
        break missingId;
      }

      // The rank and score labels of both sides are checked next, each with its own lookup.
      id = R.id.tv_blue_rank;
      TextView tvBlueRank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueRank == null) {
        break missingId;
      }

      id = R.id.tv_blue_score;
      TextView tvBlueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueScore == null) {
        break missingId;
      }

      id = R.id.tv_red_rank;
      TextView tvRedRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRank == null) {
        break missingId;
      }

      id = R.id.tv_red_score;
      TextView tvRedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedScore == null) {
        break missingId;
      }

      id = R.id.tv_tan_status;
      TextView tvTanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTanStatus == null) {
        break missingId;
      }

      // The last of fifteen lookups; reaching the return below means every child was found.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutTanTopContainerBinding((RelativeLayout) rootView, blueProgress, ivBlueSheet,
          ivOwnerOperate, ivQuestion, ivRedSheet, ivTanBg, redProgress, rlBlueBg, rlRedBg,
          tvBlueRank, tvBlueScore, tvRedRank, tvRedScore, tvTanStatus, tvTimer);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/tv_timer, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
