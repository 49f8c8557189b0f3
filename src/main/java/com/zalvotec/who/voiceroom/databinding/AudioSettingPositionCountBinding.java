/*
 * Binds the position-count setting layout: a ConstraintLayout root with a title, a cancel text and
 * three option texts (close all, eight and four positions). inflate builds the view tree from the
 * resource and passes it to bind. bind finds each of the five TextViews by id in field order and
 * throws on the first missing one, so the constructor only ever receives non-null views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioSettingPositionCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeAllPositionTv;

  @NonNull
  public final TextView eightPositionTv;

  @NonNull
  public final TextView fourPositionTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public AudioSettingPositionCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeAllPositionTv, @NonNull TextView eightPositionTv,
      @NonNull TextView fourPositionTv, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeAllPositionTv = closeAllPositionTv;
    this.eightPositionTv = eightPositionTv;
    this.fourPositionTv = fourPositionTv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSettingPositionCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSettingPositionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the addView below does, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_setting_position_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSettingPositionCountBinding bind(@NonNull View rootView) {
    // Remembers the first required view that is missing for the error message.
    int id;
    // With every view present, control reaches the return; otherwise, e.g., a missing tv_cancel
    // sets id to that id after three successful lookups and tv_title is skipped.
    missingId: {
      TextView closeAllPositionTv = ViewBindings.findChildViewById(rootView, R.id.close_all_position_tv);
      if (closeAllPositionTv == null) {
        id = R.id.close_all_position_tv;
        break missingId;
      }

      TextView eightPositionTv = ViewBindings.findChildViewById(rootView, R.id.eight_position_tv);
      if (eightPositionTv == null) {
        id = R.id.eight_position_tv;
        break missingId;
      }

      TextView fourPositionTv = ViewBindings.findChildViewById(rootView, R.id.four_position_tv);
      if (fourPositionTv == null) {
        id = R.id.four_position_tv;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AudioSettingPositionCountBinding((ConstraintLayout) rootView, closeAllPositionTv,
          eightPositionTv, fourPositionTv, tvCancel, tvTitle);
    }
    // Only reached through a break, so id holds the first missing view; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
