/*
 * Holds typed references to every view of the profile header layout and creates them either by
 * inflating that layout or by looking them up in an existing root. bind searches the root for each
 * required id in a fixed order and stops at the first one that is absent, turning its resource
 * name into a NullPointerException message. It builds the binding only when all twenty lookups
 * succeed. inflate always ends in bind, so a freshly inflated header passes through the same
 * checks.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.banner.DefaultIndicator;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * The root view of the layout, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaskImageView avatarIv;

  @NonNull
  public final WBBannerView bannerView;

  /**
   * The same view object as rootLayout: bind takes it from the root itself instead of from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final DefaultIndicator indicator;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView profileConfigView;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView scoreExpediteIv;

  @NonNull
  public final ProgressBar scoreProgress;

  @NonNull
  public final SVGAPlayerImageView svgVipImg;

  @NonNull
  public final SVGAPlayerImageView svgaLordView;

  @NonNull
  public final SVGAPlayerImageView svgaVipView;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final TextView userScoreTv;

  @NonNull
  public final TextView userStateTv;

  /**
   * Stores the views exactly as given without checking them; bind is the path that verifies each
   * one exists.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaskImageView avatarIv,
      @NonNull WBBannerView bannerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView copyTv, @NonNull TextView editBtn, @NonNull DefaultIndicator indicator,
      @NonNull ConstraintLayout levelLayout, @NonNull TextView nameTv,
      @NonNull RecyclerView profileConfigView, @NonNull ImageView qrIv, @NonNull ImageView redDot,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageView scoreExpediteIv,
      @NonNull ProgressBar scoreProgress, @NonNull SVGAPlayerImageView svgVipImg,
      @NonNull SVGAPlayerImageView svgaLordView, @NonNull SVGAPlayerImageView svgaVipView,
      @NonNull TextView uidTv, @NonNull TextView userLevelTv, @NonNull TextView userScoreTv,
      @NonNull TextView userStateTv) {
    this.rootLayout = rootLayout;
    this.avatarIv = avatarIv;
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.copyTv = copyTv;
    this.editBtn = editBtn;
    this.indicator = indicator;
    this.levelLayout = levelLayout;
    this.nameTv = nameTv;
    this.profileConfigView = profileConfigView;
    this.qrIv = qrIv;
    this.redDot = redDot;
    this.avatarLayout = avatarLayout;
    this.scoreExpediteIv = scoreExpediteIv;
    this.scoreProgress = scoreProgress;
    this.svgVipImg = svgVipImg;
    this.svgaLordView = svgaLordView;
    this.svgaVipView = svgaVipView;
    this.uidTv = uidTv;
    this.userLevelTv = userLevelTv;
    this.userScoreTv = userScoreTv;
    this.userStateTv = userStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the header detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params are resolved, but attaches separately. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated header goes through the same required-view checks as bind.
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a failed lookup it names the missing
    // view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error; getting
    // to the end of the block returns the binding.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the views below rootView, not rootView itself.
      MaskImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.banner;
      WBBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root layout itself fills the content layout slot.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.copy;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      DefaultIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.level_layout;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_config_view;
      RecyclerView profileConfigView = ViewBindings.findChildViewById(rootView, id);
      if (profileConfigView == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.score_expedite;
      ImageView scoreExpediteIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreExpediteIv == null) {
        break missingId;
      }

      id = R.id.score_progress;
      ProgressBar scoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgress == null) {
        break missingId;
      }

      id = R.id.svg_vip_img;
      SVGAPlayerImageView svgVipImg = ViewBindings.findChildViewById(rootView, id);
      if (svgVipImg == null) {
        break missingId;
      }

      id = R.id.svga_lord;
      SVGAPlayerImageView svgaLordView = ViewBindings.findChildViewById(rootView, id);
      if (svgaLordView == null) {
        break missingId;
      }

      id = R.id.svga_vip;
      SVGAPlayerImageView svgaVipView = ViewBindings.findChildViewById(rootView, id);
      if (svgaVipView == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.user_score;
      TextView userScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (userScoreTv == null) {
        break missingId;
      }

      // The checks run in this order, so when several views are missing only the first in this
      // order is reported. For example, with banner and copy both absent, id still holds
      // R.id.banner when the block is left.
      id = R.id.user_state;
      TextView userStateTv = ViewBindings.findChildViewById(rootView, id);
      if (userStateTv == null) {
        break missingId;
      }

      // rootView fills both rootLayout and, through contentLayout, the content layout slot. A root
      // that is not a ConstraintLayout has already failed the contentLayout cast, which happens
      // just after the avatar and banner checks.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatarIv, bannerView,
          contentLayout, copyTv, editBtn, indicator, levelLayout, nameTv, profileConfigView, qrIv,
          redDot, avatarLayout, scoreExpediteIv, scoreProgress, svgVipImg, svgaLordView, svgaVipView,
          uidTv, userLevelTv, userScoreTv, userStateTv);
    }
    // Reached only after a break, when id is the missing view; the id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
