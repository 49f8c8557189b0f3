/*
 * Inflates the paint screenshot layout and binds its views by id into a typed holder whose root is
 * a ConstraintLayout. The bound views are four images and four text views. Both inflate overloads
 * end in bind, which checks each id in turn and throws a NullPointerException naming the first one
 * missing, so a built instance always holds every view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGamePaintScreenshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * Looked up under iv_bg.
   */
  @NonNull
  public final ImageView backgroundView;

  /**
   * Looked up under iv_draw_image.
   */
  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * The same object as rootView: bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The four text views come from tv_paint_author, tv_paint_duration, tv_paint_id and
   * tv_paint_tip, in that order.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView paintIdText;

  @NonNull
  public final TextView tipText;

  public LayoutNativeGamePaintScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView backgroundView,
      @NonNull ImageView drawImage, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout container, @NonNull TextView authorText,
      @NonNull TextView durationText, @NonNull TextView paintIdText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.drawImage = drawImage;
    this.logoImage = logoImage;
    this.container = container;
    this.authorText = authorText;
    this.durationText = durationText;
    this.paintIdText = paintIdText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static LayoutNativeGamePaintScreenshotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater always gets false, so the root is added only here.
   */
  @NonNull
  public static LayoutNativeGamePaintScreenshotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_game_paint_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGamePaintScreenshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_avatar, iv_bg, iv_draw_image, iv_logo, then the four tv_paint ids. A
      // root that is not a ViewGroup makes every lookup return null, so it fails on iv_avatar.
      id = R.id.iv_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_draw_image;
      ImageView drawImage = ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast sits after the image lookups. A ViewGroup root that is not a ConstraintLayout
      // therefore passes those four checks and then throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_paint_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_paint_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_paint_id;
      TextView paintIdText = ViewBindings.findChildViewById(rootView, id);
      if (paintIdText == null) {
        break missingId;
      }

      id = R.id.tv_paint_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new LayoutNativeGamePaintScreenshotBinding((ConstraintLayout) rootView, avatarView,
          backgroundView, drawImage, logoImage, container, authorText, durationText, paintIdText,
          tipText);
    }
    // id still holds the failed id, so a missing tv_paint_tip yields a message ending in
    // id/tv_paint_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
