/*
 * Wraps one inflated native_teles_paint_fragment_layout tree and keeps final references to its
 * root RelativeLayout and to each child view listed in the fields. Callers either use one of the
 * two inflate overloads, which always end in bind, or pass an already inflated root straight to
 * bind. bind looks up each id in a fixed order inside a labeled block and stops at the first id it
 * cannot find, turning that id into a resource name for the exception message. After construction
 * the fields never change, so one binding instance describes exactly one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativePaintView;

/**
 * Teles 画布绘制层：native_teles_paint_fragment_layout。
 * 通过 {@link #bind(View)} 或 {@link #inflate(LayoutInflater, ViewGroup, boolean)} 获取。
 */
public final class NativeTelesPaintFragmentLayoutBinding implements ViewBinding {

    /**
     * Same object as the view given to bind, cast to RelativeLayout there; getRoot returns it, and
     * bind throws ClassCastException if the layout's top element is another type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout canvasColorLayout;

    @NonNull
    public final ImageView canvasColorSelected;

    /**
     * Declared as a plain View, so any view class placed at R.id.lock_bg satisfies bind.
     */
    @NonNull
    public final View lockBg;

    @NonNull
    public final TextView lockToast;

    /**
     * Typed as NativePaintView, so the view at R.id.native_paint_view must be that class or a
     * subclass; otherwise the typed assignment in bind throws ClassCastException before any later
     * id is checked.
     */
    @NonNull
    public final NativePaintView nativePaintView;

    @NonNull
    public final RelativeLayout nativePaintViewLayout;

    @NonNull
    public final ImageView paintBack;

    /**
     * Like svga, this field is an SVGAPlayerImageView rather than a plain ImageView, so bind
     * expects the view at R.id.paint_brush to be of that class.
     */
    @NonNull
    public final SVGAPlayerImageView paintBrush;

    @NonNull
    public final ImageView paintCanvasImage;

    @NonNull
    public final RelativeLayout paintCanvasLayout;

    @NonNull
    public final ImageView paintColorImage;

    @NonNull
    public final FrameLayout paintColorImageLayout;

    @NonNull
    public final RelativeLayout paintColorLayout;

    @NonNull
    public final ImageView paintColorSelected;

    @NonNull
    public final ImageView paintDrawerSave;

    @NonNull
    public final ImageView paintEraserImage;

    @NonNull
    public final FrameLayout paintEraserImageLayout;

    @NonNull
    public final RelativeLayout paintEraserLayout;

    @NonNull
    public final TextView paintEraserWidthSelected;

    @NonNull
    public final FrameLayout paintOprationContent;

    @NonNull
    public final ImageView paintPaintImage;

    @NonNull
    public final RelativeLayout paintPaintLayout;

    @NonNull
    public final FrameLayout paintPaintWidthLayout;

    /**
     * A TextView, while the neighbouring paint_paint_width_layout is a FrameLayout; bind expects
     * exactly these classes per id, so changing a view's class in the layout means changing its
     * field type here too.
     */
    @NonNull
    public final TextView paintPaintWidthSelected;

    @NonNull
    public final ImageView paintRestore;

    @NonNull
    public final ImageView paintSave;

    @NonNull
    public final ImageView paintSendEgg;

    @NonNull
    public final ImageView paintSendRose;

    @NonNull
    public final ImageView paintShare;

    @NonNull
    public final SVGAPlayerImageView svga;

    @NonNull
    public final ImageView telesCanvasLock;

