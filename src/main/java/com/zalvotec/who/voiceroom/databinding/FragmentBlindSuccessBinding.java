/*
 * Gives typed access to the thirteen views of the fragment_blind_success layout: an SVGA player,
 * two images, and a left and right VipImageLayout. There is also a ProgressBar, a name text and a
 * value text for each side, plus a total value text. inflate builds the tree from the layout and
 * passes it to bind. bind finds twelve children by id in declaration order and then wraps them
 * with the ConstraintLayout root. The fields are set once in the constructor and never change, so
 * one instance stays tied to one inflated tree.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class FragmentBlindSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAPlayerImageView ivBlindHandLevel;

  @NonNull
  public final ImageView ivBlindSelectTitleBg;

  @NonNull
  public final ImageView ivBlindSuccessCenterBottom;

  /**
   * findChildViewById returns its result as the assigned type, so the layout must declare a
   * VipImageLayout under this id or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final VipImageLayout ivBlindSuccessLeft;

  @NonNull
  public final VipImageLayout ivBlindSuccessRight;

  @NonNull
  public final ProgressBar pbBlindSuccessLeft;

  @NonNull
  public final ProgressBar pbBlindSuccessRight;

  @NonNull
  public final TextView tvBlindSuccessLeftName;

  @NonNull
  public final TextView tvBlindSuccessLeftValue;

  @NonNull
  public final TextView tvBlindSuccessRightName;

  @NonNull
  public final TextView tvBlindSuccessRightValue;

  @NonNull
  public final TextView tvBlindSuccessTotalValue;

  /**
   * The constructor stores the thirteen references as given and checks none of them; only bind
   * ensures they are non-null.
   */
  public FragmentBlindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAPlayerImageView ivBlindHandLevel, @NonNull ImageView ivBlindSelectTitleBg,
      @NonNull ImageView ivBlindSuccessCenterBottom,
      @NonNull VipImageLayout ivBlindSuccessLeft, @NonNull VipImageLayout ivBlindSuccessRight,
      @NonNull ProgressBar pbBlindSuccessLeft, @NonNull ProgressBar pbBlindSuccessRight,
      @NonNull TextView tvBlindSuccessLeftName, @NonNull TextView tvBlindSuccessLeftValue,
      @NonNull TextView tvBlindSuccessRightName, @NonNull TextView tvBlindSuccessRightValue,
      @NonNull TextView tvBlindSuccessTotalValue) {
    this.rootView = rootView;
    this.ivBlindHandLevel = ivBlindHandLevel;
    this.ivBlindSelectTitleBg = ivBlindSelectTitleBg;
    this.ivBlindSuccessCenterBottom = ivBlindSuccessCenterBottom;
    this.ivBlindSuccessLeft = ivBlindSuccessLeft;
    this.ivBlindSuccessRight = ivBlindSuccessRight;
    this.pbBlindSuccessLeft = pbBlindSuccessLeft;
    this.pbBlindSuccessRight = pbBlindSuccessRight;
    this.tvBlindSuccessLeftName = tvBlindSuccessLeftName;
    this.tvBlindSuccessLeftValue = tvBlindSuccessLeftValue;
    this.tvBlindSuccessRightName = tvBlindSuccessRightName;
    this.tvBlindSuccessRightValue = tvBlindSuccessRightValue;
    this.tvBlindSuccessTotalValue = tvBlindSuccessTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, the new root gets layout params from parent but is not added to
    // it. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order the fields are declared, and each first stores its id in id.
    // A break therefore leaves the id of the first missing view: for example, if both progress
    // bars are absent, the message names pb_blind_success_left. Views after the missing one are
    // never looked up.
    missingId: {
      id = R.id.iv_blind_hand_level;
      SVGAPlayerImageView ivBlindHandLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindHandLevel == null) {
        break missingId;
      }

      id = R.id.iv_blind_select_title_bg;
      ImageView ivBlindSelectTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSelectTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_success_center_bottom;
      ImageView ivBlindSuccessCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSuccessCenterBottom == null) {
        break missingId;
      }

      // The left and right sides are looked up as matching sets of VipImageLayout, ProgressBar,
      // name and value views. Both sides are required, so a layout with only one side fails here.
      id = R.id.iv_blind_success_left;
      VipImageLayout ivBlindSuccessLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSuccessLeft == null) {
        break missingId;
      }

      id = R.id.iv_blind_success_right;
      VipImageLayout ivBlindSuccessRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSuccessRight == null) {
        break missingId;
      }

      id = R.id.pb_blind_success_left;
      ProgressBar pbBlindSuccessLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbBlindSuccessLeft == null) {
        break missingId;
      }

      id = R.id.pb_blind_success_right;
      ProgressBar pbBlindSuccessRight = ViewBindings.findChildViewById(rootView, id);
      if (pbBlindSuccessRight == null) {
        break missingId;
      }

      id = R.id.tv_blind_success_left_name;
      TextView tvBlindSuccessLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSuccessLeftName == null) {
        break missingId;
      }

      id = R.id.tv_blind_success_left_value;
      TextView tvBlindSuccessLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSuccessLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_blind_success_right_name;
      TextView tvBlindSuccessRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSuccessRightName == null) {
        break missingId;
      }

      id = R.id.tv_blind_success_right_value;
      TextView tvBlindSuccessRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSuccessRightValue == null) {
        break missingId;
      }

      id = R.id.tv_blind_success_total_value;
      TextView tvBlindSuccessTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSuccessTotalValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all twelve children were found.
      return new FragmentBlindSuccessBinding((ConstraintLayout) rootView, ivBlindHandLevel,
          ivBlindSelectTitleBg, ivBlindSuccessCenterBottom, ivBlindSuccessLeft,
          ivBlindSuccessRight, pbBlindSuccessLeft, pbBlindSuccessRight, tvBlindSuccessLeftName,
          tvBlindSuccessLeftValue, tvBlindSuccessRightName, tvBlindSuccessRightValue,
          tvBlindSuccessTotalValue);
    }
    // getResourceName turns the stored id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
