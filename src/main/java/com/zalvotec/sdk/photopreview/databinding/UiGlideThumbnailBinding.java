/*
 * Wraps ui_glide_thumbnail, whose whole layout is a single ImageView. That root is the only view
 * kept, so bind needs no id lookups and only checks for null and casts.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.sdk.photopreview.R;

public final class UiGlideThumbnailBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public UiGlideThumbnailBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlideThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached ImageView; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlideThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_glide_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlideThumbnailBinding bind(@NonNull View rootView) {
    // This is the only check, because no child views need to be found.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    return new UiGlideThumbnailBinding((ImageView) rootView);
  }
}
