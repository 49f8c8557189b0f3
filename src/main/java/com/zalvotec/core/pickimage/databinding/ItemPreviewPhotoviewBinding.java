/*
 * Gives typed access to the views of the item_preview_photoview layout, whose root must be a
 * FrameLayout. Both inflate overloads build the tree from that layout and pass it to bind. bind
 * finds each required child by id and stops with a NullPointerException naming the first one
 * absent. The root is exposed twice, as rootView and rootLayout, which bind sets to the same
 * object.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ItemPreviewPhotoviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BigImageView bigImageView;

  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final ImageViewTouch pv;

  /**
   * Same FrameLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public ItemPreviewPhotoviewBinding(@NonNull FrameLayout rootView,
      @NonNull BigImageView bigImageView, @NonNull WBLoadingView loading,
      @NonNull ImageViewTouch pv, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
    this.loading = loading;
    this.pv = pv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, with no container to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_preview_photoview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPhotoviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id keeps the last id tried, so the error names the first absent child: if big_imageView is
    // found but loading is not, id is R.id.loading when the block is left.
    missingId: {
      id = R.id.big_imageView;
      BigImageView bigImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      id = R.id.loading;
      WBLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pv;
      ImageViewTouch pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all three
      // children are found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ItemPreviewPhotoviewBinding((FrameLayout) rootView, bigImageView, loading, pv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
