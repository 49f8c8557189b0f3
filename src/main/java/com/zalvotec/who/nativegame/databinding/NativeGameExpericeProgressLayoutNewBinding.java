/*
 * View binding for native_game_experice_progress_layout_new, with the same five fields, id lookups
 * and lookup order as the binding for native_game_experice_progress_layout; only the inflated
 * resource differs. inflate builds the tree, bind checks each required child, and the constructor
 * stores them with the RelativeLayout root. A missing id ends bind with a NullPointerException
 * carrying its resource name.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A separate type from NativeGameExpericeProgressLayoutBinding despite identical fields, so one
 * cannot be passed where the other is expected.
 */
public final class NativeGameExpericeProgressLayoutNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView experienceProgress;

  @NonNull
  public final ImageView experienceProgressBg;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final FrameLayout progressLayout;

  public NativeGameExpericeProgressLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView experience, @NonNull ImageView experienceProgress,
      @NonNull ImageView experienceProgressBg, @NonNull ImageView medalIcon,
      @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.experience = experience;
    this.experienceProgress = experienceProgress;
    this.experienceProgressBg = experienceProgressBg;
    this.medalIcon = medalIcon;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGameExpericeProgressLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGameExpericeProgressLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the _new layout; attachToRoot is false so the returned view is that layout's root,
    // which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.native_game_experice_progress_layout_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGameExpericeProgressLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each sets id first, so a break leaves the failing id and the
    // first miss ends the search.
    missingId: {
      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.experience_progress;
      ImageView experienceProgress = ViewBindings.findChildViewById(rootView, id);
      if (experienceProgress == null) {
        break missingId;
      }

      id = R.id.experience_progress_bg;
      ImageView experienceProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (experienceProgressBg == null) {
        break missingId;
      }

      // medalIcon comes from the native_game_medal_icon id, the same id the other progress-layout
      // binding uses.
      id = R.id.native_game_medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout in the _new layout too, or this cast throws
      // ClassCastException.
      return new NativeGameExpericeProgressLayoutNewBinding((RelativeLayout) rootView, experience,
          experienceProgress, experienceProgressBg, medalIcon, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
