/*
 * Gives typed access to the views of the unify_msg_v2_layout resource: a LinearLayout root holding
 * avatar, text, image, voice and divider views. The inflate overloads create the tree and pass its
 * root to bind. bind looks each child up by id in a fixed order and calls the constructor once all
 * required ones are present. Two frame children, aLeft and aRight, may be absent and are then
 * stored as null. A missing required child stops binding with a NullPointerException naming the
 * first id that failed.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.common.psm.media.audio.view.VoicePlayView;
import com.zalvotec.who.friend.R;

public final class UnifyMsgV2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null when the inflated layout has no a_left view, so callers must check it before use.
   */
  @Nullable
  public final FrameLayout aLeft;

  /**
   * Likewise null when the layout has no a_right view.
   */
  @Nullable
  public final FrameLayout aRight;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final TextView function1Btn;

  @NonNull
  public final TextView function2Btn;

  @NonNull
  public final View horizontalDividerLine;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final FrameLayout imgIvRoot;

  @NonNull
  public final TextView subTitle1Tv;

  @NonNull
  public final TextView subTitle2Tv;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView titleTv;

  /**
   * A child found by id inside the LinearLayout root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout unityMsgLayout;

  @NonNull
  public final View verticalMiddleDividerLine;

  @NonNull
  public final VoicePlayView voiceView;

  @NonNull
  public final FrameLayout voiceViewRoot;

  /**
   * Takes the views already resolved by bind; only aLeft and aRight accept null.
   */
  public UnifyMsgV2LayoutBinding(@NonNull LinearLayout rootView, @Nullable FrameLayout aLeft,
      @Nullable FrameLayout aRight, @NonNull ImageView avatarLeft, @NonNull ImageView avatarRight,
      @NonNull TextView function1Btn, @NonNull TextView function2Btn,
      @NonNull View horizontalDividerLine, @NonNull ImageView imgIv,
      @NonNull FrameLayout imgIvRoot, @NonNull TextView subTitle1Tv,
      @NonNull TextView subTitle2Tv, @NonNull TextView timeTv2, @NonNull TextView titleTv,
      @NonNull ConstraintLayout unityMsgLayout, @NonNull View verticalMiddleDividerLine,
      @NonNull VoicePlayView voiceView, @NonNull FrameLayout voiceViewRoot) {
    this.rootView = rootView;
    this.aLeft = aLeft;
    this.aRight = aRight;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.function1Btn = function1Btn;
    this.function2Btn = function2Btn;
    this.horizontalDividerLine = horizontalDividerLine;
    this.imgIv = imgIv;
    this.imgIvRoot = imgIvRoot;
    this.subTitle1Tv = subTitle1Tv;
    this.subTitle2Tv = subTitle2Tv;
    this.timeTv2 = timeTv2;
    this.titleTv = titleTv;
    this.unityMsgLayout = unityMsgLayout;
    this.verticalMiddleDividerLine = verticalMiddleDividerLine;
    this.voiceView = voiceView;
    this.voiceViewRoot = voiceViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifyMsgV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyMsgV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.unify_msg_v2_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyMsgV2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // aLeft and aRight are optional.
    int id;
    missingId: {
      // The optional views are looked up without touching id, so their absence never reaches the
      // error path and the constructor receives null instead.
      FrameLayout aLeft = ViewBindings.findChildViewById(rootView, R.id.a_left);
      FrameLayout aRight = ViewBindings.findChildViewById(rootView, R.id.a_right);
      // From here on, each lookup first stores its id, so a break leaves id naming the view that
      // was missing. For example, if img_iv_root is absent, every earlier lookup has succeeded and
      // the message names img_iv_root.
      id = R.id.avatar_left;
      ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.function_1_btn;
      TextView function1Btn = ViewBindings.findChildViewById(rootView, id);
      if (function1Btn == null) {
        break missingId;
      }

      id = R.id.function_2_btn;
      TextView function2Btn = ViewBindings.findChildViewById(rootView, id);
      if (function2Btn == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_line;
      View horizontalDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerLine == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.img_iv_root;
      FrameLayout imgIvRoot = ViewBindings.findChildViewById(rootView, id);
      if (imgIvRoot == null) {
        break missingId;
      }

      id = R.id.subTitle_1_tv;
      TextView subTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1Tv == null) {
        break missingId;
      }

      id = R.id.subTitle_2_tv;
      TextView subTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Tv == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unity_msg_layout;
      ConstraintLayout unityMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (unityMsgLayout == null) {
        break missingId;
      }

      id = R.id.vertical_middle_divider_line;
      View verticalMiddleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleDividerLine == null) {
        break missingId;
      }

      id = R.id.voice_view;
      // The result of the generic lookup is assigned to a VoicePlayView, so a view of another type
      // under this id fails with a ClassCastException rather than a missing-view error.
      VoicePlayView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.voice_view_root;
      FrameLayout voiceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // fails here with a ClassCastException instead of a missing-view error.
      return new UnifyMsgV2LayoutBinding((LinearLayout) rootView, aLeft, aRight, avatarLeft,
          avatarRight, function1Btn, function2Btn, horizontalDividerLine, imgIv, imgIvRoot,
          subTitle1Tv, subTitle2Tv, timeTv2, titleTv, unityMsgLayout, verticalMiddleDividerLine,
          voiceView, voiceViewRoot);
    }
    // Only a break gets here, with id left at the failed lookup; getResourceName converts it to a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
