/*
 * Holds the level-up layout's RelativeLayout root and its nine required children: five TextViews,
 * two RelativeLayouts, an ImageView and an SVGAPlayerImageView. The inflate overloads inflate
 * audio_up_level_fragment_layout and pass the root to bind. bind fills every field by id or
 * throws, so a binding never exists with some views absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * Every field is final and set only through the constructor, which bind calls once all nine
 * lookups have succeeded.
 */
public final class AudioUpLevelFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fansCardNameTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView levelClose;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelPermission;

  @NonNull
  public final SVGAPlayerImageView upAnimation;

  @NonNull
  public final TextView upDesc;

  @NonNull
  public final RelativeLayout upLayout;

  @NonNull
  public final TextView upTitle;

  public AudioUpLevelFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fansCardNameTv, @NonNull RelativeLayout imageLayout,
      @NonNull TextView levelClose, @NonNull ImageView levelIv, @NonNull TextView levelPermission,
      @NonNull SVGAPlayerImageView upAnimation, @NonNull TextView upDesc,
      @NonNull RelativeLayout upLayout, @NonNull TextView upTitle) {
    this.rootView = rootView;
    this.fansCardNameTv = fansCardNameTv;
    this.imageLayout = imageLayout;
    this.levelClose = levelClose;
    this.levelIv = levelIv;
    this.levelPermission = levelPermission;
    this.upAnimation = upAnimation;
    this.upDesc = upDesc;
    this.upLayout = upLayout;
    this.upTitle = upTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioUpLevelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioUpLevelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent's layout params still apply but the
    // returned view is the layout's root rather than the parent; the root is attached below if
    // requested.
    View root = inflater.inflate(R.layout.audio_up_level_fragment_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioUpLevelFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookups run in declared order. For example, if both level_iv and up_title are absent,
      // the block breaks at the fourth lookup, so level_iv is the id named in the error.
      id = R.id.fans_card_name_tv;
      TextView fansCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCardNameTv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.level_close;
      TextView levelClose = ViewBindings.findChildViewById(rootView, id);
      if (levelClose == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_permission;
      TextView levelPermission = ViewBindings.findChildViewById(rootView, id);
      if (levelPermission == null) {
        break missingId;
      }

      // up_animation must be an SVGAPlayerImageView in the layout; the generic findChildViewById
      // returns the type the variable expects.
      id = R.id.up_animation;
      SVGAPlayerImageView upAnimation = ViewBindings.findChildViewById(rootView, id);
      if (upAnimation == null) {
        break missingId;
      }

      id = R.id.up_desc;
      TextView upDesc = ViewBindings.findChildViewById(rootView, id);
      if (upDesc == null) {
        break missingId;
      }

      id = R.id.up_layout;
      RelativeLayout upLayout = ViewBindings.findChildViewById(rootView, id);
      if (upLayout == null) {
        break missingId;
      }

      id = R.id.up_title;
      TextView upTitle = ViewBindings.findChildViewById(rootView, id);
      if (upTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type fails
      // here with ClassCastException.
      return new AudioUpLevelFragmentLayoutBinding((RelativeLayout) rootView, fansCardNameTv,
          imageLayout, levelClose, levelIv, levelPermission, upAnimation, upDesc, upLayout,
          upTitle);
    }
    // id keeps the value from the failed lookup, and getResourceName turns it into a readable name
    // in the form package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
