/*
 * Holds the views of layout_content: a FrameLayout root, a background view and a content
 * FrameLayout. inflate inflates the layout and hands its root to bind. bind looks up each child by
 * id in turn and stops at the first one that is missing, so the error names exactly one id.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.photopreview.R;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout contentLayout;

  public LayoutContentBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is detached, and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so the view passed to bind is always the layout root
    // and never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order, backgroundView then contentLayout. If both are missing, the error
    // reports backgroundView, since the first break wins.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The lookup infers FrameLayout from the assignment; if the view with this id is of a
      // different class, a ClassCastException is thrown.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a FrameLayout.
      return new LayoutContentBinding((FrameLayout) rootView, backgroundView, contentLayout);
    }
    // id keeps the value of the failed lookup when the break happens, which is how the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
