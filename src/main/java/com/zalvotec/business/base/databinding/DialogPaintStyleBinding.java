/*
 * Exposes the dialog_paint_style layout's FrameLayout root, an inner FrameLayout named container
 * and three text views. Both inflate overloads end in bind. bind looks up the children by id in a
 * fixed order and either returns a fully filled binding or throws a NullPointerException naming
 * the first id it did not find. Nothing is cached: every call inflates or searches again.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogPaintStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A second FrameLayout, found by id under the root. It is a different view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  public DialogPaintStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView contentTv, @NonNull TextView leftTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.container = container;
    this.contentTv = contentTv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paint_style, parent, false);
    // With a null parent this branch is skipped, so the one-argument inflate always returns a
    // detached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants, so container need not be a direct
      // child. The root itself is not matched.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      return new DialogPaintStyleBinding((FrameLayout) rootView, container, contentTv, leftTv,
          rightTv);
    }
    // id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
