/*
 * Binds native_paint_opration_item_layout: a RelativeLayout root with an ImageView and a TextView
 * child. inflate loads the layout, optionally adds it to parent, and hands the root to bind. bind
 * resolves both children by id and constructs the binding only when neither is missing. A missing
 * child raises a NullPointerException that carries the first unresolved id's resource name.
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

public final class NativePaintOprationItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView paintOperationItem;

  @NonNull
  public final TextView widthName;

  public NativePaintOprationItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paintOperationItem, @NonNull TextView widthName) {
    this.rootView = rootView;
    this.paintOperationItem = paintOperationItem;
    this.widthName = widthName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaintOprationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is detached and has no parent layout params, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintOprationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root for bind. Parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.native_paint_opration_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintOprationItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // paint_operation_item is resolved before width_name. If both are absent, only
      // paint_operation_item is reported.
      id = R.id.paint_operation_item;
      ImageView paintOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (paintOperationItem == null) {
        break missingId;
      }

      id = R.id.width_name;
      TextView widthName = ViewBindings.findChildViewById(rootView, id);
      if (widthName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new NativePaintOprationItemLayoutBinding((RelativeLayout) rootView, paintOperationItem,
          widthName);
    }
    // The failing id is converted to its resource name so that the exception identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
