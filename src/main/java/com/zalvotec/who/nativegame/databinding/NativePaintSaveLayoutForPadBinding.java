/*
 * Binds the native_paint_save_layout_for_pad tree with the same fields, ids and lookup order as
 * NativePaintSaveLayoutBinding; only the inflated layout resource differs, so both layouts must
 * keep these ids for bind to succeed. inflate creates the tree and hands its root to bind. bind
 * finds six child views, uses the root itself as the save container, and either builds the binding
 * or throws on the first missing id.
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

public final class NativePaintSaveLayoutForPadBinding implements ViewBinding {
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
   * Refers to the same RelativeLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout saveContainer;

  @NonNull
  public final ImageView savePaintFrameImage;

  public NativePaintSaveLayoutForPadBinding(@NonNull RelativeLayout rootView,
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
  public static NativePaintSaveLayoutForPadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintSaveLayoutForPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, which would
    // otherwise return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.native_paint_save_layout_for_pad, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintSaveLayoutForPadBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    // Only the first missing view in this order is reported: a tree lacking both paint_tip_text
    // and save_icon names paint_tip_text.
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

      // Taken straight from the root, so it needs no id and cannot be missing. A root of another
      // type throws ClassCastException here, before the last lookup runs.
      RelativeLayout saveContainer = (RelativeLayout) rootView;

      id = R.id.save_paint_frame_iv;
      ImageView savePaintFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (savePaintFrameImage == null) {
        break missingId;
      }

      return new NativePaintSaveLayoutForPadBinding((RelativeLayout) rootView, drawImage,
          paintAuthorText, paintDurationText, paintIdText, paintTipText, saveIcon, saveContainer,
          savePaintFrameImage);
    }
    // getResourceName yields package:id/entry text, so the message shows the id's name rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
