/*
 * Inflates the eraser width picker layout and binds its views by id into a typed holder whose root
 * is a ConstraintLayout. The views form five numbered frame and selection-marker pairs, plus a
 * clear-canvas image and a shader view. Both inflate overloads end in bind, which checks ids in a
 * fixed order and throws a NullPointerException naming the first missing one. A constructed
 * instance therefore holds every view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGamePaintEraserWidthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root to ConstraintLayout and passes it here, so container
   * and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The five frames come from fl_eraser_width_1 through fl_eraser_width_5, and the digit in each
   * field name matches the digit in its id.
   */
  @NonNull
  public final FrameLayout eraserWidth1Frame;

  @NonNull
  public final FrameLayout eraserWidth2Frame;

  @NonNull
  public final FrameLayout eraserWidth3Frame;

  @NonNull
  public final FrameLayout eraserWidth4Frame;

  @NonNull
  public final FrameLayout eraserWidth5Frame;

  /**
   * Looked up under iv_clear_canvas.
   */
  @NonNull
  public final ImageView clearCanvas;

  /**
   * The five selection views come from view_eraser_width_1_selected through
   * view_eraser_width_5_selected, and each number pairs with the frame of the same number.
   */
  @NonNull
  public final View eraserWidth1Selected;

  @NonNull
  public final View eraserWidth2Selected;

  @NonNull
  public final View eraserWidth3Selected;

  @NonNull
  public final View eraserWidth4Selected;

  @NonNull
  public final View eraserWidth5Selected;

  /**
   * Looked up under view_eraser_width_shader.
   */
  @NonNull
  public final View eraserWidthShader;

  public LayoutNativeGamePaintEraserWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout eraserWidth1Frame,
      @NonNull FrameLayout eraserWidth2Frame, @NonNull FrameLayout eraserWidth3Frame,
      @NonNull FrameLayout eraserWidth4Frame, @NonNull FrameLayout eraserWidth5Frame,
      @NonNull ImageView clearCanvas, @NonNull View eraserWidth1Selected,
      @NonNull View eraserWidth2Selected, @NonNull View eraserWidth3Selected,
      @NonNull View eraserWidth4Selected, @NonNull View eraserWidth5Selected,
      @NonNull View eraserWidthShader) {
    this.rootView = rootView;
    this.container = container;
    this.eraserWidth1Frame = eraserWidth1Frame;
    this.eraserWidth2Frame = eraserWidth2Frame;
    this.eraserWidth3Frame = eraserWidth3Frame;
    this.eraserWidth4Frame = eraserWidth4Frame;
    this.eraserWidth5Frame = eraserWidth5Frame;
    this.clearCanvas = clearCanvas;
    this.eraserWidth1Selected = eraserWidth1Selected;
    this.eraserWidth2Selected = eraserWidth2Selected;
    this.eraserWidth3Selected = eraserWidth3Selected;
    this.eraserWidth4Selected = eraserWidth4Selected;
    this.eraserWidth5Selected = eraserWidth5Selected;
    this.eraserWidthShader = eraserWidthShader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutNativeGamePaintEraserWidthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater always receives false so that only this method adds the root.
   */
  @NonNull
  public static LayoutNativeGamePaintEraserWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_game_paint_eraser_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGamePaintEraserWidthBinding bind(@NonNull View rootView) {
    // id holds the last id tried, which is the one reported if a lookup fails.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order is frames 1 to 5, then clear canvas, then selected 1 to 5, then shader. If both
      // fl_eraser_width_3 and view_eraser_width_shader are absent, the message names
      // fl_eraser_width_3 because it is checked first.
      id = R.id.fl_eraser_width_1;
      FrameLayout eraserWidth1Frame = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth1Frame == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_2;
      FrameLayout eraserWidth2Frame = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth2Frame == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_3;
      FrameLayout eraserWidth3Frame = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth3Frame == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_4;
      FrameLayout eraserWidth4Frame = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth4Frame == null) {
        break missingId;
      }

      id = R.id.fl_eraser_width_5;
      FrameLayout eraserWidth5Frame = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth5Frame == null) {
        break missingId;
      }

      id = R.id.iv_clear_canvas;
      ImageView clearCanvas = ViewBindings.findChildViewById(rootView, id);
      if (clearCanvas == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_1_selected;
      View eraserWidth1Selected = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth1Selected == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_2_selected;
      View eraserWidth2Selected = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth2Selected == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_3_selected;
      View eraserWidth3Selected = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth3Selected == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_4_selected;
      View eraserWidth4Selected = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth4Selected == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_5_selected;
      View eraserWidth5Selected = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidth5Selected == null) {
        break missingId;
      }

      id = R.id.view_eraser_width_shader;
      View eraserWidthShader = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidthShader == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to one view.
      return new LayoutNativeGamePaintEraserWidthBinding((ConstraintLayout) rootView, container,
          eraserWidth1Frame, eraserWidth2Frame, eraserWidth3Frame, eraserWidth4Frame,
          eraserWidth5Frame, clearCanvas, eraserWidth1Selected, eraserWidth2Selected,
          eraserWidth3Selected, eraserWidth4Selected, eraserWidth5Selected, eraserWidthShader);
    }
    // The name comes back as package:id/entry, for example ending in
    // id/view_eraser_width_2_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
