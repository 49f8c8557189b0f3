/*
 * Wraps the back-circle tips popup layout: a LinearLayout root that is also exposed as container,
 * plus a TextView with id tv_back_circle. inflate creates the tree and calls bind, which needs
 * only that one lookup to succeed before building the holder.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class PopwindowBackCircleTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvBackCircle;

  public PopwindowBackCircleTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvBackCircle) {
    this.rootView = rootView;
    this.container = container;
    this.tvBackCircle = tvBackCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBackCircleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBackCircleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below requires a non-null parent, or it throws.
    View root = inflater.inflate(R.layout.popwindow_back_circle_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBackCircleTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast, so no id is stored and this step cannot lead to the
      // missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_back_circle;
      // If this lookup fails, id still holds R.id.tv_back_circle, which the exception then names.
      TextView tvBackCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCircle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, so rootView and container hold the
      // same object.
      return new PopwindowBackCircleTipsBinding((LinearLayout) rootView, container, tvBackCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
