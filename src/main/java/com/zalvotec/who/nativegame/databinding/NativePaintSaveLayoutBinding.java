/*
 * Binds the native_paint_save_layout tree to typed fields. inflate creates the tree and passes its
 * root to bind. bind looks up six child views by id, treats the root itself as the save container,
 * and hands everything to the constructor. A missing child makes bind throw a NullPointerException
 * naming that id, so a returned binding never has a null field.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class NativePaintSaveLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final TextView paintAuthorText;

  @NonNull
  public final TextView paintDurationText;

  @NonNull
  public final TextView paintIdText;

  @NonNull
  public final TextView paintTipText;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Always the same object as rootView, because bind passes the root cast to RelativeLayout for
   * both constructor arguments; a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout saveContainer;

  @NonNull
  public final ImageView savePaintFrameImage;

  public NativePaintSaveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawImage, @NonNull TextView paintAuthorText,
      @NonNull TextView paintDurationText, @NonNull TextView paintIdText,
      @NonNull TextView paintTipText, @NonNull ImageView saveIcon,
      @NonNull RelativeLayout saveContainer, @NonNull ImageView savePaintFrameImage) {
    this.rootView = rootView;
    this.drawImage = drawImage;
    this.paintAuthorText = paintAuthorText;
    this.paintDurationText = paintDurationText;
    this.paintIdText = paintIdText;
    this.paintTipText = paintTipText;
    this.saveIcon = saveIcon;
    this.saveContainer = saveContainer;
    this.savePaintFrameImage = savePaintFrameImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaintSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand below so that
    // bind gets this layout's root, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.native_paint_save_layout, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintSaveLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    // Lookups run in field order and the first null ends the block, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.draw_image;
      ImageView drawImage = ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.paint_author_tv;
      TextView paintAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (paintAuthorText == null) {
        break missingId;
      }

      id = R.id.paint_duration_tv;
      TextView paintDurationText = ViewBindings.findChildViewById(rootView, id);
      if (paintDurationText == null) {
        break missingId;
      }

      id = R.id.paint_id_tv;
      TextView paintIdText = ViewBindings.findChildViewById(rootView, id);
      if (paintIdText == null) {
        break missingId;
      }

      id = R.id.paint_tip_text;
      TextView paintTipText = ViewBindings.findChildViewById(rootView, id);
      if (paintTipText == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      // The container is the root view itself, so there is no id to look up and nothing to check
      // for null. A root of another type throws ClassCastException here instead.
      RelativeLayout saveContainer = (RelativeLayout) rootView;

      id = R.id.save_paint_frame_iv;
      ImageView savePaintFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (savePaintFrameImage == null) {
        break missingId;
      }

      return new NativePaintSaveLayoutBinding((RelativeLayout) rootView, drawImage, paintAuthorText,
          paintDurationText, paintIdText, paintTipText, saveIcon, saveContainer,
          savePaintFrameImage);
    }
    // For a missing draw_image the message ends in id/draw_image, taken from the resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
