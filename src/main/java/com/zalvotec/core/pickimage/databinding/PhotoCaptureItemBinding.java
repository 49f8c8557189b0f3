/*
 * Binds the photo_capture_item layout, whose root is a SquareFrameLayout holding a single required
 * ImageView with id camera. inflate builds the tree and hands it to bind, which looks up that
 * child and throws NullPointerException with its resource name if it is absent.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.album.ui.widget.SquareFrameLayout;

public final class PhotoCaptureItemBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView camera;

  public PhotoCaptureItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_capture_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureItemBinding bind(@NonNull View rootView) {
    // With only one child to find, the missing-id check is inline rather than in a labeled block.
    int id = R.id.camera;
    ImageView camera = ViewBindings.findChildViewById(rootView, id);
    if (camera == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after camera is found, so a missing child is reported before a wrong
    // root type.
    return new PhotoCaptureItemBinding((SquareFrameLayout) rootView, camera);
  }
}
