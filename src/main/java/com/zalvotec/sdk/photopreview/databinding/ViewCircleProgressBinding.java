/*
 * Holds the views of view_circle_progress: a FrameLayout root, an error background and a loading
 * ImageView. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id and stops at the first missing one, so the holder is built only when both views are
 * present.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.photopreview.R;

public final class ViewCircleProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View errorBg;

  @NonNull
  public final ImageView loadingView;

  public ViewCircleProgressBinding(@NonNull FrameLayout rootView, @NonNull View errorBg,
      @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.errorBg = errorBg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false and adds the root afterwards, so bind always receives the layout root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids here are error_bg and loading, which differ from the field names errorBg
      // and loadingView; renaming an id in the layout means changing it here.
      id = R.id.error_bg;
      View errorBg = ViewBindings.findChildViewById(rootView, id);
      if (errorBg == null) {
        break missingId;
      }

      // Checked only after error_bg is found, so when both are missing the error names error_bg.
      id = R.id.loading;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewCircleProgressBinding((FrameLayout) rootView, errorBg, loadingView);
    }
    // id still holds the resource that failed, so the message gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
