/*
 * Turns Danmu objects into live danmaku items on a surface drawn over other content, loading the
 * images they need first. enqueueDanmu posts to the draw handler's worker, where dispatchDanmu
 * settles style, scale and name flags and starts a chain: avatar and head dresses, then
 * applyAvatar with an optional VIP icon, then loadBubble, then loadTitleIcons, then showDanmu.
 * Each stage's load callbacks call the next stage on success and on failure alike, so a broken
 * image drops only that image. All loads go through applyGlideInto, and showDanmu hands out
 * strictly increasing start times under showTimeLock.
 */
package com.zalvotec.core.danmu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

import unnamed.AppEnvConfig;
import unnamed.BitmapTarget;
import unnamed.BubbleTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import com.bumptech.glide.util.Executors;
import unnamed.Preconditions3;
import com.bumptech.glide.request.target.Target;

/**
 * 弹幕绘制控件
 */
public class WBDanmakuView extends DanmakuSurfaceView {

    public static final String TAG = "WBDanmakuView";
    /**
     * Passed to setScaleTextSize when the danmaku context is built.
     */
    public static final float DEFAULT_TEXT_SIZE = 30;
    // 控制是否显示头像
    public static final String VALUE_ON = "1";
    /**
     * Besides switching avatars off, "0" is the default style dispatchDanmu gives a danmu without
     * one, and the style for which applyAvatar looks up a VIP icon.
     */
    public static final String VALUE_OFF = "0";

    /**
     * Built in initDanmaku; its factory creates the items that dispatchDanmu and the gift branch
     * of showDanmu add.
     */
    public DanmakuContext danmakuContext;
    public final Context context;
    /**
     * Set as the context's cache stuffer; its default height also sizes each bubble transformation
     * in loadBubble.
     */
    public DanmuAdapter cacheStuffer;
    /**
     * Start time given to the most recent item by showDanmu, read and written only under
     * showTimeLock and reset to 0 by startDanmaku.
     */
    public long lastShowTime;
    private final Object showTimeLock = new Object();
    /**
     * May stay null; resolveAvatarUrl and shouldShowUsername then show the avatar or name unless
     * the danmu's own field says otherwise.
     */
    public DanmuConfig danmuConfig;

    /**
     * Cached reflective handle to RequestBuilder.into, looked up on first use; it stays null when
     * the lookup fails, so the lookup is tried again on the next request.
     */
    @Nullable
    public Method glideIntoMethod;


    public WBDanmakuView(Context context) {
        this(context, null, 0);
    }

