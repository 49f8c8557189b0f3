/*
 * Binds the two crop views of the ucrop_view_layout layout, which is inflated into a container the
 * caller supplies. inflate adds the layout's views to that parent and binds the parent itself, so
 * rootView is the caller's container. bind finds image_view_crop and then view_overlay and throws
 * a NullPointerException naming the first one absent.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.crop.CustomCropImageView;
import com.zalvotec.core.pickimage.crop.CustomOverlayView;

public final class UcropViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomCropImageView imageViewCrop;

  @NonNull
  public final CustomOverlayView viewOverlay;

  public UcropViewLayoutBinding(@NonNull View rootView,
      @NonNull CustomCropImageView imageViewCrop, @NonNull CustomOverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation needs a container here, so a null parent fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ucrop_view_layout, parent);
    // bind searches under parent, where the inflater has just added the views; the value inflate
    // returns would be this same parent.
    return bind(parent);
  }

  @NonNull
  public static UcropViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_view_crop;
      CustomCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      CustomOverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the container may be any ViewGroup.
      return new UcropViewLayoutBinding(rootView, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
