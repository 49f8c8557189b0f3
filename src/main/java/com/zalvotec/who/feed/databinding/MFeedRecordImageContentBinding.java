/*
 * Wraps the record image layout, whose root is a FrameLayout holding a WBPhotoView and a
 * BigImageView. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id and throws when one is missing.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;
import com.zalvotec.sdk.photopreview.photoview2.WBPhotoView;
import com.zalvotec.who.feed.R;

public final class MFeedRecordImageContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WBPhotoView photoView;

  @NonNull
  public final BigImageView bigImageView;

  public MFeedRecordImageContentBinding(@NonNull FrameLayout rootView,
      @NonNull WBPhotoView photoView, @NonNull BigImageView bigImageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.bigImageView = bigImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRecordImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRecordImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind casts to FrameLayout. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.m_feed_record_image_content, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRecordImageContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.photoView;
      WBPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.pv;
      BigImageView bigImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      return new MFeedRecordImageContentBinding((FrameLayout) rootView, photoView, bigImageView);
    }
    // getResourceName turns the numeric id into its resource name. The message names the first
    // failed lookup, so photoView is reported before pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
