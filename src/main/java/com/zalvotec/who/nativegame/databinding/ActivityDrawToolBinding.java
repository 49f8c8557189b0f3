/*
 * Holds typed references to the views of the activity_draw_tool layout, so an activity can reach
 * its drawing surface, toolbar icons, width and color controls and loading overlay without
 * repeated lookups. Both inflate overloads end in bind, and callers with an existing root can call
 * bind directly. bind looks up all twenty-two child views by id in a fixed order and builds the
 * binding only when every one is present. The root itself must be a ConstraintLayout.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativePaintView;

public final class ActivityDrawToolBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPaint;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCanvasColor;

  @NonNull
  public final ImageView ivEraserWidth;

  @NonNull
  public final ImageView ivPaintColor;

  @NonNull
  public final ImageView ivPaintWidth;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivScaleGuide;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final WBLoadingView loadingView;

  /**
   * Custom drawing view from the app's widget package; bind only ever passes a view it actually
   * found here.
   */
  @NonNull
  public final NativePaintView nativePaintView;

  @NonNull
  public final RelativeLayout rlConfig;

  @NonNull
  public final SVGAPlayerImageView svgaScaleGuide;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEraserWidth;

  @NonNull
  public final TextView tvPaintWidth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any view type under view_canvas_color, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewCanvasColor;

  /**
   * Typed as FrameLayout, and bind assigns its lookup to a FrameLayout variable, so another view
   * type under view_paint_color fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout viewPaintColor;

  /**
   * Only stores the given views and checks nothing itself; the guarantee that every field refers
   * to a found view comes from bind, the path both inflate methods take.
   */
  public ActivityDrawToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPaint, @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
      @NonNull ImageView ivCanvasColor, @NonNull ImageView ivEraserWidth,
      @NonNull ImageView ivPaintColor, @NonNull ImageView ivPaintWidth, @NonNull ImageView ivRedo,
      @NonNull ImageView ivScaleGuide, @NonNull ImageView ivTemplate, @NonNull ImageView ivUndo,
      @NonNull WBLoadingView loadingView, @NonNull NativePaintView nativePaintView,
      @NonNull RelativeLayout rlConfig, @NonNull SVGAPlayerImageView svgaScaleGuide,
      @NonNull TextView tvChange, @NonNull TextView tvEraserWidth, @NonNull TextView tvPaintWidth,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View viewCanvasColor,
      @NonNull FrameLayout viewPaintColor) {
    this.rootView = rootView;
    this.cardViewPaint = cardViewPaint;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.ivCanvasColor = ivCanvasColor;
    this.ivEraserWidth = ivEraserWidth;
    this.ivPaintColor = ivPaintColor;
    this.ivPaintWidth = ivPaintWidth;
    this.ivRedo = ivRedo;
    this.ivScaleGuide = ivScaleGuide;
    this.ivTemplate = ivTemplate;
    this.ivUndo = ivUndo;
    this.loadingView = loadingView;
    this.nativePaintView = nativePaintView;
    this.rlConfig = rlConfig;
    this.svgaScaleGuide = svgaScaleGuide;
    this.tvChange = tvChange;
    this.tvEraserWidth = tvEraserWidth;
    this.tvPaintWidth = tvPaintWidth;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewCanvasColor = viewCanvasColor;
    this.viewPaintColor = viewPaintColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is attached
   * nowhere; the caller must add it.
   */
  @NonNull
  public static ActivityDrawToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent still
    // supplies layout parameters for the root, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_draw_tool, parent, false);
    // parent is dereferenced here, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id and stops at the first that cannot be found; on success the
   * given view becomes the binding root.
   */
  @NonNull
  public static ActivityDrawToolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in field declaration order, so when several views are missing the error names
      // the earliest; for example, with both tv_save and tv_title absent, id still holds
      // R.id.tv_save when the block is left.
      id = R.id.card_view_paint;
      CardView cardViewPaint = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPaint == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_canvas_color;
      ImageView ivCanvasColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCanvasColor == null) {
        break missingId;
      }

      id = R.id.iv_eraser_width;
      ImageView ivEraserWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserWidth == null) {
        break missingId;
      }

      id = R.id.iv_paint_color;
      ImageView ivPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColor == null) {
        break missingId;
      }

      id = R.id.iv_paint_width;
      ImageView ivPaintWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintWidth == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_scale_guide;
      ImageView ivScaleGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleGuide == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.native_paint_view;
      NativePaintView nativePaintView = ViewBindings.findChildViewById(rootView, id);
      if (nativePaintView == null) {
        break missingId;
      }

      id = R.id.rl_config;
      RelativeLayout rlConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlConfig == null) {
        break missingId;
      }

      id = R.id.svga_scale_guide;
      SVGAPlayerImageView svgaScaleGuide = ViewBindings.findChildViewById(rootView, id);
      if (svgaScaleGuide == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_eraser_width;
      TextView tvEraserWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvEraserWidth == null) {
        break missingId;
      }

      id = R.id.tv_paint_width;
      TextView tvPaintWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintWidth == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_canvas_color;
      View viewCanvasColor = ViewBindings.findChildViewById(rootView, id);
      if (viewCanvasColor == null) {
        break missingId;
      }

      id = R.id.view_paint_color;
      FrameLayout viewPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPaintColor == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ActivityDrawToolBinding((ConstraintLayout) rootView, cardViewPaint, flLoading,
          ivBack, ivCanvasColor, ivEraserWidth, ivPaintColor, ivPaintWidth, ivRedo, ivScaleGuide,
          ivTemplate, ivUndo, loadingView, nativePaintView, rlConfig, svgaScaleGuide, tvChange,
          tvEraserWidth, tvPaintWidth, tvSave, tvTitle, viewCanvasColor, viewPaintColor);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, so the
    // exception text shows which layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
