/*
 * Binds native_paint_color_item_layout, a RelativeLayout root with one TextView and one ImageView
 * child. Its ids, fields and lookup order match NativePaintBrushColorItemLayoutBinding. The
 * inflate overloads inflate the layout and call bind on the root. bind either builds the binding
 * or throws a NullPointerException that names the first child id it could not find.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class NativePaintColorItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ImageView paintOperationItem;

  public NativePaintColorItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lockText, @NonNull ImageView paintOperationItem) {
    this.rootView = rootView;
    this.lockText = lockText;
    this.paintOperationItem = paintOperationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaintColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root to place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_paint_color_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintColorItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The order is lock_text, then paint_operation_item. The first absent one ends the lookup
      // and is the one reported.
      id = R.id.lock_text;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.paint_operation_item;
      ImageView paintOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (paintOperationItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new NativePaintColorItemLayoutBinding((RelativeLayout) rootView, lockText,
          paintOperationItem);
    }
    // id still holds the lookup that failed, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
