/*
 * Binds the paint-width popup layout: a LinearLayout root with five FrameLayout width choices.
 * inflate builds the view tree and hands its root to bind. bind checks every fl_paint_width_N id
 * in order and fills the five final fields, or throws as soon as one is absent. The binding only
 * holds references to views; nothing in it changes after construction.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file R.layout.popup_window_draw_tool_paint_width.
 */
public final class PopupWindowDrawToolPaintWidthBinding implements ViewBinding {
  /**
   * The root, cast from the view passed to bind; a root that is not a LinearLayout throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Width choices one to five map one to one onto ids fl_paint_width_1 to fl_paint_width_5, and
   * all five must be present.
   */
  @NonNull
  public final FrameLayout flPaintWidth1;

  @NonNull
  public final FrameLayout flPaintWidth2;

  @NonNull
  public final FrameLayout flPaintWidth3;

  @NonNull
  public final FrameLayout flPaintWidth4;

  @NonNull
  public final FrameLayout flPaintWidth5;

  /**
   * Accepts the views unchecked; only bind confirms they were found.
   */
  public PopupWindowDrawToolPaintWidthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPaintWidth1, @NonNull FrameLayout flPaintWidth2,
      @NonNull FrameLayout flPaintWidth3, @NonNull FrameLayout flPaintWidth4,
      @NonNull FrameLayout flPaintWidth5) {
    this.rootView = rootView;
    this.flPaintWidth1 = flPaintWidth1;
    this.flPaintWidth2 = flPaintWidth2;
    this.flPaintWidth3 = flPaintWidth3;
    this.flPaintWidth4 = flPaintWidth4;
    this.flPaintWidth5 = flPaintWidth5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, no attach.
   */
  @NonNull
  public static PopupWindowDrawToolPaintWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the real attach happens through
   * addView; if attachToParent is true with a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static PopupWindowDrawToolPaintWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_draw_tool_paint_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id currently being looked up, so when a lookup returns null
   * and breaks the label, the code after the block can turn that id into a resource name. If
   * fl_paint_width_5 alone is missing, the first four lookups succeed and the message names
   * fl_paint_width_5.
   */
  @NonNull
  public static PopupWindowDrawToolPaintWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_paint_width_1;
      FrameLayout flPaintWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (flPaintWidth1 == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_2;
      FrameLayout flPaintWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (flPaintWidth2 == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_3;
      FrameLayout flPaintWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (flPaintWidth3 == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_4;
      FrameLayout flPaintWidth4 = ViewBindings.findChildViewById(rootView, id);
      if (flPaintWidth4 == null) {
        break missingId;
      }

      id = R.id.fl_paint_width_5;
      FrameLayout flPaintWidth5 = ViewBindings.findChildViewById(rootView, id);
      if (flPaintWidth5 == null) {
        break missingId;
      }

      return new PopupWindowDrawToolPaintWidthBinding((LinearLayout) rootView, flPaintWidth1,
          flPaintWidth2, flPaintWidth3, flPaintWidth4, flPaintWidth5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