    public NativeTelesPaintFragmentLayoutBinding(@NonNull RelativeLayout root,
            @NonNull FrameLayout canvasColorLayout, @NonNull ImageView canvasColorSelected,
            @NonNull View lockBg, @NonNull TextView lockToast,
            @NonNull NativePaintView nativePaintView,
            @NonNull RelativeLayout nativePaintViewLayout, @NonNull ImageView paintBack,
            @NonNull SVGAPlayerImageView paintBrush, @NonNull ImageView paintCanvasImage,
            @NonNull RelativeLayout paintCanvasLayout, @NonNull ImageView paintColorImage,
            @NonNull FrameLayout paintColorImageLayout, @NonNull RelativeLayout paintColorLayout,
            @NonNull ImageView paintColorSelected, @NonNull ImageView paintDrawerSave,
            @NonNull ImageView paintEraserImage, @NonNull FrameLayout paintEraserImageLayout,
            @NonNull RelativeLayout paintEraserLayout,
            @NonNull TextView paintEraserWidthSelected,
            @NonNull FrameLayout paintOprationContent, @NonNull ImageView paintPaintImage,
            @NonNull RelativeLayout paintPaintLayout, @NonNull FrameLayout paintPaintWidthLayout,
            @NonNull TextView paintPaintWidthSelected, @NonNull ImageView paintRestore,
            @NonNull ImageView paintSave, @NonNull ImageView paintSendEgg,
            @NonNull ImageView paintSendRose, @NonNull ImageView paintShare,
            @NonNull SVGAPlayerImageView svga, @NonNull ImageView telesCanvasLock) {
        this.root = root;
        this.canvasColorLayout = canvasColorLayout;
        this.canvasColorSelected = canvasColorSelected;
        this.lockBg = lockBg;
        this.lockToast = lockToast;
        this.nativePaintView = nativePaintView;
        this.nativePaintViewLayout = nativePaintViewLayout;
        this.paintBack = paintBack;
        this.paintBrush = paintBrush;
        this.paintCanvasImage = paintCanvasImage;
        this.paintCanvasLayout = paintCanvasLayout;
        this.paintColorImage = paintColorImage;
        this.paintColorImageLayout = paintColorImageLayout;
        this.paintColorLayout = paintColorLayout;
        this.paintColorSelected = paintColorSelected;
        this.paintDrawerSave = paintDrawerSave;
        this.paintEraserImage = paintEraserImage;
        this.paintEraserImageLayout = paintEraserImageLayout;
        this.paintEraserLayout = paintEraserLayout;
        this.paintEraserWidthSelected = paintEraserWidthSelected;
        this.paintOprationContent = paintOprationContent;
        this.paintPaintImage = paintPaintImage;
        this.paintPaintLayout = paintPaintLayout;
        this.paintPaintWidthLayout = paintPaintWidthLayout;
        this.paintPaintWidthSelected = paintPaintWidthSelected;
        this.paintRestore = paintRestore;
        this.paintSave = paintSave;
        this.paintSendEgg = paintSendEgg;
        this.paintSendRose = paintSendRose;
        this.paintShare = paintShare;
        this.svga = svga;
        this.telesCanvasLock = telesCanvasLock;
    }

