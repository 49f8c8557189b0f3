/*
 * View binding for the fragment_native_game_paint layout. It gives typed, non-null access to the
 * root ConstraintLayout and the 34 child views the paint screen uses. inflate builds the view
 * tree, and bind resolves every child by id in a fixed order. At the first id it cannot find, bind
 * stops and throws a NullPointerException that names that id's resource. Only a fully resolved
 * tree reaches the constructor, so each field is set once and is never null afterwards. The
 * binding holds no other state and does no work on the views.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeGamePaintCanvasColorView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintEraserWidthView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPaintColorView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPaintWidthView;
import com.zalvotec.who.nativegame.widget.NativePaintView;

public final class FragmentNativeGamePaintBinding implements ViewBinding {
    /**
     * Resolved from R.id.canvas_color_view, the first id bind looks up, so a layout lacking it
     * fails before any other view is checked.
     */
    @NonNull
    public final NativeGamePaintCanvasColorView canvasColorView;
    /**
     * The cl_content ConstraintLayout inside the root. It is a separate view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Resolved from R.id.eraser_width_view. Like every field here, it is final and assigned only
     * through the constructor.
     */
    @NonNull
    public final NativeGamePaintEraserWidthView eraserWidthView;
    /**
     * Resolved from R.id.group_master. As a ConstraintLayout Group it draws nothing itself, and
     * visibility set on it is applied to the views it references.
     */
    @NonNull
    public final Group masterGroup;
    /**
     * Resolved from R.id.fl_paint_color_container, not fl_paint_color. The constructor takes
     * paintColorLayout first and this one second, the reverse of the order declared here.
     */
    @NonNull
    public final FrameLayout paintColorContainer;
    /**
     * Resolved from R.id.fl_paint_color. It shares its type with paintColorContainer, so swapping
     * the two arguments would still compile and would bind the wrong views.
     */
    @NonNull
    public final FrameLayout paintColorLayout;
    /**
     * Resolved from R.id.fl_paint_tip_content, the third FrameLayout.
     */
    @NonNull
    public final FrameLayout paintTipContent;
    /**
     * The view handed to bind, cast to ConstraintLayout there. getRoot returns it, and it is the
     * tree in which every other field was searched.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Resolved from R.id.group_watcher, the second Group.
     */
    @NonNull
    public final Group watcherGroup;
    /**
     * First of fourteen ImageView fields, each resolved from an iv_ id; this one comes from
     * R.id.iv_brush.
     */
    @NonNull
    public final ImageView brushIcon;
    /**
     * Resolved from R.id.iv_canvas_color. canvasColorView and canvasColorLockIcon have ids of
     * their own.
     */
    @NonNull
    public final ImageView canvasColorIcon;
    /**
     * Resolved from R.id.iv_canvas_color_lock. The tv_ id with the same suffix backs
     * canvasColorLockText.
     */
    @NonNull
    public final ImageView canvasColorLockIcon;
    /**
     * Resolved from R.id.iv_count_down. countDownLayout and countDownText come from their own ids.
     */
    @NonNull
    public final ImageView countDownIcon;
    /**
     * Resolved from R.id.iv_download.
     */
    @NonNull
    public final ImageView downloadIcon;
    /**
     * Resolved from R.id.iv_download_master, a different id from downloadIcon's iv_download.
     */
    @NonNull
    public final ImageView downloadMasterIcon;
    /**
     * Resolved from R.id.iv_eraser_width, separate from the eraserWidthView custom view.
     */
    @NonNull
    public final ImageView eraserWidthIcon;
    /**
     * Resolved from R.id.iv_flower.
     */
    @NonNull
    public final ImageView flowerIcon;
    /**
     * Resolved from R.id.iv_paint_color. paintColorView, paintColorLayout and paintColorContainer
     * are three more views with paint_color in their ids.
     */
    @NonNull
    public final ImageView paintColorIcon;
    /**
     * Resolved from R.id.iv_paint_width, separate from the paintWidthView custom view.
     */
    @NonNull
    public final ImageView paintWidthIcon;
    /**
     * Resolved from R.id.iv_redo; undoIcon comes from iv_undo.
     */
    @NonNull
    public final ImageView redoIcon;
    /**
     * Resolved from R.id.iv_share.
     */
    @NonNull
    public final ImageView shareIcon;
    /**
     * Resolved from R.id.iv_shit.
     */
    @NonNull
    public final ImageView shitIcon;
    /**
     * Resolved from R.id.iv_undo, the last ImageView lookup in bind's chain.
     */
    @NonNull
    public final ImageView undoIcon;
    /**
     * Resolved from R.id.ll_count_down, the only LinearLayout in the binding.
     */
    @NonNull
    public final LinearLayout countDownLayout;
    /**
     * Resolved from R.id.native_paint_view. The cast in bind requires the view with that id to be
     * a NativePaintView.
     */
    @NonNull
    public final NativePaintView nativePaintView;
    /**
     * Resolved from R.id.paint_color_view. The cast in bind requires a
     * NativeGamePaintPaintColorView there.
     */
    @NonNull
    public final NativeGamePaintPaintColorView paintColorView;
    /**
     * Resolved from R.id.paint_width_view. The cast in bind requires a
     * NativeGamePaintPaintWidthView there.
     */
    @NonNull
    public final NativeGamePaintPaintWidthView paintWidthView;
    /**
     * First of three SVGAPlayerImageView fields, resolved from R.id.svga_brush. frameSvga and
     * tipSvga follow from svga_frame and svga_tip.
     */
    @NonNull
    public final SVGAPlayerImageView brushSvga;
    @NonNull
    public final SVGAPlayerImageView frameSvga;
    @NonNull
    public final SVGAPlayerImageView tipSvga;
    /**
     * First of four TextView fields, resolved from R.id.tv_canvas_color_lock.
     */
    @NonNull
    public final TextView canvasColorLockText;
    /**
     * Resolved from R.id.tv_count_down.
     */
    @NonNull
    public final TextView countDownText;
    /**
     * Resolved from R.id.tv_paint_tip; paintTipContent comes from fl_paint_tip_content.
     */
    @NonNull
    public final TextView paintTipText;
    /**
     * Resolved from R.id.tv_tip, the last TextView looked up before the placeholder.
     */
    @NonNull
    public final TextView tipText;
    /**
     * Resolved from R.id.view_placeholder and typed as plain View, so bind accepts any view class
     * at that id without a cast.
     */
    @NonNull
    public final View placeholderView;

    /**
     * Takes the root and then the 34 children in a fixed order, which bind's return statement
     * repeats. Many parameters share a type: fourteen ImageViews, four TextViews, three
     * FrameLayouts, three SVGAPlayerImageViews and two Groups. Reordering either list would still
     * compile but would put views in the wrong fields.
     */
    public FragmentNativeGamePaintBinding(@NonNull ConstraintLayout rootView, @NonNull NativeGamePaintCanvasColorView canvasColorView, @NonNull ConstraintLayout contentLayout, @NonNull NativeGamePaintEraserWidthView eraserWidthView, @NonNull FrameLayout paintColorLayout, @NonNull FrameLayout paintColorContainer, @NonNull FrameLayout paintTipContent, @NonNull Group masterGroup, @NonNull Group watcherGroup, @NonNull ImageView brushIcon, @NonNull ImageView canvasColorIcon, @NonNull ImageView canvasColorLockIcon, @NonNull ImageView countDownIcon, @NonNull ImageView downloadIcon, @NonNull ImageView downloadMasterIcon, @NonNull ImageView eraserWidthIcon, @NonNull ImageView flowerIcon, @NonNull ImageView paintColorIcon, @NonNull ImageView paintWidthIcon, @NonNull ImageView redoIcon, @NonNull ImageView shareIcon, @NonNull ImageView shitIcon, @NonNull ImageView undoIcon, @NonNull LinearLayout countDownLayout, @NonNull NativePaintView nativePaintView, @NonNull NativeGamePaintPaintColorView paintColorView, @NonNull NativeGamePaintPaintWidthView paintWidthView, @NonNull SVGAPlayerImageView brushSvga, @NonNull SVGAPlayerImageView frameSvga, @NonNull SVGAPlayerImageView tipSvga, @NonNull TextView canvasColorLockText, @NonNull TextView countDownText, @NonNull TextView paintTipText, @NonNull TextView tipText, @NonNull View placeholderView) {
        // Nothing is checked here. The @NonNull annotations are not enforced at run time, so
        // callers other than bind must pass non-null views themselves.
        this.rootView = rootView;
        this.canvasColorView = canvasColorView;
        this.contentLayout = contentLayout;
        this.eraserWidthView = eraserWidthView;
        this.paintColorLayout = paintColorLayout;
        this.paintColorContainer = paintColorContainer;
        this.paintTipContent = paintTipContent;
        this.masterGroup = masterGroup;
        this.watcherGroup = watcherGroup;
        this.brushIcon = brushIcon;
        this.canvasColorIcon = canvasColorIcon;
        this.canvasColorLockIcon = canvasColorLockIcon;
        this.countDownIcon = countDownIcon;
        this.downloadIcon = downloadIcon;
        this.downloadMasterIcon = downloadMasterIcon;
        this.eraserWidthIcon = eraserWidthIcon;
        this.flowerIcon = flowerIcon;
        this.paintColorIcon = paintColorIcon;
        this.paintWidthIcon = paintWidthIcon;
        this.redoIcon = redoIcon;
        this.shareIcon = shareIcon;
        this.shitIcon = shitIcon;
        this.undoIcon = undoIcon;
        this.countDownLayout = countDownLayout;
        this.nativePaintView = nativePaintView;
        this.paintColorView = paintColorView;
        this.paintWidthView = paintWidthView;
        this.brushSvga = brushSvga;
        this.frameSvga = frameSvga;
        this.tipSvga = tipSvga;
        this.canvasColorLockText = canvasColorLockText;
        this.countDownText = countDownText;
        this.paintTipText = paintTipText;
        this.tipText = tipText;
        this.placeholderView = placeholderView;
    }

    /**
     * Returns the same root instance on every call. The narrower ConstraintLayout return type lets
     * callers skip a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNativeGamePaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root has no parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNativeGamePaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout parameters, and root stays the layout's own root view; inflating with
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_native_game_paint, parent, false);
        // With attachToParent true the parent must be non-null; a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is attached before bind runs, so a missing id throws after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentNativeGamePaintBinding bind(@NonNull View rootView) {
        NativeGamePaintCanvasColorView canvasColorView;
        ConstraintLayout contentLayout;
        NativeGamePaintEraserWidthView eraserWidthView;
        FrameLayout paintColorLayout;
        FrameLayout paintColorContainer;
        FrameLayout paintTipContent;
        Group masterGroup;
        Group watcherGroup;
        ImageView brushIcon;
        ImageView canvasColorIcon;
        ImageView canvasColorLockIcon;
        ImageView countDownIcon;
        ImageView downloadIcon;
        ImageView downloadMasterIcon;
        ImageView eraserWidthIcon;
        ImageView flowerIcon;
        ImageView paintColorIcon;
        ImageView paintWidthIcon;
        ImageView redoIcon;
        ImageView shareIcon;
        ImageView shitIcon;
        ImageView undoIcon;
        LinearLayout countDownLayout;
        NativePaintView nativePaintView;
        NativeGamePaintPaintColorView paintColorView;
        NativeGamePaintPaintWidthView paintWidthView;
        SVGAPlayerImageView brushSvga;
        SVGAPlayerImageView frameSvga;
        SVGAPlayerImageView tipSvga;
        TextView canvasColorLockText;
        TextView countDownText;
        TextView paintTipText;
        TextView tipText;
        View placeholderView;
        // view aliases rootView for the lookups, the final cast and the error message.
        View view = rootView;
        // id is reassigned before each lookup and read only by the throw, so it always names the
        // last id tried.
        int id = com.zalvotec.who.nativegame.R.id.canvas_color_view;
        // findChildViewById searches only beneath view, not view itself. If a view with this id
        // has a different class, the cast throws ClassCastException rather than the
        // NullPointerException at the end.
        canvasColorView = (NativeGamePaintCanvasColorView) ViewBindings.findChildViewById(view, id);
        // Each non-null check gates everything after it, so no later view is looked up once one is
        // missing.
        if (canvasColorView != null) {
            id = com.zalvotec.who.nativegame.R.id.cl_content;
            contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = com.zalvotec.who.nativegame.R.id.eraser_width_view;
                eraserWidthView = (NativeGamePaintEraserWidthView) ViewBindings.findChildViewById(view, id);
                if (eraserWidthView != null) {
                    id = com.zalvotec.who.nativegame.R.id.fl_paint_color;
                    paintColorLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (paintColorLayout != null) {
                        id = com.zalvotec.who.nativegame.R.id.fl_paint_color_container;
                        paintColorContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (paintColorContainer != null) {
                            id = com.zalvotec.who.nativegame.R.id.fl_paint_tip_content;
                            paintTipContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (paintTipContent != null) {
                                id = com.zalvotec.who.nativegame.R.id.group_master;
                                // A Group is an ordinary child view of the ConstraintLayout, so
                                // the same search finds it like any other view.
                                masterGroup = (Group) ViewBindings.findChildViewById(view, id);
                                if (masterGroup != null) {
                                    id = com.zalvotec.who.nativegame.R.id.group_watcher;
                                    watcherGroup = (Group) ViewBindings.findChildViewById(view, id);
                                    if (watcherGroup != null) {
                                        id = com.zalvotec.who.nativegame.R.id.iv_brush;
                                        // The fourteen iv_ lookups run from iv_brush to iv_undo,
                                        // in the same alphabetical order as the rest of the chain.
                                        brushIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (brushIcon != null) {
                                            id = com.zalvotec.who.nativegame.R.id.iv_canvas_color;
                                            canvasColorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (canvasColorIcon != null) {
                                                id = com.zalvotec.who.nativegame.R.id.iv_canvas_color_lock;
                                                canvasColorLockIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (canvasColorLockIcon != null) {
                                                    id = com.zalvotec.who.nativegame.R.id.iv_count_down;
                                                    countDownIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (countDownIcon != null) {
                                                        id = com.zalvotec.who.nativegame.R.id.iv_download;
                                                        downloadIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (downloadIcon != null) {
                                                            id = com.zalvotec.who.nativegame.R.id.iv_download_master;
                                                            downloadMasterIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (downloadMasterIcon != null) {
                                                                id = com.zalvotec.who.nativegame.R.id.iv_eraser_width;
                                                                eraserWidthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (eraserWidthIcon != null) {
                                                                    id = com.zalvotec.who.nativegame.R.id.iv_flower;
                                                                    flowerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (flowerIcon != null) {
                                                                        id = com.zalvotec.who.nativegame.R.id.iv_paint_color;
                                                                        paintColorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (paintColorIcon != null) {
                                                                            id = com.zalvotec.who.nativegame.R.id.iv_paint_width;
                                                                            paintWidthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (paintWidthIcon != null) {
                                                                                id = com.zalvotec.who.nativegame.R.id.iv_redo;
                                                                                redoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (redoIcon != null) {
                                                                                    id = com.zalvotec.who.nativegame.R.id.iv_share;
                                                                                    shareIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (shareIcon != null) {
                                                                                        id = com.zalvotec.who.nativegame.R.id.iv_shit;
                                                                                        shitIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (shitIcon != null) {
                                                                                            id = com.zalvotec.who.nativegame.R.id.iv_undo;
                                                                                            undoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (undoIcon != null) {
                                                                                                id = com.zalvotec.who.nativegame.R.id.ll_count_down;
                                                                                                countDownLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (countDownLayout != null) {
                                                                                                    id = com.zalvotec.who.nativegame.R.id.native_paint_view;
                                                                                                    // native_paint_view is looked up only after every id
                                                                                                    // before it in alphabetical order has been found,
                                                                                                    // including all fourteen iv_ ids and ll_count_down.
                                                                                                    nativePaintView = (NativePaintView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (nativePaintView != null) {
                                                                                                        id = com.zalvotec.who.nativegame.R.id.paint_color_view;
                                                                                                        paintColorView = (NativeGamePaintPaintColorView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (paintColorView != null) {
                                                                                                            id = com.zalvotec.who.nativegame.R.id.paint_width_view;
                                                                                                            paintWidthView = (NativeGamePaintPaintWidthView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (paintWidthView != null) {
                                                                                                                id = com.zalvotec.who.nativegame.R.id.svga_brush;
                                                                                                                // The three SVGA lookups run one after another. A
                                                                                                                // layout missing svga_tip still reports svga_tip,
                                                                                                                // even though svga_brush and svga_frame were found.
                                                                                                                brushSvga = (SVGAPlayerImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (brushSvga != null) {
                                                                                                                    id = com.zalvotec.who.nativegame.R.id.svga_frame;
                                                                                                                    frameSvga = (SVGAPlayerImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (frameSvga != null) {
                                                                                                                        id = com.zalvotec.who.nativegame.R.id.svga_tip;
                                                                                                                        tipSvga = (SVGAPlayerImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tipSvga != null) {
                                                                                                                            id = com.zalvotec.who.nativegame.R.id.tv_canvas_color_lock;
                                                                                                                            canvasColorLockText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (canvasColorLockText != null) {
                                                                                                                                id = com.zalvotec.who.nativegame.R.id.tv_count_down;
                                                                                                                                countDownText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (countDownText != null) {
                                                                                                                                    id = com.zalvotec.who.nativegame.R.id.tv_paint_tip;
                                                                                                                                    paintTipText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (paintTipText != null) {
                                                                                                                                        id = com.zalvotec.who.nativegame.R.id.tv_tip;
                                                                                                                                        tipText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tipText != null) {
                                                                                                                                            id = com.zalvotec.who.nativegame.R.id.view_placeholder;
                                                                                                                                            // No cast here, which matches the field's plain View
                                                                                                                                            // type.
                                                                                                                                            placeholderView = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (placeholderView != null) {
                                                                                                                                                // Reached only when all 34 lookups succeeded. view
                                                                                                                                                // is cast to ConstraintLayout here, so a root of
                                                                                                                                                // another class throws ClassCastException only after
                                                                                                                                                // every child was found.
                                                                                                                                                return new FragmentNativeGamePaintBinding((ConstraintLayout) view, canvasColorView, contentLayout, eraserWidthView, paintColorLayout, paintColorContainer, paintTipContent, masterGroup, watcherGroup, brushIcon, canvasColorIcon, canvasColorLockIcon, countDownIcon, downloadIcon, downloadMasterIcon, eraserWidthIcon, flowerIcon, paintColorIcon, paintWidthIcon, redoIcon, shareIcon, shitIcon, undoIcon, countDownLayout, nativePaintView, paintColorView, paintWidthView, brushSvga, frameSvga, tipSvga, canvasColorLockText, countDownText, paintTipText, tipText, placeholderView);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message. For an
        // id with no resource entry it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
