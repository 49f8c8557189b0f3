/*
 * Binds audio_tan_sheet_upgrade_layout, a ConstraintLayout holding two matching sets of views, one
 * named blue and one red, each made of a Group, two images and two text views. Inflation goes
 * through bind, which resolves all ten children in a fixed order and constructs the binding only
 * when every one is present. A missing child ends in an exception naming it, and a root that is
 * not a ConstraintLayout fails on the cast. getRoot returns that root for adding to a parent or
 * window.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioTanSheetUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views the layout lists as its members, so
   * changing groupBlue or groupRed affects that whole set at once rather than a single view.
   */
  @NonNull
  public final Group groupBlue;

  @NonNull
  public final Group groupRed;

  @NonNull
  public final ImageView ivBlueRoute;

  @NonNull
  public final ImageView ivBlueSheet;

  @NonNull
  public final ImageView ivRedRoute;

  @NonNull
  public final ImageView ivRedSheet;

  @NonNull
  public final TextView tvBlueDesc;

  @NonNull
  public final TextView tvBlueRank;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvRedRank;

  public AudioTanSheetUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlue, @NonNull Group groupRed, @NonNull ImageView ivBlueRoute,
      @NonNull ImageView ivBlueSheet, @NonNull ImageView ivRedRoute, @NonNull ImageView ivRedSheet,
      @NonNull TextView tvBlueDesc, @NonNull TextView tvBlueRank, @NonNull TextView tvRedDesc,
      @NonNull TextView tvRedRank) {
    this.rootView = rootView;
    this.groupBlue = groupBlue;
    this.groupRed = groupRed;
    this.ivBlueRoute = ivBlueRoute;
    this.ivBlueSheet = ivBlueSheet;
    this.ivRedRoute = ivRedRoute;
    this.ivRedSheet = ivRedSheet;
    this.tvBlueDesc = tvBlueDesc;
    this.tvBlueRank = tvBlueRank;
    this.tvRedDesc = tvRedDesc;
    this.tvRedRank = tvRedRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params and never attaches; attaching is done
   * afterwards, and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AudioTanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_tan_sheet_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is both groups, then the four images (blue route, blue sheet, red route, red
   * sheet), then the four text views. If, for example, iv_red_route and tv_red_desc were both
   * absent, the exception would name iv_red_route because it is checked first.
   */
  @NonNull
  public static AudioTanSheetUpgradeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.group_blue;
      Group groupBlue = ViewBindings.findChildViewById(rootView, id);
      if (groupBlue == null) {
        break missingId;
      }

      id = R.id.group_red;
      Group groupRed = ViewBindings.findChildViewById(rootView, id);
      if (groupRed == null) {
        break missingId;
      }

      id = R.id.iv_blue_route;
      ImageView ivBlueRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueRoute == null) {
        break missingId;
      }

      id = R.id.iv_blue_sheet;
      ImageView ivBlueSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSheet == null) {
        break missingId;
      }

      id = R.id.iv_red_route;
      ImageView ivRedRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRedRoute == null) {
        break missingId;
      }

      id = R.id.iv_red_sheet;
      ImageView ivRedSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSheet == null) {
        break missingId;
      }

      id = R.id.tv_blue_desc;
      TextView tvBlueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueDesc == null) {
        break missingId;
      }

      id = R.id.tv_blue_rank;
      TextView tvBlueRank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueRank == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_rank;
      TextView tvRedRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRank == null) {
        break missingId;
      }

      // By this point all ten lookups returned non-null; the cast still requires the root itself
      // to be a ConstraintLayout.
      return new AudioTanSheetUpgradeLayoutBinding((ConstraintLayout) rootView, groupBlue, groupRed,
          ivBlueRoute, ivBlueSheet, ivRedRoute, ivRedSheet, tvBlueDesc, tvBlueRank, tvRedDesc,
          tvRedRank);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
