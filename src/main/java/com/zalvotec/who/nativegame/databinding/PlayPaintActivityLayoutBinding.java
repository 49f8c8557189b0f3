/*
 * Holds typed references to the twenty-one required children of layout play_paint_activity_layout
 * and its ConstraintLayout root. Either inflate overload inflates the layout and passes the tree
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each child under the
 * root in turn and throws at the first one absent; otherwise it builds the instance, so no field
 * of a built object is null. Several fields are named differently from the ids they are bound to,
 * so trace a field through bind to find its id in the layout.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import com.zalvotec.who.nativegame.widget.PlayPaintView;

public final class PlayPaintActivityLayoutBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts its argument to ConstraintLayout after the
   * child lookups, so a root of another type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id al_playe_time, not to an id spelled like this field.
   */
  @NonNull
  public final TextView alPlayTime;

  /**
   * Bound to id back_btn.
   */
  @NonNull
  public final TextView backButton;

  /**
   * Bound to id fast_forward, while fastForwardText is bound to fast_forward_tv.
   */
  @NonNull
  public final LinearLayout fastForwardLayout;

  @NonNull
  public final DrawableCenterTextView fastForwardText;

  @NonNull
  public final TextView leaveTime;

  /**
   * Bound to id opration_image and typed LinearLayout; oprationIcon and oprationText come from
   * opration_iv and opration_tv.
   */
  @NonNull
  public final LinearLayout oprationImageLayout;

  @NonNull
  public final ImageView oprationIcon;

  @NonNull
  public final TextView oprationText;

  /**
   * Bound to id play_btn.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final FrameLayout playLayout;

  /**
   * Two project painting widgets share this layout. This one has id play_new_paint_view and type
   * NativePaintView; playPaintView has id play_paint_view and type PlayPaintView. Each lookup
   * casts to its own type, so exchanging their classes in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NativePaintView playNewPaintView;

  @NonNull
  public final LinearLayout playOpration;

  @NonNull
  public final PlayPaintView playPaintView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView resultIamge;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Stores its arguments unchecked; only bind guarantees non-null values. Seven parameters are
   * TextView, five LinearLayout and four ImageView, so two swapped arguments still compile; keep
   * the order aligned with the field list.
   */
  public PlayPaintActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alPlayTime, @NonNull TextView backButton,
      @NonNull LinearLayout fastForwardLayout, @NonNull DrawableCenterTextView fastForwardText,
      @NonNull TextView leaveTime, @NonNull LinearLayout oprationImageLayout,
      @NonNull ImageView oprationIcon, @NonNull TextView oprationText,
      @NonNull ImageView playButton, @NonNull FrameLayout playLayout,
      @NonNull NativePaintView playNewPaintView, @NonNull LinearLayout playOpration,
      @NonNull PlayPaintView playPaintView, @NonNull ProgressBar progress,
      @NonNull ImageView resultIamge, @NonNull LinearLayout shareBtn,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv, @NonNull TextView tip,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.alPlayTime = alPlayTime;
    this.backButton = backButton;
    this.fastForwardLayout = fastForwardLayout;
    this.fastForwardText = fastForwardText;
    this.leaveTime = leaveTime;
    this.oprationImageLayout = oprationImageLayout;
    this.oprationIcon = oprationIcon;
    this.oprationText = oprationText;
    this.playButton = playButton;
    this.playLayout = playLayout;
    this.playNewPaintView = playNewPaintView;
    this.playOpration = playOpration;
    this.playPaintView = playPaintView;
    this.progress = progress;
    this.resultIamge = resultIamge;
    this.shareBtn = shareBtn;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.tip = tip;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPaintActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPaintActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only lends layout params, and attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_paint_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPaintActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first absent view in this
    // alphabetical-by-id order; if al_playe_time and back_btn exist but fast_forward does not, the
    // message names fast_forward.
    missingId: {
      id = R.id.al_playe_time;
      TextView alPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (alPlayTime == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      LinearLayout fastForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardLayout == null) {
        break missingId;
      }

      id = R.id.fast_forward_tv;
      DrawableCenterTextView fastForwardText = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardText == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.opration_image;
      LinearLayout oprationImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (oprationImageLayout == null) {
        break missingId;
      }

      id = R.id.opration_iv;
      ImageView oprationIcon = ViewBindings.findChildViewById(rootView, id);
      if (oprationIcon == null) {
        break missingId;
      }

      id = R.id.opration_tv;
      TextView oprationText = ViewBindings.findChildViewById(rootView, id);
      if (oprationText == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_layout;
      FrameLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_new_paint_view;
      NativePaintView playNewPaintView = ViewBindings.findChildViewById(rootView, id);
      if (playNewPaintView == null) {
        break missingId;
      }

      id = R.id.play_opration;
      LinearLayout playOpration = ViewBindings.findChildViewById(rootView, id);
      if (playOpration == null) {
        break missingId;
      }

      id = R.id.play_paint_view;
      PlayPaintView playPaintView = ViewBindings.findChildViewById(rootView, id);
      if (playPaintView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result_iamge;
      ImageView resultIamge = ViewBindings.findChildViewById(rootView, id);
      if (resultIamge == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new PlayPaintActivityLayoutBinding((ConstraintLayout) rootView, alPlayTime, backButton,
          fastForwardLayout, fastForwardText, leaveTime, oprationImageLayout, oprationIcon,
          oprationText, playButton, playLayout, playNewPaintView, playOpration, playPaintView,
          progress, resultIamge, shareBtn, shareLayout, shareTv, tip, userIcon, userName);
    }
    // Converts the numeric id to its package:id/entry resource name so the NullPointerException
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
