/*
 * Binds native_paint_brush_color_item_layout: a RelativeLayout root holding a TextView and an
 * ImageView. Either inflate overload inflates the layout and hands the root to bind. bind returns
 * a binding only when both children are found, and otherwise throws a NullPointerException with
 * the missing id's resource name.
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

public final class NativePaintBrushColorItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ImageView paintOperationItem;

  public NativePaintBrushColorItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NativePaintBrushColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintBrushColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root itself. When attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.native_paint_brush_color_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintBrushColorItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // lock_text is checked before paint_operation_item. When both are absent, only lock_text
      // appears in the message.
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

      // This cast throws ClassCastException if the inflated or supplied root is not a
      // RelativeLayout.
      return new NativePaintBrushColorItemLayoutBinding((RelativeLayout) rootView, lockText,
          paintOperationItem);
    }
    // getResourceName converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
