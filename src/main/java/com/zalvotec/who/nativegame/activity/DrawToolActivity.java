/*
 * Runs a full-screen drawing canvas built on NativePaintView and its tool popups, and records each
 * stroke, undo, redo and canvas change as JSON. Recorded paths are batched in a StringBuffer and
 * appended to a plain cache file on PaintLocalManager's executor. A DrawHandler thread replays
 * that cache after recreation, or replays a gzipped drawing from a "feed" extra. onCreate starts
 * that thread before getIntentParameter, which either calls initView directly or posts a replay
 * that ends in initView. Saving renders a bitmap to files and the photo album, then finishes or
 * opens the feed publisher, depending on saveType.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.game.bean.DrawToolBean;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.DrawToolConfig;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.widget.NativePaintView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import unnamed.ColorPickerPopup;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.EraserWidthPopupWindow;
import unnamed.PaintColorPopup;
import unnamed.PaintLocalManager;
import unnamed.PaintWidthPopup;
import unnamed.PhotoBrowserBuilder;
import unnamed.PaintRefreshEventBase;
import unnamed.AppProcessUtils;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.BitmapTarget;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.ViewResourceTarget;
import com.bumptech.glide.Glide;

@Route(path = "/nativegame/showdrawtool")
public class DrawToolActivity extends BaseActivity implements NativePaintView.PaintActionListener {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "scene")
    String scene;
    /**
     * Selects the save branch in save(): 2 and 3 open the publisher, and any other value,
     * including the default 0, saves and finishes.
     */
    @Autowired(name = "saveType")
    int saveType;
    @Autowired(name = "referImageUrl")
    String referImageUrl;
    @Autowired(name = "backgroundImageUrl")
    String backgroundImageUrl;
    @Autowired(name = "extraParams")
    String extraParams;
    private TextView tvTitle;
    private FrameLayout flLoading;
    private WBLoadingView loadingView;
    private TextView tvSave;
    private ImageView ivTemplate;
    private CardView cardViewPaint;
    private NativePaintView nativePaintView;
    private SVGAPlayerImageView svgaScaleGuide;
    private ImageView ivScaleGuide;
    private RelativeLayout rlConfig;
    private ImageView ivPaintColor;
    private ImageView ivCanvasColor;
    private ImageView ivPaintWidth;
    private ImageView ivEraserWidth;
    private ImageView ivUndo;
    private ImageView ivRedo;
    private FrameLayout viewPaintColor;
    private View viewCanvasColor;
    private TextView tvPaintWidth;
    private TextView tvEraserWidth;
    private DrawToolConfig.PaintbrushColorList paintColorList;
    private PaintColorPopup paintColorPopupWindow;
    private Target<Drawable> paintColorTarget;
    private DrawToolConfig.CanvasColorConfig canvasColorList;
    private ColorPickerPopup canvasColorPopupWindow;
    private PaintWidthPopup paintWidthPopupWindow;
    private EraserWidthPopupWindow eraserWidthPopupWindow;
    /**
     * Paint type to restore when a non-eraser tool is tapped after the eraser. -1 means there is
     * nothing to restore.
     */
    private int lastPaintType = -1;
    private GradientDrawable paintColorDrawable;
    private GradientDrawable canvasColorDrawable;
    /**
     * Stroke currently being recorded. onDown assigns it and onPathInvalid sets it to null, so the
     * move and up callbacks expect an onDown to have come first.
     */
    private NativePathInfo mNativePathInfo;
    /**
     * Non-null only when a drawing is reopened from the "feed" extra. It is then updated with new
     * file paths and times on save.
     */
    private PaintLocalBean paintLocalBean;
    /**
     * Collects the image path, text path and URLs that save() passes on to the publisher when
     * saveType is 3.
     */
    private DrawToolBean drawToolBean = new DrawToolBean();
    /**
     * Blocks a second save while one is running. Only the UI-thread callbacks in save() clear it.
     */
    private boolean isSaving;
    private static final int REQUEST_CODE_FEED = 1;
    private static final int DRAW_HANDLER_WHAT_DECODE_CACHE_FILE = 0;
    private static final int DRAW_HANDLER_WHAT_DECODE_FILE = 1;
    private static final String KEY_CACHE_FILE_NAME = "keyCacheFileName";
    /**
     * Target of the gzipped, complete JSON path array. A new drawing gets a timestamped name under
     * downloadPathsDir; a reopened drawing keeps its existing file.
     */
    private String fileName;
    /**
     * Plain-text file holding the path array without its closing bracket. It is kept across
     * recreation through the saved state and deleted in finish().
     */
    private String cacheFileName;
    private HandlerThread drawThread;
    private DrawHandler drawHandler;
    /**
     * In-memory tail of the cache file's content. It is created with "[" on first use and replaced
     * after each write to the file.
     */
    private StringBuffer localNativePathInfos;
    /**
     * Last recorded touch position, used by onMove to skip repeated samples. onUp resets it to
     * 0,0.
     */
    private float lastX;
    private float lastY;

    /**
     * Finds every view once after setContentView. All clickable views route to the single onClick
     * dispatcher below.
     */
    private void bindView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        flLoading = view.findViewById(R.id.fl_loading);
        loadingView = view.findViewById(R.id.loading_view);
        tvSave = view.findViewById(R.id.tv_save);
        ivTemplate = view.findViewById(R.id.iv_template);
        cardViewPaint = view.findViewById(R.id.card_view_paint);
        nativePaintView = view.findViewById(R.id.native_paint_view);
        svgaScaleGuide = view.findViewById(R.id.svga_scale_guide);
        ivScaleGuide = view.findViewById(R.id.iv_scale_guide);
        rlConfig = view.findViewById(R.id.rl_config);
        ivPaintColor = view.findViewById(R.id.iv_paint_color);
        ivCanvasColor = view.findViewById(R.id.iv_canvas_color);
        ivPaintWidth = view.findViewById(R.id.iv_paint_width);
        ivEraserWidth = view.findViewById(R.id.iv_eraser_width);
        ivUndo = view.findViewById(R.id.iv_undo);
        ivRedo = view.findViewById(R.id.iv_redo);
        viewPaintColor = view.findViewById(R.id.view_paint_color);
        viewCanvasColor = view.findViewById(R.id.view_canvas_color);
        tvPaintWidth = view.findViewById(R.id.tv_paint_width);
        tvEraserWidth = view.findViewById(R.id.tv_eraser_width);
        view.findViewById(R.id.iv_template).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.tv_save).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.tv_change).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_paint_color).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_canvas_color).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_paint_width).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_eraser_width).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_undo).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_redo).setOnClickListener(v -> onClick(v));
    }

    /**
     * Decides between a new drawing and a reopened one, based on the serializable "feed" extra.
     * cacheFileName is non-null here only when it was restored from saved state and that cache has
     * already been replayed. In that case the existing name is kept and no new replay starts.
     */
    private void getIntentParameter() {
        FeedModelShare feedModelShare = (FeedModelShare) getIntent().getSerializableExtra("feed");
        if (feedModelShare == null) {
            // Both names come from the current time in milliseconds, so two launches within the
            // same millisecond would share a name.
            fileName = PaintLocalManager.downloadPathsDir + System.currentTimeMillis();
            if (cacheFileName == null) {
                cacheFileName = PaintLocalManager.cachePathsDir + System.currentTimeMillis();
            }
            initView();
        } else {
            paintLocalBean = feedModelShare.paintLocalBean;
            fileName = paintLocalBean.getTextLocalFilePath();
            if (cacheFileName == null) {
                cacheFileName = PaintLocalManager.cachePathsDir + System.currentTimeMillis();
                // A reopened drawing is replayed on the draw thread. The handler calls initView
                // after the last path is drawn, and the canvas stays non-drawable until then
                // because onCreate disabled it.
                drawHandler.sendMessage(drawHandler.obtainMessage(DRAW_HANDLER_WHAT_DECODE_FILE, fileName));
            } else {
                initView();
            }
        }
    }

    /**
     * Finishes setup once any replay is done: hides the loading overlay, enables drawing, applies
     * default tools, loads the optional images and requests the tool configuration.
     */
    private void initView() {
        tvTitle.setText(title);
        flLoading.setVisibility(View.INVISIBLE);
        loadingView.stop();

        tvSave.setVisibility(View.VISIBLE);
        cardViewPaint.setVisibility(View.VISIBLE);
        if (UserInfoSPManager.getInstance().isDrawToolScaleGuide()) {
            svgaScaleGuide.setVisibility(View.VISIBLE);
            ivScaleGuide.setVisibility(View.VISIBLE);
        }

        // Defaults are an eraser width of 1, a paint width of 3 and black. In the width popups'
        // label mapping, 3 is shown as "2" and 1 as "1".
        nativePaintView.setIsCanDraw(true, true);
        nativePaintView.setEraserWidth(1.0F);
        nativePaintView.setPaintWidth(3.0F);
        nativePaintView.setPaintColor(Color.BLACK);
        nativePaintView.setNormalPaintType();
        nativePaintView.setScaleCanvasEnable(true);
        nativePaintView.setOnPaintActionListener(this);
        // After a replay the history may already hold paths, so the buttons take their state from
        // the view instead of starting disabled.
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
        paintColorDrawable = (GradientDrawable) viewPaintColor.getBackground();
        // mutate() gives this drawable its own state, so changing the swatch color does not change
        // other drawables loaded from the same resource.
        paintColorDrawable.mutate();
        paintColorDrawable.setColor(Color.BLACK);
        canvasColorDrawable = (GradientDrawable) viewCanvasColor.getBackground();
        canvasColorDrawable.mutate();
        // A white canvas is shown as a transparent swatch; any other color is shown as itself.
        if (nativePaintView.getCanvasColor() == Color.WHITE) {
            canvasColorDrawable.setColor(Color.TRANSPARENT);
        } else {
            canvasColorDrawable.setColor(nativePaintView.getCanvasColor());
        }
        if (referImageUrl == null) {
            ivTemplate.setVisibility(View.GONE);
            // Without a reference image, the paint card moves to the parent's top with zero
            // margin, taking the space of the hidden template.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardViewPaint.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cardViewPaint.requestLayout();
        } else {
            ivTemplate.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap()
                    .load(referImageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(6))
                    .into(ivTemplate);
        }
        if (backgroundImageUrl != null) {
            // The background bitmap goes into the paint view itself. A cleared resource removes
            // it, and a failed load leaves the canvas unchanged.
            Glide.with(this)
                    .asBitmap()
                    .load(backgroundImageUrl)
                    .centerCrop()
                    .into(new ViewResourceTarget<View, Bitmap>(nativePaintView) {
                        @Override
                        public void onResourceCleared(@Nullable Drawable drawable) {
                            nativePaintView.setBackgroundBitmap(null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                            nativePaintView.setBackgroundBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }
                    });
        }
        // The config request is added to the composite subscription. Errors and failures leave
        // both lists null, so the paint-color and canvas-color taps then do nothing.
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getPaintingToolsConfig(scene)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<DrawToolConfig>() {
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int code, String msg, DrawToolConfig drawToolConfig) {

                    }

                    @Override
                    public void onSuccess(DrawToolConfig data, String msg) {
                        DrawToolConfig.PaintbrushColorList paintColorList = data.getPaintbrushColorList();
                        // The paint-color tool is shown only when the list, its group names and
                        // its configs are all present.
                        if (paintColorList == null || paintColorList.getSceneGroupNameList() == null || paintColorList.getPaintbrushConfig() == null) {
                            ivPaintColor.setVisibility(View.GONE);
                            viewPaintColor.setVisibility(View.GONE);
                        } else {
                            ivPaintColor.setVisibility(View.VISIBLE);
                            viewPaintColor.setVisibility(View.VISIBLE);
                            DrawToolActivity.this.paintColorList = paintColorList;
                        }
                        DrawToolConfig.CanvasColorConfig canvasColorList = data.getCanvasColorConfig();
                        // A background image always hides the canvas-color tool, because the image
                        // covers the canvas.
                        if (backgroundImageUrl != null || canvasColorList == null || canvasColorList.getSceneGroupNameList() == null || canvasColorList.getCanvasConfig() == null) {
                            ivCanvasColor.setVisibility(View.GONE);
                            viewCanvasColor.setVisibility(View.GONE);
                        } else {
                            ivCanvasColor.setVisibility(View.VISIBLE);
                            viewCanvasColor.setVisibility(View.VISIBLE);
                            DrawToolActivity.this.canvasColorList = canvasColorList;
                        }
                    }
                }));
    }

    /**
     * Adds one point to the current stroke as a two-element list of density-scaled coordinates. It
     * requires mNativePathInfo to be set, as onDown does.
     */
    private void nativePathInfoAddOnePath(float x, float y) {
        ArrayList<Float> list = new ArrayList<>();
        list.add(scalePosition(x));
        list.add(scalePosition(y));
        mNativePathInfo.path.add(list);
    }

    /**
     * Converts view pixels to density-independent units. For example, x = 300 with a density of
     * 3.0 is stored as 100.
     */
    private float scalePosition(float v) {
        return v / nativePaintView.getDensity();
    }

    private void exit() {
        // Exits at once while the loading overlay is showing or when nothing has been drawn.
        // Otherwise it asks for confirmation, and only the negative button finishes.
        if (flLoading.getVisibility() == View.VISIBLE || nativePaintView.getDrawCount() == 0) {
            finish();
        } else {
            ICyraBexDialogFragment.createBuilder(this)
                    .setMessage(R.string.game_exit_without_save_painting)
                    .setNegativeText(com.zalvotec.business.base.R.string.exit)
                    .setPositiveText(R.string.game_go_on_painting)
                    .setPositiveTextColor(Color.parseColor("#21DB9E"))
                    .setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                        @Override
                        public void setNegativeClickListener() {
                            finish();
                        }

                        @Override
                        public void setPositiveClickListener(String name, String username, Bundle bundle) {
                        }
                    })
                    .show(getSupportFragmentManager(), null);
        }
    }

    /**
     * One dispatcher for all tool buttons. Each tool button marks itself selected and clears the
     * others, then toggles its popup, which is created on first use.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_template) {
            PhotoBrowserBuilder.create(DrawToolActivity.this)
                    .addImageUrl(referImageUrl)
                    .showShare(false)
                    .hideBar(true)
                    .showIndicator(false)
                    .processName(AppProcessUtils.getCurrentProcessName(this))
                    .show();
        } else if (id == R.id.iv_back) {
            exit();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_change) {
            // The change button has no action here.
        } else if (id == R.id.iv_paint_color) {
            if (paintColorList != null) {
                // Leaving the eraser restores the paint type saved when the eraser was chosen,
                // then resets the marker to -1.
                if (lastPaintType != -1) {
                    nativePaintView.setPaintType(lastPaintType);
                    lastPaintType = -1;
                }
                ivPaintColor.setSelected(true);
                ivCanvasColor.setSelected(false);
                ivPaintWidth.setSelected(false);
                ivEraserWidth.setSelected(false);
                if (paintColorPopupWindow == null) {
                    // The popup is built once from the config list held at first tap. Lists that
                    // arrive later are not applied to an existing popup.
                    paintColorPopupWindow = new PaintColorPopup(this, rlConfig.getWidth(), ivPaintColor.getTop(), paintColorList, new PaintColorPopup.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int type, int color, String text, String url) {
                            // Clears any earlier image request so that a late load from a previous
                            // choice cannot overwrite the new swatch.
                            if (paintColorTarget != null) {
                                Glide.with(DrawToolActivity.this).clear(paintColorTarget);
                                paintColorTarget = null;
                            }
                            switch (type) {
                                // Type 1 is a plain color shown directly in the swatch. Types 2, 3
                                // and 4 switch to special paint types and show an overlay on a
                                // transparent swatch; any other type changes nothing.
                                case 1:
                                    nativePaintView.setPaintColor(color);
                                    paintColorDrawable.setColor(color);
                                    viewPaintColor.setForeground(null);
                                    break;
                                case 2:
                                    nativePaintView.setLightPaintType(null);
                                    paintColorDrawable.setColor(Color.TRANSPARENT);
                                    viewPaintColor.setForeground(getResources().getDrawable(R.drawable.relation_color_choice));
                                    break;
                                case 3:
                                    nativePaintView.setMultiColorPaintType();
                                    paintColorDrawable.setColor(Color.TRANSPARENT);
                                    viewPaintColor.setForeground(getResources().getDrawable(R.drawable.vip_color_choice));
                                    break;
                                case 4:
                                    nativePaintView.setNeonPaintType(text);
                                    paintColorDrawable.setColor(Color.TRANSPARENT);
                                    // The target is kept in a field so the next selection can
                                    // clear it. onLoadCleared then removes the overlay.
                                    paintColorTarget = new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            viewPaintColor.setForeground(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                            viewPaintColor.setForeground(null);
                                        }
                                    };
                                    Glide.with(DrawToolActivity.this)
                                            .load(url)
                                            .into(paintColorTarget);
                                    break;
                            }
                        }
                    });
                }
                if (paintColorPopupWindow.isShowing()) {
                    paintColorPopupWindow.dismiss();
                } else {
                    paintColorPopupWindow.showAsDropDown(rlConfig, 0, ivPaintColor.getTop());
                }
            }
        } else if (id == R.id.iv_canvas_color) {
            if (canvasColorList != null) {
                if (lastPaintType != -1) {
                    nativePaintView.setPaintType(lastPaintType);
                    lastPaintType = -1;
                }
                ivPaintColor.setSelected(false);
                ivCanvasColor.setSelected(true);
                ivPaintWidth.setSelected(false);
                ivEraserWidth.setSelected(false);
                if (canvasColorPopupWindow == null) {
                    canvasColorPopupWindow = new ColorPickerPopup(this, rlConfig.getWidth(), ivPaintColor.getTop(), canvasColorList, new ColorPickerPopup.ColorListener() {
                        @Override
                        public void onColorSelected(int color) {
                            nativePaintView.setCanvasColor(color);
                            if (color == Color.WHITE) {
                                canvasColorDrawable.setColor(Color.TRANSPARENT);
                            } else {
                                canvasColorDrawable.setColor(nativePaintView.getCanvasColor());
                            }
                        }
                    });
                }
                if (canvasColorPopupWindow.isShowing()) {
                    canvasColorPopupWindow.dismiss();
                } else {
                    canvasColorPopupWindow.showAsDropDown(rlConfig, 0, ivPaintColor.getTop());
                }
            }
        } else if (id == R.id.iv_paint_width) {
            if (lastPaintType != -1) {
                nativePaintView.setPaintType(lastPaintType);
                lastPaintType = -1;
            }
            ivPaintColor.setSelected(false);
            ivCanvasColor.setSelected(false);
            ivPaintWidth.setSelected(true);
            ivEraserWidth.setSelected(false);
            if (paintWidthPopupWindow == null) {
                paintWidthPopupWindow = new PaintWidthPopup(this, rlConfig.getWidth(), ivPaintColor.getTop(), new PaintWidthPopup.PaintWidthListener() {
                    @Override
                    public void onWidthSelected(float paintWidth) {
                        // Widths apply only while the view reports a stroke type; otherwise the
                        // user gets a toast and nothing changes.
                        if (!nativePaintView.isStrokeType()) {
                            AppToastUtil.show(R.string.game_special_color_can_not_choose_width);
                        } else {
                            nativePaintView.setPaintWidth(paintWidth);
                            nativePaintView.setNormalPaintType();
                            // The label maps widths 1, 3, 8, 16 and 32 to "1" through "5" using
                            // exact float comparison. Any other width leaves the label as it was.
                            if (paintWidth == 1.0F) {
                                tvPaintWidth.setText("1");
                            } else if (paintWidth == 3.0F) {
                                tvPaintWidth.setText("2");
                            } else if (paintWidth == 8.0F) {
                                tvPaintWidth.setText("3");
                            } else if (paintWidth == 16.0F) {
                                tvPaintWidth.setText("4");
                            } else if (paintWidth == 32.0F) {
                                tvPaintWidth.setText("5");
                            }
                        }
                    }
                });
            }
            if (paintWidthPopupWindow.isShowing()) {
                paintWidthPopupWindow.dismiss();
            } else {
                paintWidthPopupWindow.showAsDropDown(rlConfig, 0, ivPaintColor.getTop());
            }
        } else if (id == R.id.iv_eraser_width) {
            // The current type is remembered only when it is not 2. Tapping the eraser again while
            // already at type 2 therefore keeps the type remembered earlier.
            if (nativePaintView.getPaintType() != 2) {
                lastPaintType = nativePaintView.getPaintType();
            }
            nativePaintView.setEraserPaintType();
            ivPaintColor.setSelected(false);
            ivCanvasColor.setSelected(false);
            ivPaintWidth.setSelected(false);
            ivEraserWidth.setSelected(true);
            if (eraserWidthPopupWindow == null) {
                eraserWidthPopupWindow = new EraserWidthPopupWindow(this, rlConfig.getWidth(), ivPaintColor.getTop(), new EraserWidthPopupWindow.OnEraserActionListener() {
                    @Override
                    public void onClearClick() {
                        // Here the positive button reads cancel and does nothing, while the
                        // negative button clears the canvas and returns to the normal paint type.
                        ICyraBexDialogFragment.createBuilder(DrawToolActivity.this)
                                .setMessage(R.string.game_clear_canvas_or_not)
                                .setPositiveText(com.zalvotec.core.base.R.string.cancel)
                                .setNegativeText(com.zalvotec.core.base.R.string.clear)
                                .setPositiveTextColor(Color.parseColor("#21DB9E"))
                                .setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                                    @Override
                                    public void setNegativeClickListener() {
                                        nativePaintView.clearCanvas();
                                        nativePaintView.setNormalPaintType();
                                    }

                                    @Override
                                    public void setPositiveClickListener(String name, String username, Bundle bundle) {
                                    }
                                })
                                .show(getSupportFragmentManager(), null);
                    }

                    @Override
                    public void onEraserWidthSelected(float eraserWidth) {
                        nativePaintView.setEraserWidth(eraserWidth);
                        nativePaintView.setEraserPaintType();
                        // Uses the same width-to-label mapping as the paint width popup, applied
                        // to the eraser label.
                        if (eraserWidth == 1.0F) {
                            tvEraserWidth.setText("1");
                        } else if (eraserWidth == 3.0F) {
                            tvEraserWidth.setText("2");
                        } else if (eraserWidth == 8.0F) {
                            tvEraserWidth.setText("3");
                        } else if (eraserWidth == 16.0F) {
                            tvEraserWidth.setText("4");
                        } else if (eraserWidth == 32.0F) {
                            tvEraserWidth.setText("5");
                        }
                    }
                });
            }
            if (eraserWidthPopupWindow.isShowing()) {
                eraserWidthPopupWindow.dismiss();
            } else {
                eraserWidthPopupWindow.showAsDropDown(rlConfig, 0, ivPaintColor.getTop());
            }
        } else if (id == R.id.iv_undo) {
            nativePaintView.undo();
            // The toast appears only when the undo count is exactly 100 after this undo.
            if (nativePaintView.getUndoCount() == 100) {
                AppToastUtil.show(R.string.game_can_not_redo_more);
            }
            ivUndo.setEnabled(nativePaintView.canUndo());
        } else if (id == R.id.iv_redo) {
            nativePaintView.redo();
            ivRedo.setEnabled(nativePaintView.canRedo());
        }
    }

    /**
     * Saves on PaintLocalManager's executor and switches back to the UI thread to clear isSaving,
     * close the loading dialog and decide what comes next. A blank canvas is rejected before any
     * tracking or file work.
     */
    private void save() {
        if (isSaving) {
            return;
        }
        if (nativePaintView.getDrawCount() == 0) {
            AppToastUtil.show(R.string.game_draw_nothing);
            return;
        }
        HashMap<String, Object> events = new HashMap<>();
        events.put("page_name", "painting_tool");
        events.put("button_name", "save");
        events.put("event_type", "click");
        TrackEventReporter.reportRawClick(events);
        isSaving = true;
        // Case 2 publishes only the image; case 3 also saves the path history and passes
        // drawToolBean; any other value saves to the album and finishes.
        switch (saveType) {
            case 2:
                showLoadingDialog("正在保存", true);
                PaintLocalManager.getInstance().executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveToPhoto();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isSaving = false;
                                dismissLoadingDialog();
                                ArrayList<String> list = new ArrayList<>();
                                list.add(drawToolBean.getImgLocalFilePath());
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 3);
                                bundle.putStringArrayList("images_url", list);
                                bundle.putString("buttonType", "8");
                                bundle.putBoolean("PAINT_LOCAL_DRAW_TOOL", true);
                                bundle.putString("defaultInputStyle", "3");
                                bundle.putString("placeholderText", "给画作配一段文字吧～");
                                bundle.putString("extraParams", extraParams);
                                ARouter.getInstance()
                                        .build("/feed/publish")
                                        .with(bundle)
                                        .navigation(DrawToolActivity.this, REQUEST_CODE_FEED);
                            }
                        });
                    }
                });
                break;
            case 3:
                showLoadingDialog("正在保存", true);
                PaintLocalManager.getInstance().executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveToPhoto();
                        // The buffer is flushed first so the cache file holds every recorded path.
                        // That content is copied, the copy is closed with "]" to form a complete
                        // array, and the copy is gzipped into fileName. The copy is deleted
                        // afterwards, so the cache file itself stays open for further strokes.
                        flushCacheFile();
                        File cacheFile = new File(cacheFileName);
                        File copyFile = new File(cacheFile.getParent(), cacheFile.getName() + ".copy");
                        FileUtils.copyFile(cacheFile, copyFile);
                        FileUtils.writeString2File(copyFile.getAbsolutePath(), "]", true);
                        FileUtils.deleteFile(fileName);
                        File file = new File(fileName);
                        FileUtils.fileToGZip(copyFile, file);
                        FileUtils.deleteFile(copyFile.getAbsolutePath());
                        drawToolBean.setTextLocalFilePath(fileName);
                        if (paintLocalBean != null) {
                            // For a reopened drawing, the stored bean gets the new file's
                            // modification time before it is persisted.
                            paintLocalBean.setFileLastModifyTime(file.lastModified());
                            PaintLocalManager.getInstance().updateBean(paintLocalBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isSaving = false;
                                dismissLoadingDialog();
                                ArrayList<String> list = new ArrayList<>();
                                list.add(drawToolBean.getImgLocalFilePath());
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 3);
                                bundle.putStringArrayList("images_url", list);
                                bundle.putString("buttonType", "8");
                                bundle.putBoolean("PAINT_LOCAL_DRAW_TOOL", true);
                                bundle.putSerializable("PAINT_LOCAL_DATA_DRAW_TOOL", drawToolBean);
                                bundle.putString("defaultInputStyle", "3");
                                bundle.putString("placeholderText", "给画作配一段文字吧～");
                                bundle.putString("extraParams", extraParams);
                                ARouter.getInstance()
                                        .build("/feed/publish")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(DrawToolActivity.this, REQUEST_CODE_FEED);
                            }
                        });
                    }
                });
                break;
            default:
                showLoadingDialog("正在保存", true);
                PaintLocalManager.getInstance().executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveToPhoto();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isSaving = false;
                                AppToastUtil.show(R.string.game_saved_to_local_album);
                                dismissLoadingDialog();
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Takes one bitmap of the canvas and writes it to fresh timestamped paths. When a bean already
     * had an image file, that file is deleted first. The bitmap is then also saved to the album.
     */
    private void saveToPhoto() {
        Bitmap bitmap = nativePaintView.getBitmapShot();
        if (paintLocalBean != null) {
            FileUtils.deleteFile(paintLocalBean.getImgLocalFilePath());
            paintLocalBean.generateImgLocalFilePath(String.valueOf(System.currentTimeMillis()));
            FileUtils.bitmap2File(paintLocalBean.getImgLocalFilePath(), bitmap);
        }
        if (drawToolBean.getImgLocalFilePath() != null) {
            FileUtils.deleteFile(drawToolBean.getImgLocalFilePath());
        }
        drawToolBean.generateImgLocalFilePath(String.valueOf(System.currentTimeMillis()));
        FileUtils.bitmap2File(drawToolBean.getImgLocalFilePath(), bitmap);
        // The album file name is the user id, a hyphen and the current time in milliseconds.
        WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(bitmap, UserSession.getUserId() + "-" + System.currentTimeMillis());
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first touch anywhere hides the scale guide and stores the flag, so initView does not
        // show it again on later launches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (svgaScaleGuide.getVisibility() == View.VISIBLE) {
                svgaScaleGuide.stopAnimation();
                svgaScaleGuide.setVisibility(View.GONE);
                ivScaleGuide.setVisibility(View.GONE);
                UserInfoSPManager.getInstance().setDrawToolScaleGuide(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Every exit path, including failed replays and successful publishes, ends here, so the
        // cache file is removed whenever the activity finishes.
        super.finish();
        if (cacheFileName != null) {
            FileUtils.deleteFile(cacheFileName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publisher reports success through an "is_success" extra. Only then are listeners
        // told about a reopened drawing, and the activity closes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FEED) {
            if (data != null && data.getBooleanExtra("is_success", false)) {
                if (paintLocalBean != null) {
                    PaintRefreshEventBase paintRefreshEventBase = new PaintRefreshEventBase();
                    paintRefreshEventBase.paintLocalBean = paintLocalBean;
                    AppEventObserveManager.getInstance().notifyIPaintLocalRefreshEventListener(paintRefreshEventBase);
                }
                AppToastUtil.show(R.string.game_saved_to_local_album_and_moments);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the first open popup in a fixed order. Only with no popup open does it go to
        // exit().
        if (paintColorPopupWindow != null && paintColorPopupWindow.isShowing()) {
            paintColorPopupWindow.dismiss();
        } else if (canvasColorPopupWindow != null && canvasColorPopupWindow.isShowing()) {
            canvasColorPopupWindow.dismiss();
        } else if (paintWidthPopupWindow != null && paintWidthPopupWindow.isShowing()) {
            paintWidthPopupWindow.dismiss();
        } else if (eraserWidthPopupWindow != null && eraserWidthPopupWindow.isShowing()) {
            eraserWidthPopupWindow.dismiss();
        } else {
            exit();
        }
    }

    @Override
    public void onCanvasColor(int canvasColor) {
        // Records a canvas color change as its own path entry with type 3.
        NativePathInfo nativePathInfo = new NativePathInfo();
        nativePathInfo.type = 3;
        // The width is the view width divided by the stored density, for example 1080 / 3.0 = 360.
        nativePathInfo.width = (int) (nativePaintView.getWidth() / UserInfoSPManager.density);
        // Masking drops the alpha byte, so 0xFF336699 is written as "#336699".
        nativePathInfo.color = String.format("#%06X", (0xFFFFFF & canvasColor));
        saveLocal(nativePathInfo);
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
    }

    @Override
    public void onClearCanvas(NativePathInfo nativePathInfo) {
        saveLocal(nativePathInfo);
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry event is tracked only on a fresh launch, not when the activity is recreated.
        if (savedInstanceState == null) {
            HashMap<String, Object> props = new HashMap<>();
            props.put("op_type", "enter_paint_tool");
            WBDataStatisticsManager.trackEvent("behavior", props);
        }
        SystemBarUtil.setStatusBarTransparent(this);
        setContentView(R.layout.activity_draw_tool);
        bindView(getWindow().getDecorView());
        // Injection has to happen before drawToolBean reads the injected image URLs.
        ARouter.getInstance().inject(this);
        drawToolBean.setBackgroundImageUrl(backgroundImageUrl);
        drawToolBean.setReferImageUrl(referImageUrl);
        // These static fields are shared by every NativePaintView, so they are reset here before
        // any playback.
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        nativePaintView.setDrawingPathNeedDelay(false);
        // Drawing stays disabled until initView runs, so the user cannot draw during a replay.
        nativePaintView.setIsCanDraw(false, true);
        nativePaintView.setDefaultCanvasColor(Color.WHITE);
        // The draw thread and its handler must exist before getIntentParameter, which may post a
        // replay to drawHandler.
        drawThread = new HandlerThread("draw_tool");
        drawThread.start();
        drawHandler = new DrawHandler(this, drawThread.getLooper());
        if (savedInstanceState == null) {
            getIntentParameter();
        } else {
            // A restored cache name means the previous instance's strokes are in that file, so
            // they are replayed instead of starting over.
            cacheFileName = savedInstanceState.getString(KEY_CACHE_FILE_NAME);
            if (cacheFileName == null) {
                getIntentParameter();
            } else {
                drawHandler.sendMessage(drawHandler.obtainMessage(DRAW_HANDLER_WHAT_DECODE_CACHE_FILE, cacheFileName));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending messages, including replay messages that keep re-queuing themselves,
        // then lets the looper finish its current work and stop.
        if (drawHandler != null) {
            drawHandler.removeCallbacksAndMessages(null);
        }
        if (drawThread != null) {
            drawThread.quitSafely();
        }
    }

    @Override
    public void onDown(float x, float y, NativePathInfo nativePathInfo, boolean canDraw) {
        if (canDraw) {
            mNativePathInfo = nativePathInfo;
            nativePathInfoAddOnePath(x, y);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public void onMove(float x, float y, boolean canDraw) {
        if (canDraw) {
            // A move is recorded when x or y changed; repeated samples at the same spot are
            // skipped.
            if (this.lastX != x || this.lastY != y) {
                nativePathInfoAddOnePath(x, y);
            }
            this.lastX = x;
            this.lastY = y;
        }
    }

    @Override
    public void onMoveMaxPoint(float x, float y) {
        // Called when a stroke reaches the view's point limit. The stroke so far is serialized at
        // once, then continued as a new segment. The new segment starts from the last four stored
        // points plus the current point, so the next saved piece joins the previous one.
        saveLocal(mNativePathInfo);
        ArrayList<Float> list = new ArrayList<>();
        if (!mNativePathInfo.path.isEmpty()) {
            if (mNativePathInfo.path.size() > 3) {
                // For example, with 10 points, indexes 6 to 9 give 8 floats and the current point
                // adds 2. The path then becomes one entry of 10 floats. With 3 or fewer points,
                // only the current point is kept.
                for (int i = mNativePathInfo.path.size() - 4; i < mNativePathInfo.path.size(); i++) {
                    list.add(mNativePathInfo.path.get(i).get(0));
                    list.add(mNativePathInfo.path.get(i).get(1));
                }
            }
        }
        list.add(scalePosition(x));
        list.add(scalePosition(y));
        // Clearing the path is safe only because saveLocal has already turned it into a JSON
        // string.
        mNativePathInfo.path.clear();
        mNativePathInfo.path.add(list);
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
    }

    @Override
    public void onPathInvalid() {
        // Drops the current stroke, and saveLocal ignores a null stroke.
        mNativePathInfo = null;
    }

    @Override
    public void onRedo(NativePathInfo nativePathInfo) {
        saveLocal(nativePathInfo);
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
        // Undo and redo can change the canvas color, so the swatch is refreshed with the same rule
        // that treats white as transparent.
        if (nativePaintView.getCanvasColor() == Color.WHITE) {
            canvasColorDrawable.setColor(Color.TRANSPARENT);
        } else {
            canvasColorDrawable.setColor(nativePaintView.getCanvasColor());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The name is stored so the next instance can replay the file. The buffered tail is
        // flushed on the executor so that the file holds every recorded path.
        outState.putString(KEY_CACHE_FILE_NAME, cacheFileName);
        PaintLocalManager.getInstance().executor.submit(new Runnable() {
            @Override
            public void run() {
                flushCacheFile();
            }
        });
    }

    @Override
    public void onUndo(NativePathInfo nativePathInfo) {
        saveLocal(nativePathInfo);
        ivUndo.setEnabled(nativePaintView.canUndo());
        ivRedo.setEnabled(nativePaintView.canRedo());
        if (nativePaintView.getCanvasColor() == Color.WHITE) {
            canvasColorDrawable.setColor(Color.TRANSPARENT);
        } else {
            canvasColorDrawable.setColor(nativePaintView.getCanvasColor());
        }
    }

    @Override
    public void onUp(float x, float y, boolean canDraw) {
        if (canDraw) {
            nativePathInfoAddOnePath(x, y);
            // A reset to 0,0 means the next onMove is compared against 0,0, not against this
            // stroke's last point.
            lastX = 0;
            lastY = 0;
            saveLocal(mNativePathInfo);
            ivUndo.setEnabled(nativePaintView.canUndo());
            ivRedo.setEnabled(nativePaintView.canRedo());
        }
    }

    /**
     * Buffers paths as an unterminated JSON array and appends the buffer
     * to the cache file once it grows beyond 10000 characters.
     */
    public synchronized void saveLocal(NativePathInfo nativePathInfo) {
        // The method is synchronized because the UI thread calls it for live strokes and the draw
        // thread calls it during replay.
        if (nativePathInfo == null) {
            return;
        }
        if (localNativePathInfos == null) {
            localNativePathInfos = new StringBuffer("[");
        }
        // Once the buffer passes 10000 characters, its text is queued for appending and the buffer
        // is replaced with an empty one. The recursive call then adds this path with a leading
        // comma, because the length is 0 and not 1. The file's chunks therefore join into one
        // array missing only its final "]".
        if (localNativePathInfos.length() > 10000) {
            String path = localNativePathInfos.toString();
            PaintLocalManager.getInstance().executor.submit(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeString2File(cacheFileName, path, true);
                }
            });
            localNativePathInfos = new StringBuffer();
            saveLocal(nativePathInfo);
        } else {
            String pathJson = gson.toJson(nativePathInfo);
            // A length of 1 means the buffer holds only "[", so the first path is added without a
            // comma.
            if (localNativePathInfos.length() == 1) {
                localNativePathInfos.append(pathJson);
            } else {
                localNativePathInfos.append(",").append(pathJson);
            }
        }
    }

    /**
     * Writes any buffered text to the cache file synchronously on the calling thread. Later
     * appends then start with a comma, keeping the file's array continuous.
     */
    private synchronized void flushCacheFile() {
        if (localNativePathInfos != null && localNativePathInfos.length() > 0) {
            FileUtils.writeString2File(cacheFileName, localNativePathInfos.toString(), true);
            localNativePathInfos = new StringBuffer();
        }
    }

    /**
     * Runs replays on the draw thread's looper. A weak reference keeps queued messages from
     * holding on to a destroyed activity.
     */
    public static class DrawHandler extends Handler {
        public final WeakReference<DrawToolActivity> activityRef;

        public DrawHandler(DrawToolActivity activity, Looper looper) {
            super(looper);
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Reads the whole file as UTF-8. An IOException, such as a missing file, returns null.
         */
        public final String readFile(String filePath) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(filePath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                return baos.toString("UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * Same as readFile, but for gzip files. Any IOException, including data that is not in
         * gzip format, returns null.
         */
        public final String readGzipFile(String filePath) {
            FileInputStream fis = null;
            GZIPInputStream gis = null;
            try {
                fis = new FileInputStream(filePath);
                gis = new GZIPInputStream(fis);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = gis.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                return baos.toString("UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (gis != null) {
                    try {
                        gis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            DrawToolActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing are ignored.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case DRAW_HANDLER_WHAT_DECODE_CACHE_FILE:
                    // Replaying requires the view's size, so the same message is re-posted until
                    // the view has been laid out.
                    if (!activity.nativePaintView.isLaidOut()) {
                        sendMessage(obtainMessage(DRAW_HANDLER_WHAT_DECODE_CACHE_FILE, msg.obj));
                        return;
                    }
                    String cacheFileName = (String) msg.obj;
                    String cacheContent = readFile(cacheFileName);
                    // Content that is missing or empty goes to the else branch and starts the
                    // activity as if no cache existed.
                    if (cacheContent != null && !cacheContent.isEmpty()) {
                        List<NativePathInfo> nativePathInfos = null;
                        try {
                            // The cache file holds an array that is not yet closed.
                            nativePathInfos = activity.gson.fromJson(cacheContent + "]", new TypeToken<ArrayList<NativePathInfo>>() {
                            }.getType());
                        } catch (Exception e) {
                        }
                        if (nativePathInfos == null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppToastUtil.show(R.string.game_load_paintint_failed);
                                    activity.finish();
                                }
                            });
                        } else {
                            // The old cache file is deleted because the saveLocal calls below
                            // rebuild the same content in the buffer, and the buffer is later
                            // written back to this name.
                            FileUtils.deleteFile(cacheFileName);
                            for (int i = 0; i < nativePathInfos.size(); i++) {
                                // Only the last path gets the listener. When the view reports a
                                // path change, the listener removes itself and continues on the UI
                                // thread.
                                if (i == nativePathInfos.size() - 1) {
                                    activity.nativePaintView.setDrawPathListener(new NativePaintView.DrawPathListener() {
                                        @Override
                                        public void onPathChanged() {
                                            activity.nativePaintView.setDrawPathListener(null);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // cacheFileName is already set at this point, so
                                                    // getIntentParameter keeps it and goes straight to
                                                    // initView.
                                                    activity.getIntentParameter();
                                                }
                                            });
                                        }
                                    });
                                }
                                NativePathInfo nativePathInfo = nativePathInfos.get(i);
                                activity.nativePaintView.playPathInfo(nativePathInfo);
                                activity.saveLocal(nativePathInfo);
                            }
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.getIntentParameter();
                            }
                        });
                    }
                    break;
                case DRAW_HANDLER_WHAT_DECODE_FILE:
                    if (!activity.nativePaintView.isLaidOut()) {
                        sendMessage(obtainMessage(DRAW_HANDLER_WHAT_DECODE_FILE, msg.obj));
                        return;
                    }
                    List<NativePathInfo> nativePathInfos = null;
                    // The gzip file holds a complete array written by save case 3, so no "]" is
                    // appended. Any parse error leaves the list null.
                    String fileContent = readGzipFile((String) msg.obj);
                    try {
                        nativePathInfos = activity.gson.fromJson(fileContent, new TypeToken<ArrayList<NativePathInfo>>() {
                        }.getType());
                    } catch (Exception e) {
                    }
                    if (nativePathInfos == null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppToastUtil.show(R.string.game_load_paintint_failed);
                                activity.finish();
                            }
                        });
                    } else {
                        for (int i = 0; i < nativePathInfos.size(); i++) {
                            if (i == nativePathInfos.size() - 1) {
                                activity.nativePaintView.setDrawPathListener(new NativePaintView.DrawPathListener() {
                                    @Override
                                    public void onPathChanged() {
                                        activity.nativePaintView.setDrawPathListener(null);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The file names were set before this replay was
                                                // posted, so initView is called directly instead of
                                                // getIntentParameter.
                                                activity.initView();
                                            }
                                        });
                                    }
                                });
                            }
                            NativePathInfo nativePathInfo = nativePathInfos.get(i);
                            activity.nativePaintView.playPathInfo(nativePathInfo);
                            // Re-recording each replayed path starts the cache with the existing
                            // drawing, so later saves include both old and new strokes.
                            activity.saveLocal(nativePathInfo);
                        }
                    }
                    break;
            }
        }
    }
}
