/*
 * Gives typed access to the five child views of the header layout: three images, a plain view and
 * a frame container under a RelativeLayout root. inflate builds the tree unattached, adds it to
 * the given parent only when asked, and passes it to bind. bind looks the children up in a fixed
 * order and stops at the first absent one, so only that first missing id is reported. A binding is
 * returned only when all five are found.
 */
package com.zalvotec.sdk.ptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.R;

public final class BasicBaseHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dotaView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView rotateLoading;

  public BasicBaseHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dotaView, @NonNull ImageView image, @NonNull View line,
      @NonNull FrameLayout loading, @NonNull ImageView rotateLoading) {
    this.rootView = rootView;
    this.dotaView = dotaView;
    this.image = image;
    this.line = line;
    this.loading = loading;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params apply. attachToParent
    // true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.basic_base_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both dota_view and img are
      // absent, the error names dota_view because it is checked first.
      id = R.id.dota_view;
      ImageView dotaView = ViewBindings.findChildViewById(rootView, id);
      if (dotaView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      ImageView rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout root. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new BasicBaseHeaderLayoutBinding((RelativeLayout) rootView, dotaView, image, line,
          loading, rotateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