    /**
     * Satisfies ViewBinding by returning the root field, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shorthand that inflates with no parent and no attaching, so LayoutInflater ignores the
     * root's layout parameters.
     */
    @NonNull
    public static NativeTelesPaintFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false so LayoutInflater returns the new root itself rather
     * than the parent, while a non-null parent still supplies layout params. Attaching is then
     * done by hand with addView, and bind runs on the new root either way. Passing attachToParent
     * true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static NativeTelesPaintFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.native_teles_paint_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Resolves every required descendant of rootView by id and wraps them in a new binding;
     * rootView must be this layout's RelativeLayout root, because the lookups search below it and
     * the final cast expects that type.
     */
    @NonNull
    public static NativeTelesPaintFragmentLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block reports.
        int id;
        // Each step sets id before its lookup and breaks out on null, so only the first missing
        // view is reported; for example, if R.id.lock_bg is absent, id keeps that value, the
        // checks for lock_toast onward never run, and the message names lock_bg.
        missingId: {
            id = R.id.canvas_color_layout;
            // ViewBindings.findChildViewById searches rootView's children rather than rootView
            // itself, and its generic result is cast to the declared local type at this
            // assignment.
            FrameLayout canvasColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (canvasColorLayout == null) {
                break missingId;
            }
            id = R.id.canvas_color_selected;
            ImageView canvasColorSelected = ViewBindings.findChildViewById(rootView, id);
            if (canvasColorSelected == null) {
                break missingId;
            }
            id = R.id.lock_bg;
            View lockBg = ViewBindings.findChildViewById(rootView, id);
            if (lockBg == null) {
                break missingId;
            }
            id = R.id.lock_toast;
            TextView lockToast = ViewBindings.findChildViewById(rootView, id);
            if (lockToast == null) {
                break missingId;
            }
            id = R.id.native_paint_view;
            NativePaintView nativePaintView = ViewBindings.findChildViewById(rootView, id);
            if (nativePaintView == null) {
                break missingId;
            }
            id = R.id.native_paint_view_layout;
            RelativeLayout nativePaintViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativePaintViewLayout == null) {
                break missingId;
            }
            id = R.id.paint_back;
            ImageView paintBack = ViewBindings.findChildViewById(rootView, id);
            if (paintBack == null) {
                break missingId;
            }
            id = R.id.paint_brush;
            SVGAPlayerImageView paintBrush = ViewBindings.findChildViewById(rootView, id);
            if (paintBrush == null) {
                break missingId;
            }
            id = R.id.paint_canvas_image;
            ImageView paintCanvasImage = ViewBindings.findChildViewById(rootView, id);
            if (paintCanvasImage == null) {
                break missingId;
            }
            id = R.id.paint_canvas_layout;
            RelativeLayout paintCanvasLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintCanvasLayout == null) {
                break missingId;
            }
            id = R.id.paint_color_image;
            ImageView paintColorImage = ViewBindings.findChildViewById(rootView, id);
            if (paintColorImage == null) {
                break missingId;
            }
            id = R.id.paint_color_image_layout;
            FrameLayout paintColorImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintColorImageLayout == null) {
                break missingId;
            }
            id = R.id.paint_color_layout;
            RelativeLayout paintColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintColorLayout == null) {
                break missingId;
            }
            id = R.id.paint_color_selected;
            ImageView paintColorSelected = ViewBindings.findChildViewById(rootView, id);
            if (paintColorSelected == null) {
                break missingId;
            }
            id = R.id.paint_drawer_save;
            ImageView paintDrawerSave = ViewBindings.findChildViewById(rootView, id);
            if (paintDrawerSave == null) {
                break missingId;
            }
            id = R.id.paint_eraser_image;
            ImageView paintEraserImage = ViewBindings.findChildViewById(rootView, id);
            if (paintEraserImage == null) {
                break missingId;
            }
            id = R.id.paint_eraser_image_layout;
            FrameLayout paintEraserImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintEraserImageLayout == null) {
                break missingId;
            }
            id = R.id.paint_eraser_layout;
            RelativeLayout paintEraserLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintEraserLayout == null) {
                break missingId;
            }
            id = R.id.paint_eraser_width_selected;
            TextView paintEraserWidthSelected = ViewBindings.findChildViewById(rootView, id);
            if (paintEraserWidthSelected == null) {
                break missingId;
            }
            id = R.id.paint_opration_content;
            FrameLayout paintOprationContent = ViewBindings.findChildViewById(rootView, id);
            if (paintOprationContent == null) {
                break missingId;
            }
            id = R.id.paint_paint_image;
            ImageView paintPaintImage = ViewBindings.findChildViewById(rootView, id);
            if (paintPaintImage == null) {
                break missingId;
            }
            id = R.id.paint_paint_layout;
            RelativeLayout paintPaintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintPaintLayout == null) {
                break missingId;
            }
            id = R.id.paint_paint_width_layout;
            FrameLayout paintPaintWidthLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintPaintWidthLayout == null) {
                break missingId;
            }
            id = R.id.paint_paint_width_selected;
            TextView paintPaintWidthSelected = ViewBindings.findChildViewById(rootView, id);
            if (paintPaintWidthSelected == null) {
                break missingId;
            }
            id = R.id.paint_restore;
            ImageView paintRestore = ViewBindings.findChildViewById(rootView, id);
            if (paintRestore == null) {
                break missingId;
            }
            id = R.id.paint_save;
            ImageView paintSave = ViewBindings.findChildViewById(rootView, id);
            if (paintSave == null) {
                break missingId;
            }
            id = R.id.paint_send_egg;
            ImageView paintSendEgg = ViewBindings.findChildViewById(rootView, id);
            if (paintSendEgg == null) {
                break missingId;
            }
            id = R.id.paint_send_rose;
            ImageView paintSendRose = ViewBindings.findChildViewById(rootView, id);
            if (paintSendRose == null) {
                break missingId;
            }
            id = R.id.paint_share;
            ImageView paintShare = ViewBindings.findChildViewById(rootView, id);
            if (paintShare == null) {
                break missingId;
            }
            id = R.id.svga;
            SVGAPlayerImageView svga = ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }
            // Last lookup; when it succeeds, control falls through to the constructor call instead
            // of leaving the block.
            id = R.id.teles_canvas_lock;
            ImageView telesCanvasLock = ViewBindings.findChildViewById(rootView, id);
            if (telesCanvasLock == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded; the cast of rootView to RelativeLayout
            // happens here, after the lookups, so a wrong root type surfaces only once every id
            // was found.
            return new NativeTelesPaintFragmentLayoutBinding((RelativeLayout) rootView,
                    canvasColorLayout, canvasColorSelected, lockBg, lockToast, nativePaintView,
                    nativePaintViewLayout, paintBack, paintBrush, paintCanvasImage, paintCanvasLayout,
                    paintColorImage, paintColorImageLayout, paintColorLayout, paintColorSelected,
                    paintDrawerSave, paintEraserImage, paintEraserImageLayout, paintEraserLayout,
                    paintEraserWidthSelected, paintOprationContent, paintPaintImage, paintPaintLayout,
                    paintPaintWidthLayout, paintPaintWidthSelected, paintRestore, paintSave,
                    paintSendEgg, paintSendRose, paintShare, svga, telesCanvasLock);
        }
        // Runs only after a break; getResourceName turns the failing id into its
        // package:type/entry name so the message identifies the view, and throws
        // Resources.NotFoundException if the id has no name.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, which keeps the @NonNull promise on
        // every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
