/*
 * Wraps the view tree of the paint_answer layout, holding one typed reference per required child
 * view plus the RelativeLayout root. Callers get an instance either from inflate, which builds the
 * tree and then hands it to bind, or from bind on a tree they already have. bind resolves every id
 * before the constructor runs, so an instance that exists has no null field. Lookups run in a
 * fixed order and stop at the first absent id, which is reported by its resource name in a
 * NullPointerException. The fields are public and final, so callers read the views directly and
 * the set never changes after binding.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.LineView;

public final class PaintAnswerLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given, so the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout answerLayout;

  /**
   * Found under the id bg, not bg_image; field names here do not always match the layout ids, so
   * trace a field back to the layout through the id used for it in bind.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FrameLayout bgLayout;

  /**
   * Bound from R.id.close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout featureLayout;

  @NonNull
  public final RelativeLayout feedBackLayout;

  @NonNull
  public final TextView feedBackSuccess;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final SVGAPlayerImageView likeAnimation;

  /**
   * Bound from R.id.like_img; likeAnimation above it is an SVGA player view from
   * R.id.like_animation.
   */
  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeText;

  /**
   * LineView from this module's widget package, bound from R.id.line; the layout element must be
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineView lineView;

  /**
   * Bound from R.id.no and kept under that short name; it pairs with noImage and noLayout, which
   * come from no_img and no_layout.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final SVGAPlayerImageView paintAnswerBgIv;

  @NonNull
  public final ImageView paintAnswerImage;

  @NonNull
  public final FrameLayout paintAnswerLayout;

  @NonNull
  public final ImageView paintAnswerReportNew;

  @NonNull
  public final TextView paintAnswerReportNewText;

  @NonNull
  public final ImageView paintBoom;

  @NonNull
  public final FrameLayout paintLikeUserLayout;

  /**
   * The only ConstraintLayout in this binding, bound from R.id.report, so the layout element under
   * that id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout reportLayout;

  /**
   * Bound from R.id.save_paint; shareButton below comes from R.id.share_paint.
   */
  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView tipsImage;

  /**
   * Bound from R.id.title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView userIcon;

  /**
   * Bound from R.id.user_name.
   */
  @NonNull
  public final TextView userNameText;

  /**
   * Typed as VipImageWithLevelSvga, while PaintResultRecyclerItemBinding binds the same
   * R.id.vip_svga name as an SVGAPlayerImageView, so each binding matches only its own layout.
   */
  @NonNull
  public final VipImageWithLevelSvga vipSvga;

  /**
   * Bound from R.id.yes, paired with yesImage from yes_img and yesLayout from yes_layout.
   */
  @NonNull
  public final TextView yesText;

  @NonNull
  public final ImageView yesImage;

  @NonNull
  public final LinearLayout yesLayout;

  /**
   * Takes the root followed by the 34 child views in the same order as the fields; bind supplies
   * them only after checking each against null.
   */
  public PaintAnswerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerLayout, @NonNull ImageView bgImage,
      @NonNull FrameLayout bgLayout, @NonNull ImageView closeButton,
      @NonNull RelativeLayout featureLayout, @NonNull RelativeLayout feedBackLayout,
      @NonNull TextView feedBackSuccess, @NonNull TextView feedbackContent,
      @NonNull SVGAPlayerImageView likeAnimation, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeText, @NonNull LineView lineView,
      @NonNull TextView no, @NonNull ImageView noImage, @NonNull LinearLayout noLayout,
      @NonNull SVGAPlayerImageView paintAnswerBgIv, @NonNull ImageView paintAnswerImage,
      @NonNull FrameLayout paintAnswerLayout, @NonNull ImageView paintAnswerReportNew,
      @NonNull TextView paintAnswerReportNewText, @NonNull ImageView paintBoom,
      @NonNull FrameLayout paintLikeUserLayout, @NonNull ConstraintLayout reportLayout,
      @NonNull ImageView saveButton, @NonNull ImageView shareButton, @NonNull ImageView tipsImage,
      @NonNull TextView titleText, @NonNull ImageView userIcon, @NonNull TextView userNameText,
      @NonNull VipImageWithLevelSvga vipSvga, @NonNull TextView yesText, @NonNull ImageView yesImage,
      @NonNull LinearLayout yesLayout) {
    // Plain assignments with no checks, so the non-null promise of every field rests on the checks
    // done in bind.
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.bgImage = bgImage;
    this.bgLayout = bgLayout;
    this.closeButton = closeButton;
    this.featureLayout = featureLayout;
    this.feedBackLayout = feedBackLayout;
    this.feedBackSuccess = feedBackSuccess;
    this.feedbackContent = feedbackContent;
    this.likeAnimation = likeAnimation;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.likeText = likeText;
    this.lineView = lineView;
    this.no = no;
    this.noImage = noImage;
    this.noLayout = noLayout;
    this.paintAnswerBgIv = paintAnswerBgIv;
    this.paintAnswerImage = paintAnswerImage;
    this.paintAnswerLayout = paintAnswerLayout;
    this.paintAnswerReportNew = paintAnswerReportNew;
    this.paintAnswerReportNewText = paintAnswerReportNewText;
    this.paintBoom = paintBoom;
    this.paintLikeUserLayout = paintLikeUserLayout;
    this.reportLayout = reportLayout;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.tipsImage = tipsImage;
    this.titleText = titleText;
    this.userIcon = userIcon;
    this.userNameText = userNameText;
    this.vipSvga = vipSvga;
    this.yesText = yesText;
    this.yesImage = yesImage;
    this.yesLayout = yesLayout;
  }

  /**
   * Returns the RelativeLayout stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PaintAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static PaintAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params for the root and the attaching is left to the step below.
    View root = inflater.inflate(R.layout.paint_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the same lookups happen on the tree whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Checks the 34 required ids in the order below; the first absent one ends the search, so when
   * several are missing only the earliest is named, e.g. answer_layout is reported before bg.
   */
  @NonNull
  public static PaintAnswerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_layout;
      // ViewBindings.findChildViewById searches below rootView and the result is cast to the
      // declared type at assignment, so a view with the right id but another class fails here with
      // a ClassCastException rather than the missing-view message.
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feature_layout;
      RelativeLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }

      id = R.id.feed_back_layout;
      RelativeLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      id = R.id.feed_back_success;
      TextView feedBackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (feedBackSuccess == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.like_animation;
      SVGAPlayerImageView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.line;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_img;
      ImageView noImage = ViewBindings.findChildViewById(rootView, id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_layout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.paint_answer_bg_iv;
      SVGAPlayerImageView paintAnswerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (paintAnswerBgIv == null) {
        break missingId;
      }

      id = R.id.paint_answer_image;
      ImageView paintAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (paintAnswerImage == null) {
        break missingId;
      }

      id = R.id.paint_answer_layout;
      FrameLayout paintAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintAnswerLayout == null) {
        break missingId;
      }

      id = R.id.paint_answer_report_new;
      ImageView paintAnswerReportNew = ViewBindings.findChildViewById(rootView, id);
      if (paintAnswerReportNew == null) {
        break missingId;
      }

      id = R.id.paint_answer_report_new_text;
      TextView paintAnswerReportNewText = ViewBindings.findChildViewById(rootView, id);
      if (paintAnswerReportNewText == null) {
        break missingId;
      }

      id = R.id.paint_boom;
      ImageView paintBoom = ViewBindings.findChildViewById(rootView, id);
      if (paintBoom == null) {
        break missingId;
      }

      id = R.id.paint_like_user_layout;
      FrameLayout paintLikeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintLikeUserLayout == null) {
        break missingId;
      }

      id = R.id.report;
      ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.save_paint;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_paint;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      VipImageWithLevelSvga vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      id = R.id.yes_img;
      ImageView yesImage = ViewBindings.findChildViewById(rootView, id);
      if (yesImage == null) {
        break missingId;
      }

      id = R.id.yes_layout;
      LinearLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; rootView is cast here, after the
      // lookups, so a root of another class fails with a ClassCastException only once every child
      // id has been found.
      return new PaintAnswerLayoutBinding((RelativeLayout) rootView, answerLayout, bgImage,
          bgLayout, closeButton, featureLayout, feedBackLayout, feedBackSuccess, feedbackContent,
          likeAnimation, likeImage, likeLayout, likeText, lineView, no, noImage, noLayout,
          paintAnswerBgIv, paintAnswerImage, paintAnswerLayout, paintAnswerReportNew,
          paintAnswerReportNewText, paintBoom, paintLikeUserLayout, reportLayout, saveButton,
          shareButton, tipsImage, titleText, userIcon, userNameText, vipSvga, yesText, yesImage,
          yesLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives the package:id/entry form, so a missing R.id.bg ends the message with :id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wraps bind or inflate must
    // catch that type to handle a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
