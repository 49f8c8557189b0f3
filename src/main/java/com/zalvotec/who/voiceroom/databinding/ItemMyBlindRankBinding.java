/*
 * Gives typed access to the views of the item_my_blind_rank layout: a centre SVGA view, two
 * VipImageLayout images, two containers, two progress bars and five text views. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up the twelve children in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The constructor only stores
 * references, so bind is where a layout and this class must agree.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemMyBlindRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAPlayerImageView ivCenter;

  @NonNull
  public final VipImageLayout ivMyBlindRankLeft;

  @NonNull
  public final VipImageLayout ivRight;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ProgressBar pgLeft;

  @NonNull
  public final ProgressBar pgRight;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView tvBlindValue;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvMyBlindRankLeftScore;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Stores the references as given, with no lookup or null check. Callers normally go through
   * bind.
   */
  public ItemMyBlindRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAPlayerImageView ivCenter, @NonNull VipImageLayout ivMyBlindRankLeft,
      @NonNull VipImageLayout ivRight, @NonNull ConstraintLayout leftContainer,
      @NonNull ProgressBar pgLeft, @NonNull ProgressBar pgRight,
      @NonNull ConstraintLayout rightContainer, @NonNull TextView tvBlindValue,
      @NonNull TextView tvLeftName, @NonNull TextView tvMyBlindRankLeftScore,
      @NonNull TextView tvRightName, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivMyBlindRankLeft = ivMyBlindRankLeft;
    this.ivRight = ivRight;
    this.leftContainer = leftContainer;
    this.pgLeft = pgLeft;
    this.pgRight = pgRight;
    this.rightContainer = rightContainer;
    this.tvBlindValue = tvBlindValue;
    this.tvLeftName = tvLeftName;
    this.tvMyBlindRankLeftScore = tvMyBlindRankLeftScore;
    this.tvRightName = tvRightName;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBlindRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBlindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind runs on the bare root. With a parent, the root still
    // gets that parent's layout parameters. Asking to attach while passing a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_my_blind_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBlindRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. For example, if pg_left is absent, the first four lookups succeed, id is
    // R.id.pg_left, and the lookups after it never run.
    missingId: {
      id = R.id.iv_center;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the declared local type, so a view of the wrong class fails with a ClassCastException
      // rather than a break.
      SVGAPlayerImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_my_blind_rank_left;
      VipImageLayout ivMyBlindRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBlindRankLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      VipImageLayout ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.pg_left;
      ProgressBar pgLeft = ViewBindings.findChildViewById(rootView, id);
      if (pgLeft == null) {
        break missingId;
      }

      id = R.id.pg_right;
      ProgressBar pgRight = ViewBindings.findChildViewById(rootView, id);
      if (pgRight == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_blind_value;
      TextView tvBlindValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindValue == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_my_blind_rank_left_score;
      TextView tvMyBlindRankLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBlindRankLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new ItemMyBlindRankBinding((ConstraintLayout) rootView, ivCenter, ivMyBlindRankLeft,
          ivRight, leftContainer, pgLeft, pgRight, rightContainer, tvBlindValue, tvLeftName,
          tvMyBlindRankLeftScore, tvRightName, tvRightScore);
    }
    // getResourceName turns the numeric id into its resource name, which gives the message a
    // readable view id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so every field of a built
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