    public WBDanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Without attributes the view is not prepared here, while inflated views default to
        // preparing unless auto_prepare is false.
        boolean autoPrepare = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WBDanmakuView);
            autoPrepare = ta.getBoolean(R.styleable.WBDanmakuView_auto_prepare, true);
            ta.recycle();
        }
        initDanmaku(autoPrepare);
    }

    /**
     * These static forwarders let the target classes reach the view's loading and showing steps;
     * each calls the matching instance method with its arguments unchanged.
     */
    public static void forwardLoadTitleIcons(WBDanmakuView view, Danmu danmu, BaseDanmaku danmaku) {
        view.loadTitleIcons(danmu, danmaku);
    }

    public static void forwardComposeHeadDress(WBDanmakuView view, Bitmap avatar, List<HeadDressBean> headDressList, BitmapTarget<Bitmap> target) {
        view.composeHeadDress(avatar, headDressList, target);
    }

    public static void forwardLoadBubble(WBDanmakuView view, Danmu danmu, BaseDanmaku danmaku) {
        view.loadBubble(danmu, danmaku);
    }

    public static void forwardApplyGlide(WBDanmakuView view, RequestBuilder<?> builder, Target<?> target) {
        view.applyGlideInto(builder, target);
    }

    public static void forwardApplyAvatar(WBDanmakuView view, Bitmap avatarBitmap, String style, Danmu danmu, BaseDanmaku danmaku) {
        view.applyAvatar(avatarBitmap, style, danmu, danmaku);
    }

    public static void forwardShowDanmu(WBDanmakuView view, BaseDanmaku danmaku, Danmu danmu) {
        view.showDanmu(danmaku, danmu);
    }

    /**
     * Returns the context given to the constructor, which the targets pass to Glide.with.
     */
    public static Context getViewContext(WBDanmakuView view) {
        return view.context;
    }

    public static void forwardDispatchDanmu(WBDanmakuView view, Danmu danmu) {
        view.dispatchDanmu(danmu);
    }

    //region public api
    public void enqueueDanmu(final Danmu danmu) {
        // A null danmu is logged remotely and dropped before anything is posted.
        if (danmu == null) {
            WBLogger.Remote.logError("danmu", "danmu null");
            return;
        }
        final Handler dzHandler = getWorkHandler();
        // When getWorkHandler finds no draw handler the danmu is dropped without a log; otherwise
        // dispatchDanmu runs on that handler's thread.
        if (dzHandler != null) {
            dzHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchDanmu(danmu);
                }
            });
        }
    }
    //endregion


    //region init
    public final void initDanmaku(boolean autoPrepare) {
        // Keys are danmaku type codes for preventOverlapping; type 1 is also the type each item in
        // this view is created with.
        HashMap<Integer, Boolean> maxLines = new HashMap<Integer, Boolean>();
        maxLines.put(1, true);
        maxLines.put(5, true);

        danmakuContext = DanmakuContext.create();
        cacheStuffer = new DanmuAdapter(getContext());

        danmakuContext.setDanmakuStyle(0)
                .setScaleTextSize(DEFAULT_TEXT_SIZE)
                .setCacheStuffer(cacheStuffer, null)
                .preventOverlapping(maxLines);

        // The callback ties visibility to content: the view is hidden once drawing finishes, shown
        // when an item appears, and playback starts as soon as prepare completes.
        setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void drawingFinished() {
                Log.d(TAG, "drawingFinished: ");
                hide();
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                Log.d(TAG, "danmakuShown: " + danmaku);
                show();
            }

            @Override
            public void prepared() {
                Log.d(TAG, "prepared: ");
                start();
            }
        });

        if (autoPrepare) {
            startDanmaku();
        }

        // Places the surface above its window so items are drawn over the views around it.
        setZOrderOnTop(true);
    }
    //endregion


    private Handler getWorkHandler() {
        // Prefers the draw handler's worker handler and falls back to the draw handler itself;
        // null means nothing can be posted yet.
        if (getDrawHandler() == null) {
            return null;
        }
        if (getDrawHandler().getWorkerHandler() != null) {
            return getDrawHandler().getWorkerHandler();
        } else {
            return getDrawHandler();
        }
    }

    public static boolean isOffMainThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    //region 弹幕展示
    @WorkerThread
    public final void dispatchDanmu(Danmu danmu) {
        // Debug builds check the thread through Preconditions3; in every build a call on the main
        // thread returns without doing anything.
        if (AppEnvConfig.DEBUG) {
            Preconditions3.checkArgumentWithMessage(isOffMainThread(), "不允许在主线程执行");
        }
        if (!isOffMainThread()) {
            return;
        }
        Preconditions3.checkNotNull(danmakuContext);
        // Each danmu gets a new type 1 item; a null from the factory ends the dispatch.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1, danmakuContext);
        if (danmaku == null) {
            return;
        }

        // An empty style becomes "0", which makes applyAvatar consider a VIP icon.
        if (TextUtils.isEmpty(danmu.style)) {
            danmu.style = VALUE_OFF;
        }

        // Scale is only derived when unset: size 30 gives 30 / 15 = 2.0, and size 0 leaves it 0.
        if (danmu.scale == 0) {
            danmu.scale = danmu.size != 0 ? (danmu.size * 1.0f) / 15 : 0;
        }

        //region showUserName 显示用户名字
        danmu.hasName = shouldShowUsername(danmuConfig, danmu);
        //endregion

        //region showAvatar-用户头像显示逻辑
        String url = resolveAvatarUrl(danmuConfig, danmu);
        // A null url (avatar hidden) and an empty one (no url known) both skip the avatar load;
        // the danmu then goes to loadBubble if it has a gift or bubble, or is shown at once.
        if (!TextUtils.isEmpty(url)) {
            loadAvatarBitmap(url, danmu.style, danmu, danmaku);
        } else if (danmu.propBarrage != null || danmu.bubbleInfo != null) {
            //走到这里说明不展示头像,依然会出现气泡的场合
            loadBubble(danmu, danmaku);
        } else {
            // 展示共同逻辑,头像处理完成之后
            danmu.titleList = null;
            // Titles are cleared just above, so a danmu with no avatar, gift or bubble is shown
            // without title icons.
            showDanmu(danmaku, danmu);
        }
        //endregion
    }

    public void destroy() {
        clear();
        release();
    }

    @NonNull
    public final Danmu copyDanmu(Danmu danmu) {
        // Copies by writing the danmu to a parcel and reading it back, then sets the remaining
        // fields from the source by reference, so copy and source share bitmaps and the bubble
        // drawable. The title loop relies on the copy's title list matching the source's in length
        // and order.
        Parcel parcel = Parcel.obtain();
        Danmu copy;
        try {
            danmu.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            copy = new Danmu(parcel);
        } finally {
            // The parcel is recycled in finally so it returns to the pool even when reading the
            // copy throws.
            parcel.recycle();
        }
        //复制 title icon
        List<Danmu.Title> titleList = danmu.titleList;
        if (titleList != null) {
            for (int i = 0; i < titleList.size(); i++) {
                Danmu.Title oldTitle = titleList.get(i);
                Danmu.Title newTitle = copy.titleList.get(i);
                newTitle.prefixIconBitmap = oldTitle.prefixIconBitmap;
                newTitle.suffixIconBitmap = oldTitle.suffixIconBitmap;
            }
        }
        copy.scale = danmu.scale;
        copy.hasName = danmu.hasName;
        copy.avatarBitmap = danmu.avatarBitmap;
        copy.vipBitmap = danmu.vipBitmap;
        copy.bubbleNinePatchDrawable = danmu.bubbleNinePatchDrawable;
        copy.bubbleFontColor = danmu.bubbleFontColor;
        return copy;
    }

    @WorkerThread
    public final void loadTitleIcons(final Danmu danmu, final BaseDanmaku danmaku) {
        //region 处理title
        List<Danmu.Title> titleList = danmu.titleList;
        // showDanmu is called only by the last title's icon callback, or immediately when the last
        // title has no icons.
        if (titleList != null && titleList.size() > 0) {
            // Titles with both icons use the PrefixIconTarget chain and titles with one icon use
            // an inline target; a title with none does nothing unless it is last, when it shows
            // the danmu at once. Loads end in any order, so an earlier title's icons are stored on
            // its Title whenever its own loads end, which can be after the danmu was shown.
            for (int i = 0; i < titleList.size(); i++) {
                final Danmu.Title title = danmu.titleList.get(i);
                final int index = i;
                if (!TextUtils.isEmpty(title.prefixIcon) && !TextUtils.isEmpty(title.suffixIcon)) {
                    applyGlideInto(
                            com.bumptech.glide.Glide.with(context)
                                    .asBitmap()
                                    .load(title.prefixIcon),
                            new PrefixIconTarget(WBDanmakuView.this, title, index, danmu, danmaku));
                } else if (!TextUtils.isEmpty(title.prefixIcon)) {
                    applyGlideInto(
                            com.bumptech.glide.Glide.with(context).asBitmap().load(title.prefixIcon),
                            new BitmapTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                                    title.prefixIconBitmap = bitmap;
                                    // Only the last title's callback shows the danmu; an earlier
                                    // title's callback just stores its bitmap.
                                    if (index == danmu.titleList.size() - 1) {
                                        showDanmu(danmaku, danmu);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    title.prefixIconBitmap = null;
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Failure still shows the danmu when this is the last title,
                                    // so a missing icon does not hold it back.
                                    if (index == danmu.titleList.size() - 1) {
                                        showDanmu(danmaku, danmu);
                                    }
                                }
                            });
                } else if (!TextUtils.isEmpty(title.suffixIcon)) {
                    applyGlideInto(
                            com.bumptech.glide.Glide.with(context).asBitmap().load(title.suffixIcon),
                            new BitmapTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                                    title.suffixIconBitmap = bitmap;
                                    if (index == danmu.titleList.size() - 1) {
                                        showDanmu(danmaku, danmu);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    title.suffixIconBitmap = null;
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (index == danmu.titleList.size() - 1) {
                                        showDanmu(danmaku, danmu);
                                    }
                                }
                            });
                } else if (index == titleList.size() - 1) {
                    showDanmu(danmaku, danmu);
                }
            }
        } else {
            // A null or empty title list shows the danmu straight away.
            showDanmu(danmaku, danmu);
        }
        //endregion

    }

    @WorkerThread
    public final void loadAvatarBitmap(String url, String style, Danmu danmu, BaseDanmaku danmaku) {
        //region download user avatar
        int size = DensityUtils.dpToPx(getContext(), 22f);
        // The avatar is requested as a square of 22 dp converted to pixels, and AvatarTarget takes
        // over when it loads or fails.
        applyGlideInto(
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(size, size),
                new AvatarTarget(WBDanmakuView.this, danmu, style, danmaku));
        //endregion
    }

    @WorkerThread
    public final void composeHeadDress(@NonNull final Bitmap avatar, @NonNull List<HeadDressBean> headDressList, @NonNull final BitmapTarget<Bitmap> target) {
        // Callers pass a non-empty list; with zero dresses no load starts and the target is not
        // called.
        final int count = headDressList.size();
        if (count > 1) {
            // Sorting by dressSort ascending, in place on the caller's list, fixes the draw order:
            // lower values are drawn first and end up beneath higher ones.
            Collections.sort(headDressList, new Comparator<HeadDressBean>() {
                @Override
                public int compare(HeadDressBean o1, HeadDressBean o2) {
                    return o1.getDressSort() - o2.getDressSort();
                }
            });
        }

        // The avatar's width is used as its side, so a square avatar is assumed; the canvas is
        // that side scaled by HeaderDressView.DEFAULT_SCALE_RATIO.
        int avatarSize = avatar.getWidth();
        final int totalViewSize = (int) (avatarSize * HeaderDressView.DEFAULT_SCALE_RATIO);
        final Bitmap newBit = Bitmap.createBitmap(totalViewSize, totalViewSize, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(newBit);

        // start and end centre the avatar: with totalViewSize 99 and avatarSize 66, start = (99 -
        // 66) / 2 = 16 and end = (66 + 99) / 2 = 82, a 66 px square in the middle.
        final int start = (totalViewSize - avatarSize) / 2;
        final int end = (avatarSize + totalViewSize) / 2;
        final Rect dest = new Rect(start, start, end, end);

        canvas.drawBitmap(avatar, null, dest, null);

        // Clip Rect for the following dresses, rather than creating a dest rect for each dress
        dest.set(0, 0, totalViewSize, totalViewSize);

        // Load the dresses from the server
        final int[] loadedCount = new int[]{0};
        // Bitmaps are kept by their sorted index, so arrival order does not change the draw order.
        final SparseArray<Bitmap> bitmaps = new SparseArray<>(count);
        for (int index = 0; index < count; index++) {
            final int finalIndex = index;
            applyGlideInto(
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(headDressList.get(index).getDressUrl()),
                    new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                            loadedCount[0]++;
                            bitmaps.put(finalIndex, bitmap);
                            // Synchronize dresses orders on dressSort
                            if (loadedCount[0] == count) {
                                // Each dress is stretched over the whole canvas; missing indexes
                                // are failed loads and are skipped. On this path at least this
                                // load succeeded, so the composed bitmap is returned.
                                for (int i = 0; i < count; i++) {
                                    Bitmap dress = bitmaps.get(i);
                                    if (dress != null) {
                                        canvas.drawBitmap(dress, null, dest, null);
                                    }
                                }
                                target.onResourceReady(newBit, (ImageTransition<? super Bitmap>) null);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Clearing any one dress forwards the clear to the caller's target.
                            target.onLoadCleared(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (++(loadedCount[0]) == count) {
                                // Synchronize dresses orders on dressSort
                                boolean loadDress = false;
                                // E.g. three dresses with two failed and the last callback a
                                // failure: the one loaded dress is drawn and newBit is returned;
                                // with all three failed the plain avatar is returned.
                                for (int i = 0; i < count; i++) {
                                    Bitmap bitmap = bitmaps.get(i);
                                    if (bitmap != null) {
                                        canvas.drawBitmap(bitmap, null, dest, null);
                                        loadDress = true;
                                    }
                                }
                                // Return the new bitmap created manually when any dress loaded, otherwise fall back to the original avatar
                                target.onResourceReady(loadDress ? newBit : avatar, (ImageTransition<? super Bitmap>) null);
                            }
                        }
                    });
        }
    }

    /**
     * Returns null when the avatar is hidden, "" when it is shown but no url exists, else
     * avatarUrl or, if that is empty, userIcon.
     */
    public final String resolveAvatarUrl(DanmuConfig danmuConfig, Danmu danmu) {
        boolean showAvatar;
        // With no per-danmu setting, a null config shows the avatar even without userIcon;
        // otherwise the config must not be "0" and userIcon must be set. Precedence reads a || (b
        // && c).
        if (TextUtils.isEmpty(danmu.showAvatar)) {
            showAvatar = danmuConfig == null
                    || !danmuConfig.getShowAvatar().equals(VALUE_OFF)
                    && !TextUtils.isEmpty(danmu.userIcon);
        } else {
            // A per-danmu setting overrides the config: only "1" shows the avatar, e.g. showAvatar
            // "1" with an empty userIcon still goes on to the url lookup.
            showAvatar = !TextUtils.isEmpty(danmu.showAvatar)
                    && danmu.showAvatar.equals(VALUE_ON)
                    || !TextUtils.isEmpty(danmu.userIcon)
                    && danmu.showAvatar.equals(VALUE_ON);
        }

        if (!showAvatar) {
            return null;
        }

        // E.g. avatarUrl empty and userIcon "u" returns "u"; both empty returns "", which
        // dispatchDanmu treats like null.
        if (TextUtils.isEmpty(danmu.avatarUrl)) {
            if (TextUtils.isEmpty(danmu.userIcon)) {
                return "";
            } else {
                return danmu.userIcon;
            }
        } else {
            return danmu.avatarUrl;
        }
    }

    /**
     * Decides danmu.hasName. With no per-danmu setting, a null config shows the name even when
     * username is empty, while a config needs a non-null value other than "0" plus a username. A
     * per-danmu setting overrides the config: e.g. showUsername "1" with an empty username gives
     * false.
     */
    public final boolean shouldShowUsername(DanmuConfig danmuConfig, Danmu danmu) {
        boolean hasUserName;
        if (TextUtils.isEmpty(danmu.showUsername)) {
            hasUserName = danmuConfig == null
                    || (danmuConfig.getShowUsername() != null
                    && !danmuConfig.getShowUsername().equals(VALUE_OFF)
                    && !TextUtils.isEmpty(danmu.username));
        } else {
            hasUserName = !danmu.showUsername.equals(VALUE_OFF) && !TextUtils.isEmpty(danmu.username);
        }
        return hasUserName;
    }

    @WorkerThread
    public final void loadBubble(Danmu danmu, BaseDanmaku danmaku) {
        // bubbleUrl serves the gift path and bubbleInfoInner the chat bubble path; each path ends
        // in loadTitleIcons whether the bubble loads, fails or is absent.
        String bubbleUrl = null;
        Danmu.BubbleInfo.BubbleInfoInner bubbleInfoInner = null;
        if (danmu.propBarrage != null) {
            if (danmu.propBarrage.androidConfig != null) {
                // Screens wider than 720 by DensityUtils.getScreenWidth get the high image, others
                // the low one.
                if (DensityUtils.getScreenWidth(getContext()) > 720) {
                    bubbleUrl = danmu.propBarrage.androidConfig.highBgImage;
                } else {
                    bubbleUrl = danmu.propBarrage.androidConfig.lowBgImage;
                }
            }
            if (bubbleUrl != null) {
                // Gift bubbles skip the memory cache but keep every form on disk, and are reshaped
                // to the renderer's default height by BubbleTransformation.
                applyGlideInto(
                        com.bumptech.glide.Glide.with(context)
                                .as(NinePatchDrawable.class)
                                .load(bubbleUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new BubbleTransformation(cacheStuffer.getDefaultHeight())),
                        new BitmapTarget<NinePatchDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull NinePatchDrawable glideDrawable, @Nullable ImageTransition<? super NinePatchDrawable> transition) {
                                danmu.bubbleNinePatchDrawable = glideDrawable;
                                loadTitleIcons(danmu, danmaku);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                loadTitleIcons(danmu, danmaku);
                            }
                        });
            } else {
                loadTitleIcons(danmu, danmaku);
            }
        } else {
            //接下里整聊天弹幕的展示Bubble-NinePatchDrawable有关的逻辑
            if (danmu.bubbleInfo != null
                    && danmu.bubbleInfo.bubbleInfoInner != null
                    && !danmu.bubbleInfo.bubbleInfoInner.isEmpty()) {
                int screenW = DensityUtils.getScreenWidth(getContext());
                // px == 0 is only used when no screen-width specific entry matches
                Danmu.BubbleInfo.BubbleInfoInner defaultInner = null;
                // The last matching entry in list order wins, not the largest: e.g. width 1080
                // with entries px 0, 720 and 1080 picks 720, since 1080 is not below 1080.
                for (Danmu.BubbleInfo.BubbleInfoInner item : danmu.bubbleInfo.bubbleInfoInner) {
                    if (item.px == 0) {
                        defaultInner = item;
                    } else if (screenW > item.px) {
                        bubbleInfoInner = item;
                    }
                }
                if (bubbleInfoInner == null) {
                    bubbleInfoInner = defaultInner;
                }
            }
            if (bubbleInfoInner != null && bubbleInfoInner.bubbleUrl != null) {
                final Danmu.BubbleInfo.BubbleInfoInner finalBubbleInfoInner = bubbleInfoInner;
                applyGlideInto(
                        com.bumptech.glide.Glide.with(context)
                                .as(NinePatchDrawable.class)
                                .load(bubbleInfoInner.bubbleUrl)
                                .transform(new BubbleTransformation(cacheStuffer.getDefaultHeight())),
                        new BitmapTarget<NinePatchDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull NinePatchDrawable glideDrawable, @Nullable ImageTransition<? super NinePatchDrawable> transition) {
                                danmu.bubbleNinePatchDrawable = glideDrawable;
                                // The font color is taken only when the bubble loads; a failed
                                // bubble leaves bubbleFontColor as it was.
                                danmu.bubbleFontColor = finalBubbleInfoInner.fontColor;
                                loadTitleIcons(danmu, danmaku);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                loadTitleIcons(danmu, danmaku);
                            }
                        });
            } else {
                loadTitleIcons(danmu, danmaku);
            }
        }
    }

    @Nullable
    private Method getGlideIntoMethod() {
        // Looks up the three-argument into declared on RequestBuilder and opens its access; a
        // failed lookup is printed and yields null.
        if (glideIntoMethod == null) {
            try {
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Target.class;
                parameterTypes[1] = RequestListener.class;
                parameterTypes[2] = Executor.class;
                // the request builder's package-private (target, listener, executor) overload
                glideIntoMethod = RequestBuilder.class.getDeclaredMethod(
                        "into", parameterTypes);
                glideIntoMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }
        return glideIntoMethod;
    }

    public final <TranscodeType> void applyGlideInto(
            RequestBuilder<?> builder,
            Target<TranscodeType> target) {
        try {
            final Method method = getGlideIntoMethod();
            if (method != null) {
                // Passes no listener and Glide's main thread executor, so the target's callbacks
                // run on the main thread; when the method is unavailable nothing is requested and
                // the target is not called, which halts that danmu's chain.
                method.invoke(builder, target, null, Executors.mainThreadExecutor());
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Exceptions from the reflective call, including ones thrown inside into, are printed
            // and swallowed.
            e.printStackTrace();
        }
    }

    @WorkerThread
    public final void applyAvatar(Bitmap avatarBitmap,
                             String style,
                             Danmu danmu,
                             BaseDanmaku danmaku) {
        // Both branches store the avatar, which is null after a failed load; only style "0" with a
        // memberLevel above 0 fetches a VIP icon, and its success or failure both go on to
        // loadBubble.
        if (!TextUtils.isEmpty(style) && style.equals(VALUE_OFF)) {
            danmu.avatarBitmap = avatarBitmap;
            if (danmu.memberLevel > 0) {
                //region 下载vip图标
                applyGlideInto(
                        com.bumptech.glide.Glide.with(context).asBitmap().load(VipMemberManager.getInstance().getPngShort(danmu.memberLevel)),
                        new BitmapTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                                danmu.vipBitmap = bitmap;
                                loadBubble(danmu, danmaku);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                loadBubble(danmu, danmaku);
                            }
                        });
                //endregion
            } else {
                loadBubble(danmu, danmaku);
            }
        } else {
            danmu.avatarBitmap = avatarBitmap;
            loadBubble(danmu, danmaku);
        }
    }


    public final void showDanmu(BaseDanmaku incomingData, Danmu danmu) {
        Danmu.PropBarrage propBarrage = danmu.propBarrage;
        // A danmu without gift data becomes one item; a gift danmu is split into copies below,
        // each shown through this method again.
        if (propBarrage == null) {
            // The Danmu is stored as the item's tag so it travels with the item.
            incomingData.padding = DensityUtils.dpToPx(context, 4f);
            incomingData.tag = danmu;
            incomingData.priority = 1;
            incomingData.isLive = true;
            //避免超多数据相同时间播放，导致弹幕展示仿佛只有几个的情况；内容不可避免的重复
            long newSt;
            // Start times are made strictly increasing across threads: with lastShowTime 5000 and
            // a current time of 5000, this item gets 5001 and the next one in the same millisecond
            // 5002.
            synchronized (showTimeLock) {
                newSt = getCurrentTime();
                if (newSt <= lastShowTime) {
                    newSt = lastShowTime + 1;
                }
                lastShowTime = newSt;
            }
            incomingData.setTime(newSt);
            // Duration is danmu.time multiplied by 1000, e.g. 8 becomes 8000.
            incomingData.duration = new Duration((long) (danmu.time * 1000f));
            addDanmaku(incomingData);
        } else {
            //region 展示礼物弹幕
            danmu.propBarrage = null;//确保是一个干净的弹幕处理
            // propBarrage was cleared on the danmu just above, so the recursive call and every
            // copy take the single-item path.
            int showCount = propBarrage.showCount;
            int[] sizeLimit = propBarrage.sizeLimit;
            // A showCount of 0 or less shows nothing.
            if (showCount <= 0) {
                return;
            }
            if (sizeLimit != null && sizeLimit.length > 0) {
                // The first size limit sets the scale, e.g. 30 gives 2.0; copies made below start
                // from it.
                danmu.scale = sizeLimit[0] * 1.0f / 15;
            }
            if (showCount == 1) {
                //一次就展示完了，就不要基于播放次数的分组逻辑了
                showDanmu(incomingData, danmu);
                return;
            }
            // A line count of 0 or less is read as 1.
            int showLineCount = propBarrage.showLineCount <= 0 ? 1 : propBarrage.showLineCount;
            for (int lineNo = 0; lineNo < Math.min(showCount, showLineCount); lineNo++) {
                final Danmu copy = copyDanmu(danmu);
                copy.times = showCount / showLineCount + ((showCount % showLineCount) > lineNo ? 1 : 0);
                // Each line's time grows with its times, e.g. time 8 and times 3 gives 12; sizes
                // cycle through sizeLimit by line.
                copy.time = danmu.time * copy.times / 2;
                if (sizeLimit != null && sizeLimit.length > 0) {
                    copy.scale = sizeLimit[lineNo % sizeLimit.length] * 1.0f / 15;
                }
                // Each line gets its own new item; incomingData itself is not added on this path.
                final BaseDanmaku newDanmaku = danmakuContext.mDanmakuFactory.createDanmaku(1, danmakuContext);
                final Handler dzHandler = getWorkHandler();
                if (dzHandler != null) {
                    // Lines start 100 ms apart (0, 100, 200 ...); with no work handler that line's
                    // copy is not shown.
                    dzHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDanmu(newDanmaku, copy);
                        }
                    }, lineNo * 100);
                }
            }
            //endregion
        }
    }

    @Override
    public void addDanmaku(BaseDanmaku danmaku) {
        // show comes first so a view hidden by drawingFinished becomes visible for the new item.
        show();
        super.addDanmaku(danmaku);
    }
    //endregion

    public void setDanmuConfig(DanmuConfig danmuConfig) {
        this.danmuConfig = danmuConfig;
    }

    public void startDanmaku() {
        if (!this.isPrepared()) {
            // A new prepare restarts the timer at 0, so start times count up afresh.
            synchronized (showTimeLock) {
                lastShowTime = 0;
            }
            // The parser yields an empty set, so the timeline starts empty and fills through
            // addDanmaku.
            this.prepare(new BaseDanmakuParser() {
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            }, danmakuContext);
        }
    }
}
