/*
 * Hosts a drawing board with two modes, chosen by setWatcher before the view is created: a watcher
 * mode with download, share, egg and flower buttons, and a drawer mode with panels for width,
 * color, eraser and canvas color plus undo and redo. Stroke callbacks from NativePaintView turn
 * touch points into density-independent units. Each record is serialized with Gson and sent
 * through GameEventListener, and is also appended to an in-memory JSON array that onDrawEnd writes
 * out and gzips. Paths queued by addPendingPaths are replayed one at a time by a self-reposting
 * runnable on a background HandlerThread. onViewCreated reads the setter fields once, so those
 * setters must run before it.
 */
package com.zalvotec.who.nativegame.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.widget.NativeGamePaintCanvasColorView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintEraserWidthView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPaintColorView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPaintWidthView;
import com.zalvotec.who.nativegame.widget.NativePaintView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.GsonHolder;
import unnamed.AppInfoSpManager;
import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.GameStatReporter;
import unnamed.ImageTransition;
import unnamed.PaintLocalManager;
import com.bumptech.glide.request.target.Target;
import unnamed.RouteNavigator;
import unnamed.TimeFormatUtil;
import unnamed.TimeLimitEvent;
import unnamed.AppToastUtil;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Listens to four sources: stroke events from NativePaintView, draw start and end from the hosting
 * activity, and time-limit ticks and member-opened events from AppEventObserveManager.
 */
public class NativeGamePaintFragment extends BaseFragment implements NativePaintView.PaintActionListener, NativeGamePaintActivity.OnDrawListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IH5DialogOpenMemberListener {

    private static final String TAG = "NativeGamePaintFragment";
    public LinearLayout countDownLayout;
    public ImageView countDownIcon;
    public TextView countDownText;
    public TextView tipText;
    public NativePaintView paintView;
    public SVGAPlayerImageView frameSvga;
    public SVGAPlayerImageView brushSvga;
    public Group watcherGroup;
    public ImageView downloadIcon;
    public ImageView shareIcon;
    public ImageView shitIcon;//屎按钮
    public ImageView flowerIcon;//鲜花按钮
    public Group masterGroup;
    public TextView paintTipText;
    public SVGAPlayerImageView paintGuideSvga;
    public ImageView paintWidthIcon;
    public ImageView paintColorIcon;
    public FrameLayout paintColorContainer;
    public FrameLayout paintColorLayout;
    public ImageView eraserWidthIcon;
    public ImageView canvasColorIcon;
    public ImageView canvasColorLockIcon;
    public TextView canvasColorLockText;
    public ImageView downloadMasterIcon;
    public ImageView undoIcon;
    public ImageView redoIcon;
    public NativeGamePaintPaintWidthView paintWidthView;
    public NativeGamePaintPaintColorView paintColorView;
    public NativeGamePaintEraserWidthView eraserWidthView;
    public NativeGamePaintCanvasColorView canvasColorView;
    /**
     * Paint type that was active when the eraser panel was opened; -1 means nothing is saved. The
     * width, color and canvas buttons restore it and then reset it to -1.
     */
    public int savedPaintType = -1;
    /**
     * Start time in milliseconds used by timeLimitEventListener to decide when the drawer's
     * download button appears; -1 keeps the button hidden.
     */
    public long timeLimitStart = -1L;

    /**
     * Reports whether the frame view (frameSvga) is currently visible.
     */
    public boolean getBrushVisviable() {
        return frameSvga.getVisibility() == View.VISIBLE;
    }

    /**
     * Holds the fragment only weakly, so this endlessly reposting runnable does not keep a
     * destroyed fragment reachable. Each run replays at most one queued path.
     */
    public static class PathDrawRunnable implements Runnable {

        public WeakReference<NativeGamePaintFragment> fragmentRef;

