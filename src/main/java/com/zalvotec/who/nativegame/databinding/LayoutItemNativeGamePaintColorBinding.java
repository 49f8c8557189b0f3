/*
 * Gives typed access to one paint color item: a ConstraintLayout root holding a lock image, a
 * description text, a FrameLayout and a selection view. The inflate overloads build the tree from
 * the item layout and hand its root to bind. bind collects the four children by ID and constructs
 * the binding only if all are present.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutItemNativeGamePaintColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FrameLayout viewInner;

  @NonNull
  public final View viewSelected;

  public LayoutItemNativeGamePaintColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull TextView tvDesc, @NonNull FrameLayout viewInner,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvDesc = tvDesc;
    this.viewInner = viewInner;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNativeGamePaintColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the root in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNativeGamePaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus a separate addView keeps the layout's root as the value that gets
    // bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_native_game_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNativeGamePaintColorBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order iv_lock, tv_desc, view_inner, view_selected. id is set before
    // each lookup, so a break leaves it on the first absent one.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_inner;
      FrameLayout viewInner = ViewBindings.findChildViewById(rootView, id);
      if (viewInner == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutItemNativeGamePaintColorBinding((ConstraintLayout) rootView, ivLock, tvDesc,
          viewInner, viewSelected);
    }
    // Reached only after a break; the exception names the missing ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
