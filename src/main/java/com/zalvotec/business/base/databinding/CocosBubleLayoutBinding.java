/*
 * Holds typed references to the views of the cocos_buble_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and then go through bind. bind looks up eleven child views by id in a fixed order and
 * builds the binding only when all of them are present. The first absent id stops the lookup and
 * is reported by resource name in a NullPointerException, so a layout variant that lacks any of
 * these views cannot be bound.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.liveroom.view.VoiceAnimView;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.RippleView;

public final class CocosBubleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bkg;

  @NonNull
  public final TextView chatText;

  /**
   * Guidelines are invisible positioning helpers inside the ConstraintLayout; they still need
   * their ids for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final ImageView liveCover;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references;
   * it is not a container of them.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final ImageView micOff;

  @NonNull
  public final RippleView rippleLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final VoiceAnimView voiceAnim;

  public CocosBubleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bkg,
      @NonNull TextView chatText, @NonNull Guideline guideline, @NonNull Guideline guidelineTop,
      @NonNull NineGridImageView headerAvatar, @NonNull ImageView liveCover,
      @NonNull Group liveGroup, @NonNull ImageView micOff, @NonNull RippleView rippleLayout,
      @NonNull TextView liveText, @NonNull VoiceAnimView voiceAnim) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.chatText = chatText;
    this.guideline = guideline;
    this.guidelineTop = guidelineTop;
    this.headerAvatar = headerAvatar;
    this.liveCover = liveCover;
    this.liveGroup = liveGroup;
    this.micOff = micOff;
    this.rippleLayout = rippleLayout;
    this.liveText = liveText;
    this.voiceAnim = voiceAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CocosBubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CocosBubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cocos_buble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CocosBubleLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: each break jumps straight to the error path below the block.
    missingId: {
      id = R.id.bkg;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type. A view that has this id but a different class therefore fails with a
      // ClassCastException rather than returning null.
      ImageView bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.header_avatar;
      NineGridImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.live_cover;
      ImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.live_group;
      Group liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.mic_off;
      ImageView micOff = ViewBindings.findChildViewById(rootView, id);
      if (micOff == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      RippleView rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      VoiceAnimView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws a
      // ClassCastException.
      return new CocosBubleLayoutBinding((ConstraintLayout) rootView, bkg, chatText, guideline,
          guidelineTop, headerAvatar, liveCover, liveGroup, micOff, rippleLayout, liveText,
          voiceAnim);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