        public PathDrawRunnable(NativeGamePaintFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            NativeGamePaintFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.drawNextPendingPath();
                // Reposts itself with no delay, so the paint thread keeps polling the queue. The
                // loop ends when onDestroyView removes the handler's callbacks and quits the
                // thread, or when the fragment has been collected.
                fragment.paintHandler.post(this);
            }
        }
    }

    /**
     * Bound to paintThread's looper in onViewCreated; it runs only PathDrawRunnable.
     */
    public Handler paintHandler;//绘制线程
    public HandlerThread paintThread;
    /**
     * Synchronized because callers of addPendingPaths fill it while the paint thread drains it in
     * drawNextPendingPath.
     */
    public List<NativePathInfo> pendingPaths = Collections.synchronizedList(new ArrayList<>());//离线路径点
    /**
     * Set to true when drawNextPendingPath takes the last queued path; the draw listener it
     * installs checks this flag before handing drawing back to the user.
     */
    public boolean isFlushing;//离线路径点是否刷新中（绘制中）
    public boolean canDraw;//是否能绘制
    public boolean isDrawer;//是否是画手
    public String frameUrl;//边框地址
    public String brushUrl;//画笔地址
    public String tipTitle;//提示标题（描述）
    public String tipKey;//提示Key
    public String tipSource;//提示来源
    public String tipHint;//提示语
    public int brushSize;
    public boolean watcher;//是否是观众
    public GameEventListener paintCallback;//交互回调
    public PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    public ColorConfigBean colorConfig;//画板颜色配置
    public boolean showGuide; //是否显示指引图
    /**
     * Scratch buffers reused by hidePopupsOnTouch, so each touch does not allocate a new array and
     * rectangle.
     */
    public int[] locationBuffer = new int[2];
    public RectF hitRect = new RectF();

    //本地保存相关
    public NativePathInfo currentPath;//当前这一笔
    /**
     * JSON array text being built for local saving. It starts as "[" and every record is followed
     * by a comma; onDrawEnd replaces the final comma with "]".
     */
    public StringBuffer pendingJson;
    public float lastX;
    public float lastY;
    public PaintLocalBean paintLocalBean;
    /**
     * Destination of the gzipped record file, set by onDrawStart. While it is null or empty,
     * saveToTempFile records nothing.
     */
    public String fileName;
    /**
     * Plain-text file that receives JSON chunks in append mode before they are gzipped to
     * fileName.
     */
    public String tempFilePath;

    //画笔颜色相关
    public Target<Drawable> pendingTarget;
    /**
     * Layer 0 of paintColorLayout's LayerDrawable background, filled with the chosen solid color
     * or made transparent for special paint types.
     */
    public GradientDrawable paintColorDrawable;

    public NativeGamePaintFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the member-opened listener is registered here; the time-limit listener is
        // registered at the end of onViewCreated. onDestroyView unregisters both.
        AppEventObserveManager.getInstance().registerWebDialogOpenMember(this);
        return inflater.inflate(R.layout.fragment_native_game_paint, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventObserveManager.getInstance().unregisterITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
        // Removing callbacks first stops PathDrawRunnable from reposting, then quitSafely ends the
        // paint thread after messages already due.
        paintHandler.removeCallbacksAndMessages(null);
        paintThread.quitSafely();
        paintView.setOnPaintActionListener(null);
        paintView.pausePlayback();
        // Deletion runs on PaintLocalManager's executor and reads tempFilePath when the task runs.
        deleteTempFile();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        //重置播放取消标记
        NativePaintView.PlayThread.cancelled = false;
        paintView.setOnPaintActionListener(this);
        // The thread must be started before getLooper() is used for the handler. The posted
        // runnable starts polling right away, and drawNextPendingPath simply returns until
        // paintView has been laid out.
        paintThread = new HandlerThread("native_paint");
        paintThread.start();
        paintHandler = new Handler(paintThread.getLooper());
        paintHandler.post(new PathDrawRunnable(this));
        //设置提示语
        setTipHint(tipHint);

        setCanDraw(canDraw, isDrawer);
        setTipInfo(tipTitle, tipKey, tipSource);
        paintView.setPaintColor(getResources().getColor(R.color.native_paint_color1));
        paintView.setDefaultCanvasColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        // The brush preview is square: 85dp with large fonts, otherwise 55dp. The same pixel size
        // is kept in brushSize and used to lift the preview above the finger.
        int brushSize;
        if (FontScaleUtils.isLargeFont()) {
            //大字体
            brushSize = DensityUtils.dp2px(brushSvga.getContext(), 85);
        } else {
            brushSize = DensityUtils.dp2px(brushSvga.getContext(), 55);
        }
        ViewGroup.LayoutParams layoutParams = brushSvga.getLayoutParams();
        layoutParams.width = brushSize;
        layoutParams.height = brushSize;
        brushSvga.requestLayout();
        this.brushSize = brushSize;

        ImageLoader.loadFragmentObject(this, paintTheme.getCountDownClockIcon(), countDownIcon);
        // Both backgrounds are cast to GradientDrawable, so the layout must give these views shape
        // backgrounds; each gets a 1.5dp stroke in the theme's text color.
        GradientDrawable countDownBackground = (GradientDrawable) countDownLayout.getBackground();
        countDownBackground.setColor(paintTheme.getTimerHighlightColor());
        countDownBackground.setStroke(DensityUtils.dp2px(view.getContext(), 1.5f), paintTheme.getTimerTextColor());
        GradientDrawable tipBackground = (GradientDrawable) tipText.getBackground();
        tipBackground.setColor(paintTheme.getWarningBackgroundColor());
        tipBackground.setStroke(DensityUtils.dp2px(view.getContext(), 1.5f), paintTheme.getWarningTextColor());

        // Frame source order: an explicit frameUrl first, otherwise the theme's chat bubble file
        // if it exists. A path containing ".svga" plays as an animation; any other file loads as
        // an image. With neither source, visibility is left as the layout set it.
        if (!TextUtils.isEmpty(frameUrl)) {
            frameSvga.setVisibility(View.VISIBLE);
            ImageLoader.loadFragmentUrl(this, frameUrl, frameSvga);
        } else {
            File chatBubbleImageFile = paintTheme.getChatBubbleImageFile();
            if (chatBubbleImageFile != null && chatBubbleImageFile.exists()) {
                if (chatBubbleImageFile.getAbsolutePath().contains(".svga")) {
                    frameSvga.setVisibility(View.VISIBLE);
                    frameSvga.loadSvgaFile(chatBubbleImageFile);
                } else {
                    frameSvga.setVisibility(View.VISIBLE);
                    ImageLoader.loadFragmentObject(this, chatBubbleImageFile, frameSvga);
                }
            }
        }
        if (watcher) {// 观看者画板
            watcherGroup.setVisibility(View.VISIBLE);
            masterGroup.setVisibility(View.GONE);
            // A flag value of 1 hides share and download. Their click subscriptions below are
            // still created.
            if (AppInfoSpManager.getInstance().getYouDrawMeGuessHide() == 1) {
                shareIcon.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.GONE);
            } else {
                shareIcon.setVisibility(View.VISIBLE);
                downloadIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadFragmentObject(this, paintTheme.getShareNormalIcon(), shareIcon);
                ImageLoader.loadFragmentObject(this, paintTheme.getDownloadIcon(), downloadIcon);
            }

            // throttleFirst lets only the first click in each 2000 ms window through; the egg
            // button below uses a shorter 500 ms window.
            RxView.clicks(downloadIcon).throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (paintCallback != null) {
                                paintCallback.onSaveTimeLine(false);
                            }
                        }
                    });
            RxView.clicks(shareIcon).throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (paintCallback != null) {
                                paintCallback.onShare("DRAW_PANEL");
                            }
                        }
                    });
            RxView.clicks(shitIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (paintCallback != null) {
                                paintCallback.sendEgg();
                            }
                        }
                    });
            RxView.clicks(flowerIcon).throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (paintCallback != null) {
                                paintCallback.sendRose();
                            }
                        }
                    });
        } else {// 画手画板
            watcherGroup.setVisibility(View.GONE);
            masterGroup.setVisibility(View.VISIBLE);
            // Press-and-hold tip. ACTION_DOWN adds a PaintTipsDialogFragment into
            // fl_paint_tip_content and reports a click stat; ACTION_UP or ACTION_CANCEL removes
            // that same instance. Returning true consumes the gesture so the release arrives here.
            // commitAllowingStateLoss lets these transactions go through even after state has been
            // saved.
            paintTipText.setOnTouchListener(new View.OnTouchListener() {
                private PaintTipsDialogFragment tipFragment;

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            tipFragment = new PaintTipsDialogFragment(tipTitle);
                            getChildFragmentManager().beginTransaction()
                                    .add(R.id.fl_paint_tip_content, tipFragment)
                                    .commitAllowingStateLoss();
                            GameStatReporter.reportPaintTipClick(getContext(), tipText.getText().toString(), "101", tipKey, tipSource);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            getChildFragmentManager().beginTransaction()
                                    .remove(tipFragment)
                                    .commitAllowingStateLoss();
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
            canvasColorLockText.setTextColor(paintTheme.getLabelTextColor());
            ImageLoader.loadFragmentObject(this, paintTheme.getPaintWidthIcon(), paintWidthIcon);
            ImageLoader.loadFragmentObject(this, paintTheme.getPaintColorIcon(), paintColorIcon);
            // Layer 1 of the swatch background is a ring tinted with the accent color; layer 0 is
            // taken later as paintColorDrawable for the chosen color.
            GradientDrawable paintColorRing = (GradientDrawable) ((LayerDrawable) paintColorLayout.getBackground()).getDrawable(1);
            paintColorRing.setColor(paintTheme.getAccentColor());
            ImageLoader.loadFragmentObject(this, paintTheme.getCanvasColorIcon(), canvasColorIcon);
            ImageLoader.loadFragmentObject(this, paintTheme.getEraserWidthIcon(), eraserWidthIcon);
            ImageLoader.loadFragmentObject(this, paintTheme.getCanvasColorLockIcon(), canvasColorLockIcon);
            ImageLoader.loadFragmentObject(this, paintTheme.getDownloadIcon(), downloadMasterIcon);
            // Builds the undo icon as a StateListDrawable. The enabled image loads first, then the
            // disabled image loads inside its callback, and the icon is set only after both
            // succeed. A failed load leaves the icon unchanged; a cleared load empties it.
            ImageLoader.fetchFragmentObject(this, paintTheme.getUndoIcon(), new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, resource);
                    ImageLoader.fetchFragmentObject(NativeGamePaintFragment.this, paintTheme.getUndoDisabledIcon(), new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable disabledResource, @Nullable ImageTransition<? super Drawable> disabledTransition) {
                            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledResource);
                            undoIcon.setImageDrawable(stateListDrawable);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            undoIcon.setImageDrawable(null);
                        }
                    });
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    undoIcon.setImageDrawable(null);
                }
            });
            // Same two-stage enabled/disabled load as for undo, applied to the redo icon.
            ImageLoader.fetchFragmentObject(this, paintTheme.getRedoIcon(), new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, resource);
                    ImageLoader.fetchFragmentObject(NativeGamePaintFragment.this, paintTheme.getRedoDisabledIcon(), new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable disabledResource, @Nullable ImageTransition<? super Drawable> disabledTransition) {
                            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledResource);
                            redoIcon.setImageDrawable(stateListDrawable);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            redoIcon.setImageDrawable(null);
                        }
                    });
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    redoIcon.setImageDrawable(null);
                }
            });

            // Gives all four tool panels the same theme.
            paintWidthView.setPaintTheme(paintTheme);
            paintColorView.setPaintTheme(paintTheme);
            eraserWidthView.setPaintTheme(paintTheme);
            canvasColorView.setPaintTheme(paintTheme);

            //展示指引图
            if (showGuide) {
                paintGuideSvga.setVisibility(View.VISIBLE);
                paintGuideSvga.loadAsset("paint_guide.svga").play();
            }
            // Drawer starts with width 3 in the normal paint type.
            paintView.setPaintWidth(3);
            paintView.setNormalPaintType();
            // Every pick closes all panels first. When the current type is not a stroke type, a
            // toast is shown and the width is left unchanged; otherwise the width is applied and
            // the type is reset to normal.
            paintWidthView.setOnPaintWidthSelectListener(width -> {
                resetToolSelection();
                if (!paintView.isStrokeType()) {
                    AppToastUtil.showToastRes(R.string.game_special_color_can_not_choose_width);
                    return;
                }
                paintView.setPaintWidth(width);
                paintView.setNormalPaintType();
            });
            paintColorDrawable = (GradientDrawable) ((LayerDrawable) paintColorLayout.getBackground()).getDrawable(0);
            // Returns false when checkColorLocked blocks the color, true once it is applied. Type
            // 1 paints a solid color and fills the swatch with it. Types 2 and 3 switch to special
            // paint types with a fixed foreground badge. Type 4 selects a neon type keyed by
            // originColor and loads its icon as the badge. Any other type still clears the icon
            // and shows the container but leaves the paint unchanged.
            paintColorView.setOnPaintColorSelectListener((color, colorBean) -> {
                if (checkColorLocked(colorBean)) {
                    return false;
                }
                int paintType = colorBean.getPaintType();
                String icon = colorBean.getIcon();
                String resId = colorBean.getOriginColor();
                resetToolSelection();
                paintColorIcon.setImageDrawable(null);
                paintColorContainer.setVisibility(View.VISIBLE);
                // Cancels an unfinished badge load from an earlier type-4 pick so it cannot
                // replace the foreground chosen now.
                if (pendingTarget != null) {
                    Glide.with(NativeGamePaintFragment.this).clear(pendingTarget);
                    pendingTarget = null;
                }
                switch (paintType) {
                    case 1:
                        paintView.setPaintColor(color);
                        paintColorDrawable.setColor(color);
                        paintColorLayout.setForeground(null);
                        break;
                    case 2:
                        paintView.setLightPaintType(null);
                        paintColorDrawable.setColor(Color.TRANSPARENT);
                        paintColorLayout.setForeground(getResources().getDrawable(R.drawable.relation_color_choice));
                        break;
                    case 3:
                        paintView.setMultiColorPaintType();
                        paintColorDrawable.setColor(Color.TRANSPARENT);
                        paintColorLayout.setForeground(getResources().getDrawable(R.drawable.vip_color_choice));
                        break;
                    case 4:
                        paintView.setNeonPaintType(resId);
                        paintColorDrawable.setColor(Color.TRANSPARENT);
                        pendingTarget = new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                paintColorLayout.setForeground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                paintColorLayout.setForeground(null);
                            }
                        };
                        Glide.with(NativeGamePaintFragment.this).load(icon).into(pendingTarget);
                        break;
                    default:
                        break;
                }
                return true;
            });
            // Clearing the canvas is handed to the callback's confirmation dialog; picking a width
            // switches the paint view to the eraser with that width.
            eraserWidthView.setOnEraserSelectListener(new NativeGamePaintEraserWidthView.EraserWidthSelectListener() {
                @Override
                public void onClearCanvas() {
                    resetToolSelection();
                    if (paintCallback != null) {
                        paintCallback.showClearCanvasDialog();
                    }
                }

                @Override
                public void onWidthSelected(float width) {
                    resetToolSelection();
                    paintView.setEraserWidth(width);
                    paintView.setEraserPaintType();
                }
            });
            // The canvas color string is read with Integer.parseInt, so it must be a decimal
            // integer; any other text throws NumberFormatException. A locked color returns false
            // and changes nothing.
            canvasColorView.setOnCanvasColorSelectListener(colorBean -> {
                if (checkColorLocked(colorBean)) {
                    return false;
                }
                resetToolSelection();
                paintView.setCanvasColor(Integer.parseInt(colorBean.getColor()));
                return true;
            });
            //设置画板、画笔颜色配置
            refreshCanvasColorLock();
            // The drawer's download button stays invisible until timeLimitEventListener sees 30
            // seconds pass since timeLimitStart.
            setDownloadMasterVisibility(View.INVISIBLE);
            RxView.clicks(downloadMasterIcon).throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (paintCallback != null) {
                                paintCallback.onSaveTimeLine(false);
                            }
                        }
                    });
            //默认都不能点击
            undoIcon.setEnabled(false);
            redoIcon.setEnabled(false);
        }
        //注册事件监听
        AppEventObserveManager.getInstance().registerITimeLimitEventListener(this);
    }

    /**
     * Looks up every view by id and wires the tool icons' clicks into onClick in both modes.
     */
    private void bindView(View rootView) {
        countDownLayout = rootView.findViewById(R.id.ll_count_down);
        countDownIcon = rootView.findViewById(R.id.iv_count_down);
        countDownText = rootView.findViewById(R.id.tv_count_down);
        tipText = rootView.findViewById(R.id.tv_tip);
        paintView = rootView.findViewById(R.id.native_paint_view);
        frameSvga = rootView.findViewById(R.id.svga_frame);
        brushSvga = rootView.findViewById(R.id.svga_brush);

        watcherGroup = rootView.findViewById(R.id.group_watcher);
        downloadIcon = rootView.findViewById(R.id.iv_download);
        shareIcon = rootView.findViewById(R.id.iv_share);
        shitIcon = rootView.findViewById(R.id.iv_shit);
        flowerIcon = rootView.findViewById(R.id.iv_flower);

        masterGroup = rootView.findViewById(R.id.group_master);
        paintTipText = rootView.findViewById(R.id.tv_paint_tip);
        paintGuideSvga = rootView.findViewById(R.id.svga_tip);
        paintWidthIcon = rootView.findViewById(R.id.iv_paint_width);
        paintColorIcon = rootView.findViewById(R.id.iv_paint_color);
        paintColorContainer = rootView.findViewById(R.id.fl_paint_color_container);
        paintColorLayout = rootView.findViewById(R.id.fl_paint_color);
        eraserWidthIcon = rootView.findViewById(R.id.iv_eraser_width);
        canvasColorIcon = rootView.findViewById(R.id.iv_canvas_color);
        canvasColorLockIcon = rootView.findViewById(R.id.iv_canvas_color_lock);
        canvasColorLockText = rootView.findViewById(R.id.tv_canvas_color_lock);
        downloadMasterIcon = rootView.findViewById(R.id.iv_download_master);
        undoIcon = rootView.findViewById(R.id.iv_undo);
        redoIcon = rootView.findViewById(R.id.iv_redo);

        paintWidthView = rootView.findViewById(R.id.paint_width_view);
        paintColorView = rootView.findViewById(R.id.paint_color_view);
        eraserWidthView = rootView.findViewById(R.id.eraser_width_view);
        canvasColorView = rootView.findViewById(R.id.canvas_color_view);

        rootView.findViewById(R.id.iv_paint_width).setOnClickListener(v -> onPaintWidthClick(v));
        rootView.findViewById(R.id.iv_paint_color).setOnClickListener(v -> onPaintColorClick(v));
        rootView.findViewById(R.id.iv_eraser_width).setOnClickListener(v -> onEraserWidthClick(v));
        rootView.findViewById(R.id.iv_canvas_color).setOnClickListener(v -> onCanvasColorClick(v));
        rootView.findViewById(R.id.iv_undo).setOnClickListener(v -> onUndoClick(v));
        rootView.findViewById(R.id.iv_redo).setOnClickListener(v -> onRedoClick(v));
    }

    private void onUndoClick(View v) {
        onClick(v);
    }

    private void onRedoClick(View v) {
        onClick(v);
    }

    private void onPaintColorClick(View v) {
        onClick(v);
    }

    private void onPaintWidthClick(View v) {
        onClick(v);
    }

    private void onEraserWidthClick(View v) {
        onClick(v);
    }

    private void onCanvasColorClick(View v) {
        onClick(v);
    }

    /**
     * Each tool button toggles its own panel and selected state and hides the other three panels.
     * The width, color and canvas buttons first restore savedPaintType. The color and canvas
     * buttons do nothing while colorConfig is null. Undo and redo act on paintView and refresh
     * only their own icon.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (v.getId() == R.id.iv_paint_width) {
            //恢复使用橡皮擦之前的画笔类型
            if (savedPaintType != -1) {
                paintView.setPaintType(savedPaintType);
                savedPaintType = -1;
            }
            paintColorIcon.setSelected(false);
            eraserWidthIcon.setSelected(false);
            canvasColorIcon.setSelected(false);
            if (paintWidthView.isShowing()) {
                paintWidthIcon.setSelected(false);
                paintWidthView.hide();
            } else {
                paintWidthIcon.setSelected(true);
                paintWidthView.bringToFront();
                paintWidthView.show();
            }
            paintColorView.hide();
            eraserWidthView.hide();
            canvasColorView.hide();
        } else if (v.getId() == R.id.iv_paint_color) {
            if (colorConfig == null) {
                return;
            }
            //恢复使用橡皮擦之前的画笔类型
            if (savedPaintType != -1) {
                paintView.setPaintType(savedPaintType);
                savedPaintType = -1;
            }
            paintWidthIcon.setSelected(false);
            eraserWidthIcon.setSelected(false);
            canvasColorIcon.setSelected(false);
            if (paintColorView.isShowing()) {
                paintColorIcon.setSelected(false);
                paintColorView.hide();
            } else {
                paintColorIcon.setSelected(true);
                paintColorView.bringToFront();
                paintColorView.show();
            }
            paintWidthView.hide();
            eraserWidthView.hide();
            canvasColorView.hide();
        } else if (v.getId() == R.id.iv_eraser_width) {
            // Remembers the pre-eraser type unless the eraser (type 2) is already active. For
            // example, with type 3 active, opening the eraser panel saves 3; a later tap on the
            // width button restores 3.
            if (paintView.getPaintType() != 2) {
                savedPaintType = paintView.getPaintType();
            }
            paintWidthIcon.setSelected(false);
            paintColorIcon.setSelected(false);
            canvasColorIcon.setSelected(false);
            if (eraserWidthView.isShowing()) {
                eraserWidthIcon.setSelected(false);
                eraserWidthView.hide();
            } else {
                eraserWidthIcon.setSelected(true);
                eraserWidthView.bringToFront();
                // Passes whether the current type is not the eraser.
                eraserWidthView.show(paintView.getPaintType() != 2);
            }
            paintWidthView.hide();
            paintColorView.hide();
            canvasColorView.hide();
        } else if (v.getId() == R.id.iv_canvas_color) {
            if (colorConfig == null) {
                return;
            }
            //恢复使用橡皮擦之前的画笔类型
            if (savedPaintType != -1) {
                paintView.setPaintType(savedPaintType);
                savedPaintType = -1;
            }
            paintWidthIcon.setSelected(false);
            paintColorIcon.setSelected(false);
            eraserWidthIcon.setSelected(false);
            if (canvasColorView.isShowing()) {
                canvasColorIcon.setSelected(false);
                canvasColorView.hide();
            } else {
                canvasColorIcon.setSelected(true);
                canvasColorView.bringToFront();
                canvasColorView.show();
            }
            paintWidthView.hide();
            paintColorView.hide();
            eraserWidthView.hide();
        }





        else if (id == R.id.iv_undo) {
            paintView.undo();
            // A toast appears only when the undo count equals exactly 100 after this undo.
            if (paintView.getUndoCount() == 100) {
                AppToastUtil.showToastRes(R.string.game_can_not_redo_more);
            }
            undoIcon.setEnabled(paintView.canUndo());
        } else if (id == R.id.iv_redo) {
            paintView.redo();
            redoIcon.setEnabled(paintView.canRedo());
        }
    }

    /**
     * 判断画板配置中对应颜色是否已解锁
     * 已解锁返回false,已上锁返回true
     *
     * @param colorBean
     */
    public final boolean checkColorLocked(ColorConfigBean.ColorBean colorBean) {
        //判断是否锁定
        if (colorBean.isVip()) {
            // A VIP color counts as locked only when the config carries a non-empty purchase URL;
            // it then opens that URL and blocks the pick. A VIP color without a URL is allowed,
            // and isLock is not consulted for VIP colors.
            if (colorConfig != null && !TextUtils.isEmpty(colorConfig.getJumpBugVipUrl())) {
                //说明是锁定状态
                RouteNavigator.navigate(getContext(), colorConfig.getJumpBugVipUrl());
                return true;
            }
        } else if (colorBean.isLock()) {
            //展示toast提示
            AppToastUtil.showToast(colorBean.getTipHint());
            // A non-VIP locked color shows its own hint and blocks the pick.
            return true;
        }
        return false;
    }

    /**
     * 刷新画布配色是否锁定
     */
    public final void refreshCanvasColorLock() {
        // Watchers never see the tool panels, so nothing is refreshed for them; the same early
        // return applies before the view exists.
        if (getView() == null || watcher) {
            //观众组件不需要展示
            return;
        }
        if (colorConfig != null) {
            paintColorView.setData(colorConfig.getPaintbrushColorList());
            if (colorConfig.getCanvasColorConfig() != null) {
                canvasColorView.setData(colorConfig.getCanvasColorConfig().getCanvasConfig());
            }
        }
        // The canvas color is locked while the user's game level is below the release level; for
        // example, user level 2 with release level 5 shows the lock icon and text instead of the
        // canvas button.
        if (colorConfig != null && colorConfig.getCanvasColorConfig() != null &&
                colorConfig.getCanvasColorConfig().getUserGameLevel() < colorConfig.getCanvasColorConfig().getReleaseGameLevel()) {
            canvasColorIcon.setVisibility(View.INVISIBLE);
            canvasColorLockIcon.setVisibility(View.VISIBLE);
            canvasColorLockText.setVisibility(View.VISIBLE);
            //展示锁定icon
            StringBuilder sb = new StringBuilder();
            // Breaks the lock description after its fourth character: "abcdefg" becomes
            // "abcd\nefg". A description of four characters or fewer ends up with a trailing
            // newline or none at all.
            char[] lockTip = colorConfig.getCanvasColorConfig().getLockDesc().toCharArray();
            for (int i = 0; i < lockTip.length; i++) {
                if (i == 3) {
                    //四个字后面添加换行符
                    sb.append(lockTip[i]).append("\n");
                } else {
                    sb.append(lockTip[i]);
                }
            }
            canvasColorLockText.setText(sb.toString());
        } else {
            //展示未锁定icon
            canvasColorIcon.setVisibility(View.VISIBLE);
            canvasColorLockIcon.setVisibility(View.INVISIBLE);
            canvasColorLockText.setVisibility(View.INVISIBLE);
        }
    }


    public void setDownloadMasterVisibility(int visibility) {
        // A hide flag value of 1 forces GONE whatever visibility the caller asked for.
        if (AppInfoSpManager.getInstance().getYouDrawMeGuessHide() == 1) {
            downloadMasterIcon.setVisibility(View.GONE);
        } else {
            downloadMasterIcon.setVisibility(visibility);
        }
    }

    /**
     * 取消所有工具按钮的选中状态并隐藏所有弹窗
     */
    public void resetToolSelection() {
        // Does not restore savedPaintType; only the tool button clicks in onClick do that.
        paintWidthIcon.setSelected(false);
        paintColorIcon.setSelected(false);
        eraserWidthIcon.setSelected(false);
        canvasColorIcon.setSelected(false);
        paintWidthView.hide();
        paintColorView.hide();
        eraserWidthView.hide();
        canvasColorView.hide();
    }


    @Override
    public void onDown(float x, float y, NativePathInfo pathInfo, boolean isNewPath) {
        // The guide animation is dismissed on the first touch.
        if (paintGuideSvga.getVisibility() == View.VISIBLE) {
            paintGuideSvga.setVisibility(View.GONE);
            paintGuideSvga.stopAnimation();
        }
        // A new path adopts the paint view's NativePathInfo as currentPath, which addPathPoint,
        // onUp and onMoveMaxPoint then fill and send.
        if (isNewPath) {
            //创建新的路径
            currentPath = pathInfo;
            //添加点
            addPathPoint(x, y);
            //记录上一次的位置
            lastX = x;
            lastY = y;
        }
        //橡皮擦不需要定位画笔
        if (paintView.getPaintType() == 2) {
            return;
        }
        updateBrushPreview(true);
        brushSvga.setTranslationX(x);
        // Places the preview brushSize pixels above the finger; for example, a touch at y=400 with
        // a 110 px preview gives translationY 290.
        brushSvga.setTranslationY(y - brushSize);
    }

    @Override
    public void onMove(float x, float y, boolean isNewPathPoint) {
        //增加路径点
        if (isNewPathPoint) {
            // A point is kept when either coordinate changes. Every move still updates
            // lastX/lastY.
            if (lastX != x || lastY != y) {
                //添加点
                addPathPoint(x, y);
            }
            // Updated even for a duplicate point, so the next comparison is made against the
            // latest position.
            lastX = x;
            lastY = y;
        }
        if (paintView.getPaintType() == 2) {
            return;
        }
        brushSvga.setTranslationX(x);
        brushSvga.setTranslationY(y - brushSize);
    }


    @Override
    public void onUp(float x, float y, boolean isNewPathPoint) {
        // The release point is always added, even if it repeats the previous one. The finished
        // path is then sent, saved locally and used to refresh undo/redo. lastX and lastY are
        // reset to 0 until the next new path sets them.
        if (isNewPathPoint) {
            //添加自己的点
            addPathPoint(x, y);
            lastX = 0;
            lastY = 0;
            //发送一笔数据
            sendPaintDescribe(currentPath);
            //本地保存
            saveToTempFile(currentPath);
            //刷新操作按钮状态
            undoIcon.setEnabled(paintView.canUndo());
            redoIcon.setEnabled(paintView.canRedo());
        }
        if (paintView.getPaintType() == 2) {
            return;
        }
        updateBrushPreview(false);
    }

    /**
     * Hides the preview and moves it back to the origin; skipped while the eraser is active.
     */
    public void resetBrushPosition() {
        if (paintView.getPaintType() == 2) {
            return;
        }
        updateBrushPreview(false);
        brushSvga.setTranslationX(0);
        brushSvga.setTranslationY(0);
    }

    @Override
    public void onMoveMaxPoint(float x, float y) {
        sendPaintDescribe(currentPath);
        //本地保存
        saveToTempFile(currentPath);
        //取最后四个点
        ArrayList<Float> list = new ArrayList<>();
        if (!currentPath.path.isEmpty() && currentPath.path.size() > 3) {
            int count = currentPath.path.size();
            for (int i = count - 4; i < count; i++) {
                list.add(currentPath.path.get(i).get(0));
                list.add(currentPath.path.get(i).get(1));
            }
        }
        list.add(toCanvasUnit(x));
        list.add(toCanvasUnit(y));
        currentPath.path.clear();
        currentPath.path.add(list);
        //刷新操作按钮状态
        undoIcon.setEnabled(paintView.canUndo());
        redoIcon.setEnabled(paintView.canRedo());
    }

    @Override
    public void onCanvasColor(int color) {
        // A type 3 record carries the view width in dp and the color as six uppercase hex digits
        // without alpha; for example, a 1080 px wide view at density 3.0 gives width 360, and
        // 0xFF336699 gives "#336699".
        NativePathInfo info = new NativePathInfo();
        info.type = 3;
        info.width = (int) (paintView.getWidth() / UserInfoSPManager.density);
        info.color = String.format("#%06X", (0xFFFFFF & color));
        sendPaintDescribe(info);
        //本地保存
        saveToTempFile(info);
        //刷新操作按钮状态
        undoIcon.setEnabled(paintView.canUndo());
        redoIcon.setEnabled(paintView.canRedo());
    }

    @Override
    public void onPathInvalid() {
    }

    @Override
    public void onClearCanvas(NativePathInfo pathInfo) {
        // Clear, undo and redo records come ready-made from the paint view and follow the same
        // path: send, save locally, refresh the buttons.
        sendPaintDescribe(pathInfo);
        //本地保存
        saveToTempFile(pathInfo);
        //刷新操作按钮状态
        undoIcon.setEnabled(paintView.canUndo());
        redoIcon.setEnabled(paintView.canRedo());
    }

    @Override
    public void onUndo(NativePathInfo pathInfo) {
        sendPaintDescribe(pathInfo);
        //本地保存
        saveToTempFile(pathInfo);
        //刷新操作按钮状态
        undoIcon.setEnabled(paintView.canUndo());
        redoIcon.setEnabled(paintView.canRedo());
    }

    @Override
    public void onRedo(NativePathInfo pathInfo) {
        sendPaintDescribe(pathInfo);
        //本地保存
        saveToTempFile(pathInfo);
        //刷新操作按钮状态
        undoIcon.setEnabled(paintView.canUndo());
        redoIcon.setEnabled(paintView.canRedo());
    }

    /**
     * 是否展示辅助画笔
     */
    public final void updateBrushPreview(boolean show) {
        //先根据用户配置判断是否需要展示画笔
        if (!UserInfoSPManager.getInstance().isShowPaintBrush()) {
            // The user's brush-preview setting overrides every other case and keeps the preview
            // hidden.
            brushSvga.setVisibility(View.GONE);
            return;
        }

        // The brush image comes from brushUrl when it is set, otherwise from the theme's bubble
        // overlay file if it exists; a path containing ".svga" plays as an animation, and any
        // other file loads as an image. Hiding also stops the animation.
        if (show) {
            if (!TextUtils.isEmpty(brushUrl)) {
                brushSvga.setVisibility(View.VISIBLE);
                brushSvga.load(brushUrl).play();
            } else {
                File bubbleFile = paintTheme.getBubbleOverlayFile();
                if (bubbleFile != null && bubbleFile.exists()) {
                    if (bubbleFile.getAbsolutePath().contains(".svga")) {
                        brushSvga.setVisibility(View.VISIBLE);
                        brushSvga.loadSvgaFile(bubbleFile);
                    } else {
                        brushSvga.setVisibility(View.VISIBLE);
                        ImageLoader.loadFragmentObject(this, bubbleFile, brushSvga);
                    }
                }
            }
        } else {
            brushSvga.setVisibility(View.GONE);
            brushSvga.stopAnimation();
        }
    }

    /**
     * 添加触摸点
     *
     * @param x
     * @param y
     */
    public final void addPathPoint(float x, float y) {
        // Each point is a two-element [x, y] list in canvas units; currentPath must already have
        // been set by onDown.
        ArrayList<Float> point = new ArrayList<>();
        point.add(toCanvasUnit(x));
        point.add(toCanvasUnit(y));
        currentPath.path.add(point);
    }


    public final float toCanvasUnit(float point) {
        // Converts pixels to density-independent units; for example, 300 px at density 2.5 gives
        // 120.
        return point / paintView.getDensity();
    }

    /**
     * 点击区域外隐藏弹窗
     *
     * @param ev
     */
    public void hidePopupsOnTouch(MotionEvent ev) {
        // Only the first showing panel is checked, in the order width, color, eraser, canvas. It
        // is closed, with its icon deselected, when the touch's raw position falls outside the
        // panel's window rectangle built from getLocationInWindow and its size.
        if (getView() == null) {
            return;
        }
        if (paintWidthView.isShowing()) {
            paintWidthView.getLocationInWindow(locationBuffer);
            hitRect.set(locationBuffer[0], locationBuffer[1], locationBuffer[0] + paintWidthView.getWidth(),
                    locationBuffer[1] + paintWidthView.getHeight());
            if (!hitRect.contains(ev.getRawX(), ev.getRawY())) {
                paintWidthIcon.setSelected(false);
                paintWidthView.hide();
            }
        } else if (paintColorView.isShowing()) {
            paintColorView.getLocationInWindow(locationBuffer);
            hitRect.set(locationBuffer[0], locationBuffer[1], locationBuffer[0] + paintColorView.getWidth(),
                    locationBuffer[1] + paintColorView.getHeight());
            if (!hitRect.contains(ev.getRawX(), ev.getRawY())) {
                paintColorIcon.setSelected(false);
                paintColorView.hide();
            }
        } else if (eraserWidthView.isShowing()) {
            eraserWidthView.getLocationInWindow(locationBuffer);
            hitRect.set(locationBuffer[0], locationBuffer[1], locationBuffer[0] + eraserWidthView.getWidth(),
                    locationBuffer[1] + eraserWidthView.getHeight());
            if (!hitRect.contains(ev.getRawX(), ev.getRawY())) {
                eraserWidthIcon.setSelected(false);
                eraserWidthView.hide();
            }
        } else if (canvasColorView.isShowing()) {
            canvasColorView.getLocationInWindow(locationBuffer);
            hitRect.set(locationBuffer[0], locationBuffer[1], locationBuffer[0] + canvasColorView.getWidth(),
                    locationBuffer[1] + canvasColorView.getHeight());
            if (!hitRect.contains(ev.getRawX(), ev.getRawY())) {
                canvasColorIcon.setSelected(false);
                canvasColorView.hide();
            }
        }
    }

    public void saveToTempFile(NativePathInfo pathInfo) {
        // Nothing is recorded until onDrawStart has set fileName or for a null record.
        if (pathInfo == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        if (pendingJson == null) {
            pendingJson = new StringBuffer("[");
        }
        //单次拼接文件大小超过10k压入线程池异步保存
        if (pendingJson.length() <= 10000) {
            String pathJson = GsonHolder.getGson().toJson(pathInfo);
            pendingJson.append(pathJson).append(",");
        } else {
            // This local copy shadows the field and is what the background task writes, so later
            // appends to the new buffer cannot change it.
            String pendingJson = this.pendingJson.toString();
            this.pendingJson = new StringBuffer();
            saveToTempFile(pathInfo);
            PaintLocalManager.getInstance().executor.submit(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeString2File(tempFilePath, pendingJson, true);
                }
            });
        }
    }

    /**
     * Cleared after the gzip has finished, so saveToTempFile records nothing until the next
     * onDrawStart.
     */
    public final void clearPathState() {
        paintLocalBean = null;
        fileName = null;
    }


    public final void deleteTempFile() {
        PaintLocalManager.getInstance().executor.submit(new Runnable() {
            @Override
            public void run() {
                if (tempFilePath != null) {
                    FileUtils.deleteFile(tempFilePath);
                }
            }
        });
    }

    public void setColorConfig(ColorConfigBean configBean) {
        colorConfig = configBean;
        refreshCanvasColorLock();
    }

    public void setFrameUrl(String url) {
        frameUrl = url;
    }

    /**
     * Stores both flags so onViewCreated can reapply them when this runs before the views are
     * bound. Turning drawing off also dismisses a visible guide animation.
     */
    public void setCanDraw(boolean canDraw, boolean isDrawer) {
        this.canDraw = canDraw;
        this.isDrawer = isDrawer;
        if (paintView != null) {
            paintView.setIsCanDraw(canDraw, isDrawer);
        }
        if (paintGuideSvga != null) {
            if (canDraw == false) {
                if (paintGuideSvga.getVisibility() == View.VISIBLE) {
                    paintGuideSvga.setVisibility(View.GONE);
                    paintGuideSvga.stopAnimation();
                }
            }
        }
    }

    public void setPaintCallback(GameEventListener callback) {
        this.paintCallback = callback;
    }

    public void setPaintTheme(PaintTheme theme) {
        paintTheme = theme;
    }

    public void setTipInfo(String tipTitle, String tipKey, String tipSource) {
        this.tipTitle = tipTitle;
        this.tipKey = tipKey;
        this.tipSource = tipSource;
        // Visibility is only changed for the drawer once the view is bound; onViewCreated calls
        // this again to apply stored values.
        if (isDrawer && paintTipText != null) {
            paintTipText.setVisibility(TextUtils.isEmpty(tipTitle) ? View.GONE : View.VISIBLE);
        }
    }


    public void setBrushUrl(String brushUrl) {
        this.brushUrl = brushUrl;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setTipHint(String tip) {
        tipHint = tip;
        if (tipText != null) {
            tipText.setText(tip);
        }
    }

    public void setWatcher(boolean watcher) {
        this.watcher = watcher;
    }

    public void setTimeLimitStart(long timeLimitStart) {
        this.timeLimitStart = timeLimitStart;
    }


    /**
     * The record is serialized even when no callback is set, and is then dropped.
     */
    public final void sendPaintDescribe(NativePathInfo data) {
        String result = GsonHolder.getGson().toJson(data);
        if (paintCallback != null) {
            paintCallback.sendPaintDescribe(result);
        }
    }

    /**
     * Returns null before the view exists; otherwise it returns the paint view's snapshot without
     * the frame.
     */
    public Bitmap getCanvasBitmap() {
        if (getView() == null) {
            return null;
        }
        return paintView.getBitmapShot();
    }

    /**
     * With a visible frame, the result is a new bitmap of the frame's scaled size with the drawing
     * centered in it and the frame drawn on top. For example, a 400x500 frame at scale 1.2 gives
     * 480x600, and a 400x400 drawing is placed at (40, 100). The canvas is scaled only for bitmap
     * frames before the frame draws itself.
     */
    public Bitmap getPaintBitmap() {
        if (getView() == null) {
            return null;
        }
        Bitmap paintBitmap = paintView.getBitmapShot();
        if (paintBitmap == null) {
            return null;
        }
        if (frameSvga.getVisibility() == View.VISIBLE) {
            Bitmap frameBitmap = Bitmap.createBitmap(
                    (int) (frameSvga.getWidth() * frameSvga.getScaleX()),
                    (int) (frameSvga.getHeight() * frameSvga.getScaleY()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frameBitmap);
            canvas.drawBitmap(paintBitmap,
                    (frameBitmap.getWidth() - paintView.getWidth()) / 2f,
                    (frameBitmap.getHeight() - paintView.getHeight()) / 2f,
                    null);
            if (frameSvga.getDrawable() instanceof BitmapDrawable) {
                canvas.scale(frameSvga.getScaleX(), frameSvga.getScaleY());
            }
            frameSvga.draw(canvas);
            return frameBitmap;
        }
        return paintBitmap;
    }

    /**
     * Null or empty lists are ignored; the method shares its lock with drawNextPendingPath and
     * clearPendingPaths.
     */
    public synchronized void addPendingPaths(ArrayList<NativePathInfo> pathInfos) {
        if (pathInfos != null && pathInfos.size() > 0) {
            pendingPaths.addAll(pathInfos);
        }
    }

    /**
     * 取出一笔画按照顺序播放
     */
    public synchronized void drawNextPendingPath() {
        // Waits while a path is still playing or the view has no layout, so queued paths play one
        // at a time in arrival order.
        if (pendingPaths == null || pendingPaths.size() <= 0 || paintView.isPlaying() || !paintView.isLaidOut()) {
            return;
        }
        NativePathInfo pendingPath = pendingPaths.remove(0);
        // When the last queued path is taken, a one-shot listener is installed. On the next path
        // change, for the drawer only, it removes itself, refreshes undo/redo and enables drawing.
        if (pendingPaths.size() == 0) {
            isFlushing = true;
            paintView.setDrawPathListener(new NativePaintView.DrawPathListener() {
                @Override
                public void onPathChanged() {
                    if (isFlushing && isDrawer) {
                        paintView.setDrawPathListener(null);
                        undoIcon.setEnabled(paintView.canUndo());
                        redoIcon.setEnabled(paintView.canRedo());
                        setCanDraw(true, true);
                    }
                }
            });
        }
        paintView.playPathInfo(pendingPath);
        // Replayed paths are also recorded locally, so the saved file holds what was drawn before
        // this device took over as well.
        saveToTempFile(pendingPath);
    }

    /**
     * 清除待绘制的路径
     */
    public synchronized void clearPendingPaths() {
        pendingPaths.clear();
    }

    @Override
    public void onDrawStart(PaintLocalBean paintBean) {
        // A null bean is ignored. The temp file is named by the current time in milliseconds
        // inside the cache directory, and the final file by the match id inside the download
        // directory.
        if (paintBean != null) {
            this.paintLocalBean = paintBean;
            tempFilePath = PaintLocalManager.cachePathsDir + System.currentTimeMillis();
            fileName = PaintLocalManager.downloadPathsDir + paintBean.getMatchId();
        }
    }

    @Override
    public void onDrawEnd(boolean saveResult) {
        if (paintView == null) return;
        // Nothing is saved without a destination file or when the paint view reports no drawing.
        if (TextUtils.isEmpty(fileName)) {
            WBLogger.Logcat.tag(TAG).d("==onDrawEnd==> fileName is empty!自动保存失败！");
            return;
        }
        if (paintView.getDrawCount() == 0) {
            WBLogger.Logcat.tag(TAG).d("==onDrawEnd==> 用户没有进行绘画操作，不进行自动保存！");
            return;
        }

        // On success, the last comma becomes "]" (for example "[{a},{b}," turns into "[{a},{b}]").
        // The final chunk is appended on the executor, gzipped into fileName and the temp file
        // deleted, and the bean gets the file path and modification time before being saved. If no
        // records were buffered, nothing is written.
        if (saveResult) {
            if (pendingJson != null) {
                StringBuffer stringBuffer = pendingJson.deleteCharAt(pendingJson.length() - 1).append("]");
                String content = stringBuffer.toString();
                pendingJson = null;
                PaintLocalManager.getInstance().executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.writeString2File(tempFilePath, content, true);
                        if (TextUtils.isEmpty(fileName)) {
                            WBLogger.Logcat.tag(TAG).d("paint path's filename is empty!");
                            return;
                        }
                        File file = new File(fileName);
                        FileUtils.fileToGZip(new File(tempFilePath), file);
                        FileUtils.deleteFile(tempFilePath);
                        paintLocalBean.setTextLocalFilePath(fileName);
                        paintLocalBean.setFileLastModifyTime(file.lastModified());
                        PaintLocalManager.getInstance().saveBean(paintLocalBean);
                        clearPathState();
                    }
                });
            }
        } else {
            // On failure, the buffer is dropped and the temp file deleted; fileName and the bean
            // are kept.
            pendingJson = null;
            deleteTempFile();
        }
    }


    @Override
    public void openMember(boolean state) {
        // Acts only when the state is true and the fragment is attached to an activity that is not
        // finishing; it then asks NativeGamePaintActivity to send the color config again.
        if (state) {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                ((NativeGamePaintActivity) getActivity()).sendColorConfig();
            }
        }
    }

    public void clearCanvas() {
        paintView.clearCanvas();
    }

    @Override
    public void timeLimitEventListener(TimeLimitEvent timeLimitEvent) {
        // Download becomes visible once 30000 ms have passed since timeLimitStart, for example an
        // event 31 seconds after the start; before that, or with timeLimitStart at -1, it stays
        // invisible.
        if (timeLimitStart != -1) {
            if (System.currentTimeMillis() - timeLimitStart >= 1000 * 30) {
                setDownloadMasterVisibility(View.VISIBLE);
            } else {
                setDownloadMasterVisibility(View.INVISIBLE);
            }
        } else {
            setDownloadMasterVisibility(View.INVISIBLE);
        }

        // Only running timers with non-negative seconds update the text. Below 5 seconds the bare
        // number is shown with a zoom animation; otherwise the time is formatted by
        // TimeFormatUtil.
        if (timeLimitEvent.running) {
            if (timeLimitEvent.seconds >= 0) {
                if (timeLimitEvent.seconds < 5) {
                    countDownText.setText(String.valueOf(timeLimitEvent.seconds));
                    ViewAnimator.zoomIn(countDownText).start();
                } else {
                    countDownText.setText(TimeFormatUtil.formatSeconds(timeLimitEvent.seconds));
                }
            }
        }
    }
}
