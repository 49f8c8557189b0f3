/*
 * Binds the web_empty_view layout: inflate creates the tree and hands it to bind, which finds the
 * text and image children by ID and wraps them together with the root. Lookups stop at the first
 * missing child and throw with that child's resource name. containerView and rootView refer to the
 * same RelativeLayout, because the root itself serves as the container.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;

public final class WebEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ImageView labelBackground;

  public WebEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RelativeLayout containerView, @NonNull ImageView labelBackground) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.containerView = containerView;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.web_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves here with id still set to that child's ID, so only the first missing
    // child is reported.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The container is not looked up; the root is reused, and this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      return new WebEmptyViewBinding((RelativeLayout) rootView, emptyText, containerView,
          labelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
