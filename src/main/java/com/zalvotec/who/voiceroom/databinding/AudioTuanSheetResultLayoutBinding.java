/*
 * Holds the result layout's root ConstraintLayout and its three required children (a LinearLayout,
 * an SVGAPlayerImageView and a TextView) in final fields. Both inflate overloads end in bind,
 * which looks up each child by id once, so callers can read the fields instead of calling
 * findViewById again.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * Only bind builds an instance, and it does so after every child lookup has succeeded, so none of
 * the fields is null.
 */
public final class AudioTuanSheetResultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llUserContainer;

  @NonNull
  public final SVGAPlayerImageView tanSheetAnim;

  @NonNull
  public final TextView tvDesc;

  public AudioTuanSheetResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llUserContainer, @NonNull SVGAPlayerImageView tanSheetAnim,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llUserContainer = llUserContainer;
    this.tanSheetAnim = tanSheetAnim;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTuanSheetResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTuanSheetResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent's
    // layout params still apply, and inflate returns the layout's own root rather than the parent,
    // so the root is added by hand below.
    View root = inflater.inflate(R.layout.audio_tuan_sheet_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTuanSheetResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_user_container;
      LinearLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.tan_sheet_anim;
      SVGAPlayerImageView tanSheetAnim = ViewBindings.findChildViewById(rootView, id);
      if (tanSheetAnim == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AudioTuanSheetResultLayoutBinding((ConstraintLayout) rootView, llUserContainer,
          tanSheetAnim, tvDesc);
    }
    // id still holds the lookup that failed, so the message carries its full resource name, in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
