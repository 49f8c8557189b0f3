/*
 * Gives typed access to the player's common control layout: a FrameLayout root and twenty-four
 * required child views, including the time labels, seek bar, progress bars, error area, title area
 * and control icons. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up every child by id and hands all of them to the constructor. It returns a binding whose
 * fields are all set, or it throws before any binding exists, so callers never hold a partial set
 * of references.
 */
package com.zalvotec.core.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.media.video.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class WbplayerLayoutCommonViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * FrameLayout to fill this field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout gestureContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView liveRoomText;

  @NonNull
  public final ImageView livingAnimatorIv;

  /**
   * Typed as WBLoadingView in this layout, while the float controller and prepare bindings type
   * the view under the same R.id.loading as a ProgressBar, so each field must match the widget its
   * own layout declares.
   */
  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final ImageView maskCorner;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final RelativeLayout recommendLive;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Here thumb is a FrameLayout; the prepare binding uses the same R.id.thumb for an ImageView.
   */
  @NonNull
  public final FrameLayout thumb;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ImageView volumeOff;

  /**
   * Stores the given references as they are, with no lookup and no null check; only bind
   * guarantees they are present.
   */
  public WbplayerLayoutCommonViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull TextView errorRetry, @NonNull ImageView fullscreen,
      @NonNull LinearLayout gestureContainer, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull TextView liveRoomText,
      @NonNull ImageView livingAnimatorIv, @NonNull WBLoadingView loading,
      @NonNull ImageView maskCorner, @NonNull ProgressBar proPercent,
      @NonNull RelativeLayout recommendLive, @NonNull SeekBar seekBar, @NonNull FrameLayout thumb,
      @NonNull RelativeLayout titleContainer, @NonNull TextView totalTime,
      @NonNull TextView tvPercent, @NonNull ImageView volumeOff) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.errorRetry = errorRetry;
    this.fullscreen = fullscreen;
    this.gestureContainer = gestureContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.liveRoomText = liveRoomText;
    this.livingAnimatorIv = livingAnimatorIv;
    this.loading = loading;
    this.maskCorner = maskCorner;
    this.proPercent = proPercent;
    this.recommendLive = recommendLive;
    this.seekBar = seekBar;
    this.thumb = thumb;
    this.titleContainer = titleContainer;
    this.totalTime = totalTime;
    this.tvPercent = tvPercent;
    this.volumeOff = volumeOff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbplayerLayoutCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbplayerLayoutCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's layout params and
    // returns the layout's own root, not the parent; attaching is done by hand below so bind
    // receives that root.
    View root = inflater.inflate(R.layout.wbplayer_layout_common_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static WbplayerLayoutCommonViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: with both bottom_container and
      // volume_off absent, the error names bottom_container.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      LinearLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.live_room_text;
      TextView liveRoomText = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomText == null) {
        break missingId;
      }

      id = R.id.living_animator_iv;
      ImageView livingAnimatorIv = ViewBindings.findChildViewById(rootView, id);
      if (livingAnimatorIv == null) {
        break missingId;
      }

      id = R.id.loading;
      // The found view is cast on assignment, so a view under this id that is not a WBLoadingView
      // throws ClassCastException instead of taking the null branch.
      WBLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mask_corner;
      ImageView maskCorner = ViewBindings.findChildViewById(rootView, id);
      if (maskCorner == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.recommend_live;
      RelativeLayout recommendLive = ViewBindings.findChildViewById(rootView, id);
      if (recommendLive == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumb;
      FrameLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.volume_off;
      ImageView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type that has all
      // its children throws ClassCastException here rather than the missing-view error.
      return new WbplayerLayoutCommonViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, errorLayout, errorMessage, errorRetry, fullscreen,
          gestureContainer, ivClose, ivIcon, ivMore, ivPlay, liveRoomText, livingAnimatorIv,
          loading, maskCorner, proPercent, recommendLive, seekBar, thumb, titleContainer, totalTime,
          tvPercent, volumeOff);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one whose
    // lookup returned null; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
