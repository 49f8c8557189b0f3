/*
 * Binds the eraser-width popup layout: a LinearLayout root holding five FrameLayout width choices
 * and a clear-canvas TextView. Callers either inflate the layout, whose new root goes straight to
 * bind, or call bind on a root they already have. bind finds each child by id and returns an
 * object whose final fields point at those views. The object keeps no other state, so its fields
 * stay valid for as long as the views themselves do.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file R.layout.popup_window_draw_tool_eraser_width.
 */
public final class PopupWindowDrawToolEraserWidthBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts whatever view it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of five width choices, each found by its own fl_eraser_width_N id; bind throws if any
   * one of the five is absent.
   */
  @NonNull
  public final FrameLayout flEraserWidth1;

  @NonNull
  public final FrameLayout flEraserWidth2;

  @NonNull
  public final FrameLayout flEraserWidth3;

  @NonNull
  public final FrameLayout flEraserWidth4;

  @NonNull
  public final FrameLayout flEraserWidth5;

  /**
   * Found by tv_clear_canvas and required just like the width choices.
   */
  @NonNull
  public final TextView tvClearCanvas;

  /**
   * Stores the views as given with no checks; going through bind is what ensures each one was
   * actually found.
   */
  public PopupWindowDrawToolEraserWidthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEraserWidth1, @NonNull FrameLayout flEraserWidth2,
      @NonNull FrameLayout flEraserWidth3, @NonNull FrameLayout flEraserWidth4,
      @NonNull FrameLayout flEraserWidth5, @NonNull TextView tvClearCanvas) {
    this.rootView = rootView;
    this.flEraserWidth1 = flEraserWidth1;
    this.flEraserWidth2 = flEraserWidth2;
    this.flEraserWidth3 = flEraserWidth3;
    this.flEraserWidth4 = flEraserWidth4;
    this.flEraserWidth5 = flEraserWidth5;
    this.tvClearCanvas = tvClearCanvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent.
   */
  @NonNull
  public static PopupWindowDrawToolEraserWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it;
   * the root is always inflated detached and attached afterwards with addView. When attachToParent
   * is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupWindowDrawToolEraserWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_draw_tool_eraser_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block, and the first null breaks out
   * with id still naming that view. For example, if only fl_eraser_width_3 is missing, ids 1 and 2
   * are found, id is left at fl_eraser_width_3, and the exception message carries that resource
   * name.
   */
  @NonNull
  public static PopupWindowDrawToolEraserWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_eraser_width_1;
      FrameLayout flEraserWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (flEraserWidth1 == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_2;
      FrameLayout flEraserWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (flEraserWidth2 == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_3;
      FrameLayout flEraserWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (flEraserWidth3 == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_4;
      FrameLayout flEraserWidth4 = ViewBindings.findChildViewById(rootView, id);
      if (flEraserWidth4 == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_5;
      FrameLayout flEraserWidth5 = ViewBindings.findChildViewById(rootView, id);
      if (flEraserWidth5 == null) {
        break missingId;
      }

      id = R.id.tv_clear_canvas;
      TextView tvClearCanvas = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCanvas == null) {
        break missingId;
      }

      return new PopupWindowDrawToolEraserWidthBinding((LinearLayout) rootView, flEraserWidth1,
          flEraserWidth2, flEraserWidth3, flEraserWidth4, flEraserWidth5, tvClearCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
