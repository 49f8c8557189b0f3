/*
 * Holds typed references to the views of audio_room_operation_panel_layout, a ConstraintLayout
 * containing a PK container, left and right avatars, nickname texts, masks, a countdown text, an
 * SVGA player view and a PKScoreBar. Callers get an instance from inflate, which inflates detached
 * and can add the root to a parent, or from bind on an existing view. bind walks sixteen child ids
 * in a fixed order and stops at the first one it cannot find, so only that id appears in the
 * error. The constructor only stores references and does no lookup or checking of its own.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.component.video.PKScoreBar;

public final class AudioRoomOperationPanelLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind stores this same object in rootLayout as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPkContainer;

  @NonNull
  public final ImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivPkIcon;

  @NonNull
  public final ImageView ivPkIconBg;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final SVGAPlayerImageView ivSvga;

  @NonNull
  public final LinearLayout llLeftInfo;

  @NonNull
  public final LinearLayout llRightInfo;

  @NonNull
  public final PKScoreBar pkScoreBar;

  /**
   * Same instance as rootView, cast from the root rather than looked up by id, so it can never be
   * the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLeftNickname;

  @NonNull
  public final TextView tvPkText;

  @NonNull
  public final TextView tvRightNickname;

  @NonNull
  public final View vLeftMask;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vRightMask;

  /**
   * Takes the root plus seventeen views in field order; bind, the only caller in this file,
   * supplies every one of them non-null.
   */
  public AudioRoomOperationPanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPkContainer, @NonNull ImageView ivLeftAvatar,
      @NonNull ImageView ivPkIcon, @NonNull ImageView ivPkIconBg, @NonNull ImageView ivRightAvatar,
      @NonNull SVGAPlayerImageView ivSvga, @NonNull LinearLayout llLeftInfo,
      @NonNull LinearLayout llRightInfo, @NonNull PKScoreBar pkScoreBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCountdown,
      @NonNull TextView tvLeftNickname, @NonNull TextView tvPkText,
      @NonNull TextView tvRightNickname, @NonNull View vLeftMask, @NonNull View vMask,
      @NonNull View vRightMask) {
    this.rootView = rootView;
    this.flPkContainer = flPkContainer;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivPkIcon = ivPkIcon;
    this.ivPkIconBg = ivPkIconBg;
    this.ivRightAvatar = ivRightAvatar;
    this.ivSvga = ivSvga;
    this.llLeftInfo = llLeftInfo;
    this.llRightInfo = llRightInfo;
    this.pkScoreBar = pkScoreBar;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
    this.tvLeftNickname = tvLeftNickname;
    this.tvPkText = tvPkText;
    this.tvRightNickname = tvRightNickname;
    this.vLeftMask = vLeftMask;
    this.vMask = vMask;
    this.vRightMask = vRightMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomOperationPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomOperationPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters but does not attach; when attachToParent is true the
    // root is added below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.audio_room_operation_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomOperationPanelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that was not
    // found. For example, if tv_countdown is absent, the first nine lookups succeed and id is
    // R.id.tv_countdown when control leaves the block.
    missingId: {
      id = R.id.fl_pk_container;
      FrameLayout flPkContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPkContainer == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      ImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pk_icon;
      ImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_icon_bg;
      ImageView ivPkIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIconBg == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      // The generic lookup lets the result be typed as SVGAPlayerImageView directly; if the view
      // with this id has another type, this assignment fails with ClassCastException rather than
      // taking the null break.
      SVGAPlayerImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.ll_left_info;
      LinearLayout llLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLeftInfo == null) {
        break missingId;
      }

      id = R.id.ll_right_info;
      LinearLayout llRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRightInfo == null) {
        break missingId;
      }

      id = R.id.pk_score_bar;
      PKScoreBar pkScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (pkScoreBar == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so this step has no lookup and no break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_left_nickname;
      TextView tvLeftNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNickname == null) {
        break missingId;
      }

      id = R.id.tv_pk_text;
      TextView tvPkText = ViewBindings.findChildViewById(rootView, id);
      if (tvPkText == null) {
        break missingId;
      }

      id = R.id.tv_right_nickname;
      TextView tvRightNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNickname == null) {
        break missingId;
      }

      id = R.id.v_left_mask;
      View vLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMask == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_right_mask;
      View vRightMask = ViewBindings.findChildViewById(rootView, id);
      if (vRightMask == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new AudioRoomOperationPanelLayoutBinding((ConstraintLayout) rootView, flPkContainer,
          ivLeftAvatar, ivPkIcon, ivPkIconBg, ivRightAvatar, ivSvga, llLeftInfo, llRightInfo,
          pkScoreBar, rootLayout, tvCountdown, tvLeftNickname, tvPkText, tvRightNickname, vLeftMask,
          vMask, vRightMask);
    }
    // getResourceName turns the saved numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
