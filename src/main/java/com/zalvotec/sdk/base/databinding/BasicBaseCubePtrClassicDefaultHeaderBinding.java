/*
 * Holds typed references to the views of the basic_base_cube_ptr_classic_default_header layout: a
 * LinearLayout root containing an ImageView, a ProgressBar, a LinearLayout and two TextViews. Both
 * inflate overloads lead into bind. bind looks up each child by resource ID and builds the
 * instance only when all five are found; otherwise it throws. The public final fields are set once
 * in the constructor, so a binding stays tied to the one view tree it was created from.
 */
package com.zalvotec.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.base.R;

public final class BasicBaseCubePtrClassicDefaultHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ptrClassicHeaderRotateView;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderLastUpdate;

  @NonNull
  public final LinearLayout ptrClassicHeaderRotateViewHeaderText;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderTitle;

  @NonNull
  public final ProgressBar ptrClassicHeaderRotateViewProgressbar;

  public BasicBaseCubePtrClassicDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ptrClassicHeaderRotateView,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderLastUpdate,
      @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle,
      @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar) {
    this.rootView = rootView;
    this.ptrClassicHeaderRotateView = ptrClassicHeaderRotateView;
    this.ptrClassicHeaderRotateViewHeaderLastUpdate = ptrClassicHeaderRotateViewHeaderLastUpdate;
    this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
    this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseCubePtrClassicDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to generate layout params for
    // the root, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseCubePtrClassicDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, which bind requires; parent is still passed so that matching layout params are
    // generated.
    View root = inflater.inflate(R.layout.basic_base_cube_ptr_classic_default_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseCubePtrClassicDefaultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labelled block leaves id
    // holding the first ID that could not be found, and the code after the block reports it.
    missingId: {
      id = R.id.ptr_classic_header_rotate_view;
      ImageView ptrClassicHeaderRotateView = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateView == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_last_update;
      TextView ptrClassicHeaderRotateViewHeaderLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderLastUpdate == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      LinearLayout ptrClassicHeaderRotateViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      TextView ptrClassicHeaderRotateViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      ProgressBar ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new BasicBaseCubePtrClassicDefaultHeaderBinding((LinearLayout) rootView,
          ptrClassicHeaderRotateView, ptrClassicHeaderRotateViewHeaderLastUpdate,
          ptrClassicHeaderRotateViewHeaderText, ptrClassicHeaderRotateViewHeaderTitle,
          ptrClassicHeaderRotateViewProgressbar);
    }
    // getResourceName returns the full package:type/entry name, so if only the progress bar is
    // absent the message ends in id/ptr_classic_header_rotate_view_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
