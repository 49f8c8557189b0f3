/*
 * Inflates the paint width picker layout and binds its views by id into a typed holder whose root
 * is a ConstraintLayout. The views form five numbered frame and selection-marker pairs, plus a
 * shader view. Both inflate overloads route through bind, which checks each id in sequence and
 * throws a NullPointerException naming the first absent one, so no instance exists with a missing
 * view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGamePaintPaintWidthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Frames come from fl_paint_width_1 to fl_paint_width_5, numbered to match their ids.
   */
  @NonNull
  public final FrameLayout paintWidth1Frame;

  @NonNull
  public final FrameLayout paintWidth2Frame;

  @NonNull
  public final FrameLayout paintWidth3Frame;

  @NonNull
  public final FrameLayout paintWidth4Frame;

  @NonNull
  public final FrameLayout paintWidth5Frame;

  /**
   * Selection views come from view_paint_width_1_selected to view_paint_width_5_selected, and each
   * one shares its number with a frame.
   */
  @NonNull
  public final View paintWidth1Selected;

  @NonNull
  public final View paintWidth2Selected;

  @NonNull
  public final View paintWidth3Selected;

  @NonNull
  public final View paintWidth4Selected;

  @NonNull
  public final View paintWidth5Selected;

  /**
   * Looked up under view_paint_width_shader.
   */
  @NonNull
  public final View paintWidthShader;

  public LayoutNativeGamePaintPaintWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout paintWidth1Frame,
      @NonNull FrameLayout paintWidth2Frame, @NonNull FrameLayout paintWidth3Frame,
      @NonNull FrameLayout paintWidth4Frame, @NonNull FrameLayout paintWidth5Frame,
      @NonNull View paintWidth1Selected, @NonNull View paintWidth2Selected,
      @NonNull View paintWidth3Selected, @NonNull View paintWidth4Selected,
      @NonNull View paintWidth5Selected, @NonNull View paintWidthShader) {
    this.rootView = rootView;
    this.container = container;
    this.paintWidth1Frame = paintWidth1Frame;
    this.paintWidth2Frame = paintWidth2Frame;
    this.paintWidth3Frame = paintWidth3Frame;
    this.paintWidth4Frame = paintWidth4Frame;
    this.paintWidth5Frame = paintWidth5Frame;
    this.paintWidth1Selected = paintWidth1Selected;
    this.paintWidth2Selected = paintWidth2Selected;
    this.paintWidth3Selected = paintWidth3Selected;
    this.paintWidth4Selected = paintWidth4Selected;
    this.paintWidth5Selected = paintWidth5Selected;
    this.paintWidthShader = paintWidthShader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no container-derived layout params.
   */
  @NonNull
  public static LayoutNativeGamePaintPaintWidthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it. The inflater
   * is passed false so the root is added exactly once, here.
   */
  @NonNull
  public static LayoutNativeGamePaintPaintWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_game_paint_paint_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGamePaintPaintWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before any id
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked in order: frames 1 to 5, selected 1 to 5, then shader. With
      // view_paint_width_4_selected missing, id is left at that value and the loop of checks stops
      // there.
      id = R.id.fl_paint_width_1;
      FrameLayout paintWidth1Frame = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth1Frame == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_2;
      FrameLayout paintWidth2Frame = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth2Frame == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_3;
      FrameLayout paintWidth3Frame = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth3Frame == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_4;
      FrameLayout paintWidth4Frame = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth4Frame == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_5;
      FrameLayout paintWidth5Frame = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth5Frame == null) {
        break missingId;
      }

      id = R.id.view_paint_width_1_selected;
      View paintWidth1Selected = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth1Selected == null) {
        break missingId;
      }

      id = R.id.view_paint_width_2_selected;
      View paintWidth2Selected = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth2Selected == null) {
        break missingId;
      }

      id = R.id.view_paint_width_3_selected;
      View paintWidth3Selected = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth3Selected == null) {
        break missingId;
      }

      id = R.id.view_paint_width_4_selected;
      View paintWidth4Selected = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth4Selected == null) {
        break missingId;
      }

      id = R.id.view_paint_width_5_selected;
      View paintWidth5Selected = ViewBindings.findChildViewById(rootView, id);
      if (paintWidth5Selected == null) {
        break missingId;
      }

      id = R.id.view_paint_width_shader;
      View paintWidthShader = ViewBindings.findChildViewById(rootView, id);
      if (paintWidthShader == null) {
        break missingId;
      }

      // Casting rootView again makes the root and container arguments the same instance.
      return new LayoutNativeGamePaintPaintWidthBinding((ConstraintLayout) rootView, container,
          paintWidth1Frame, paintWidth2Frame, paintWidth3Frame, paintWidth4Frame, paintWidth5Frame,
          paintWidth1Selected, paintWidth2Selected, paintWidth3Selected, paintWidth4Selected,
          paintWidth5Selected, paintWidthShader);
    }
    // getResourceName turns the saved id into package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
