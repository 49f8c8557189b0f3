/*
 * Holds the views of the match user dialog, including two SVGAPlayerImageView fields, each looked
 * up once by ID. inflate creates R.layout.dialog_match_user without attaching it, adds it to the
 * parent only when asked, and hands the new root to bind. bind checks nine required children in a
 * fixed order and throws for the first one absent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public final class DialogMatchUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SVGAPlayerImageView fireworksSvg;

  @NonNull
  public final SVGAPlayerImageView iconIv;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView user1Iv;

  @NonNull
  public final ImageView user2Iv;

  public DialogMatchUserBinding(@NonNull FrameLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView closeIv, @NonNull SVGAPlayerImageView fireworksSvg,
      @NonNull SVGAPlayerImageView iconIv, @NonNull ConstraintLayout layout,
      @NonNull TextView tagTv, @NonNull TextView titleTv, @NonNull ImageView user1Iv,
      @NonNull ImageView user2Iv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.closeIv = closeIv;
    this.fireworksSvg = fireworksSvg;
    this.iconIv = iconIv;
    this.layout = layout;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.user1Iv = user1Iv;
    this.user2Iv = user2Iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the inflated root rather than the parent; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_match_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchUserBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported: if both add_tv and title_tv are
    // missing, the break after add_tv fires first and only add_tv is named.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fireworks_svg;
      // findChildViewById is generic, so a view with this ID that is not an SVGAPlayerImageView
      // throws ClassCastException at this assignment instead of giving null.
      SVGAPlayerImageView fireworksSvg = ViewBindings.findChildViewById(rootView, id);
      if (fireworksSvg == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      SVGAPlayerImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user1_iv;
      ImageView user1Iv = ViewBindings.findChildViewById(rootView, id);
      if (user1Iv == null) {
        break missingId;
      }

      id = R.id.user2_iv;
      ImageView user2Iv = ViewBindings.findChildViewById(rootView, id);
      if (user2Iv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a FrameLayout for this
      // cast.
      return new DialogMatchUserBinding((FrameLayout) rootView, addTv, closeIv, fireworksSvg,
          iconIv, layout, tagTv, titleTv, user1Iv, user2Iv);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
