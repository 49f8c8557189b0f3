/*
 * Binds the preview_image_item layout, whose root must be a RelativeLayout holding two required
 * ImageViews. The inflate overloads build the tree and pass it to bind, which finds
 * preview_image_bg and then preview_image_item, throwing a NullPointerException that names the
 * first one absent. The root is exposed both as rootView and rootLayout, which bind sets to the
 * same object.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;

public final class PreviewImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImageBg;

  @NonNull
  public final ImageView previewImageItem;

  @NonNull
  public final RelativeLayout rootLayout;

  public PreviewImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImageBg, @NonNull ImageView previewImageItem,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.previewImageBg = previewImageBg;
    this.previewImageItem = previewImageItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_image_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If preview_image_bg is found but preview_image_item is not, id is R.id.preview_image_item
    // when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.preview_image_bg;
      ImageView previewImageBg = ViewBindings.findChildViewById(rootView, id);
      if (previewImageBg == null) {
        break missingId;
      }

      id = R.id.preview_image_item;
      ImageView previewImageItem = ViewBindings.findChildViewById(rootView, id);
      if (previewImageItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // have been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new PreviewImageItemBinding(rootLayout, previewImageBg,
          previewImageItem, rootLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
