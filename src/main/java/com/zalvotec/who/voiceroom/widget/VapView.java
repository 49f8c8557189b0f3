/*
 * Plays VAP animations from a URL, caching the file on disk and supplying text and images for the
 * animation's tagged slots. playVap checks the path from resolveCachePath. A cached file is
 * reported and optionally played at once; otherwise downloadVap fetches it and does the same from
 * the download's start callback. The fetch hooks look tags up in textResources and imageResources,
 * which need filling before playback asks for them. Completion, playback failure and download
 * errors all go through notifyFinish, which posts dispatchFinish; with adjustViewBounds set, the
 * config callback also resizes the view to fit the screen.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.mix.TextConf;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.DownloadCallback;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import kotlin.Unit;
import unnamed.FileNameResolver;
import unnamed.GiftGlobalManager;
import unnamed.GiftPanelConfig;
import unnamed.JvmOverloadsMarker;
import kotlin.ranges.RangesKt;

@StabilityInferred(parameters = 0)
public final class VapView extends AnimView {
    public static final int stable = 8;
    /**
     * When true, onVideoConfigReady rescales the view to the video's size; when false, the layout
     * is left alone.
     */
    public boolean adjustViewBounds;

    /**
     * The config callback posts its layout change through this handler, so the change runs on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each playVap call sets this, and the download's start callback reads it again to decide
     * whether to play.
     */
    public boolean autoPlay;

    /**
     * Maps a tag to its text, read by fetchText; setTextResources replaces it wholesale.
     */
    public final Map<String, String> textResources = new LinkedHashMap();

    /**
     * Maps a tag to an image URL, read by fetchImage; setImageResources replaces it wholesale.
     */
    public final Map<String, String> imageResources = new LinkedHashMap();

    public VapEventListener vapEvent;

    public interface VapEventListener {
        final class VapEventListenerDefaults {
            public static void onFileReady(VapEventListener vapEventListener, File file) {
            }

            public static void onFinish(VapEventListener vapEventListener, VapView vapView) {
            }

            public static void onStart(VapEventListener vapEventListener, VapView vapView) {
            }
        }

        void onFileReady(File file);

        void onFinish(VapView vapView);

        void onStart(VapView vapView);
    }

    @JvmOverloadsMarker
    public VapView(Context context) {
        this(context, null);
    }

    public final boolean getAdjustViewBounds() {
        return this.adjustViewBounds;
    }

    public final VapEventListener getVapEvent() {
        return this.vapEvent;
    }

    public final void notifyFinish() {
        // getHandler is null while the view is detached, and the finish event is then dropped
        // rather than dispatched.
        Handler handler = getHandler();
        if (handler != null) {
            VapView vapView = this;
            // Posting runs the listener on the view's handler thread after the current callback
            // has returned.
            handler.post(() -> dispatchFinish(vapView));
        }
    }

    public final void setAdjustViewBounds(boolean adjustBounds) {
        this.adjustViewBounds = adjustBounds;
    }

    public final void setAlignLeft() {
        // Replaces any text configuration with a fresh TextConf whose alignment is
        // Paint.Align.RIGHT.
        setTxtConf(new TextConf());
        TextConf txtConf = getTxtConf();
        txtConf.setTextAlign(Paint.Align.RIGHT);
    }

    public final void setVapEvent(VapEventListener vapEventListener) {
        this.vapEvent = vapEventListener;
    }

    @JvmOverloadsMarker
    public VapView(Context context, AttributeSet mAttributes) {
        // The one-argument constructor also reaches this one, so every instance gets the animation
        // listener and the fetch hooks.
        super(context, mAttributes);
        initAnimListener();
        initFetchResource();
    }

    public final void downloadVap(String url) {
        // Downloads to the same path playVap checks, so a finished file is found as cached next
        // time. The identity Accept-Encoding asks the server not to compress the body, and up to 3
        // automatic retries are configured.
        DownloadManager.getInstance().create(url).setPath(resolveCachePath(url)).addHeader("Accept-Encoding", "identity")
                .setForceReDownload(true).setSyncCallback(false).setAutoRetryTimes(3).setListener(new DownloadCallback() {
                    @Override
                    public void onStart(DownloadTask task) {
                        // Readiness and autoplay are driven from onStart, and only when a file
                        // already exists at the task's path.
                        File file = new File(task.getPath());
                        if (file.exists()) {
                            VapEventListener vapEventListener = VapView.this.getVapEvent();
                            if (vapEventListener != null) {
                                vapEventListener.onFileReady(file);
                            }
                            if (VapView.this.autoPlay) {
                                VapView.this.startPlay(file);
                            }
                        }
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        // A failed download is reported as a finish, so listeners can see onFinish
                        // without ever seeing onStart.
                        VapView.this.notifyFinish();
                    }

                    @Override
                    public void onDownloadProgress(DownloadTask task, int soFar, int total) {
                    }

                    @Override
                    public void onDownloadPaused(DownloadTask task, int soFar, int total) {
                    }

                    @Override
                    public void onDownloadResumed(DownloadTask task, int soFar, int total) {
                    }

                    @Override
                    public void onComplete(DownloadTask task) {
                    }
                }).start();
    }

    public final void initFetchResource() {
        setFetchResource((IFetchResource)(new IFetchResource() {
            public void fetchImage(Resource resource, Function1<? super Bitmap, Unit> result) {
                String tag = resource.getTag();
                // Needs both a non-empty tag and a non-empty image map. A missing or empty URL
                // answers null at once instead of starting a load.
                if (!TextUtils.isEmpty(tag) && !VapView.this.imageResources.isEmpty()) {
                    String url = VapView.this.imageResources.get(tag);
                    if (TextUtils.isEmpty(url)) {
                        result.invoke(null);
                    } else {
                        // The loader replies through BitmapResultTarget, which hands over an
                        // ARGB_8888 copy, or null on failure.
                        ImageLoader.fetchBitmap(VapView.this.getContext(), url, new BitmapResultTarget(result));
                    }
                } else {
                    result.invoke(null);
                }
            }

            public void fetchText(Resource resource, Function1<? super String, Unit> result) {
                String tag = resource.getTag();
                // An empty tag, or a tag mapped to missing or empty text, answers null; otherwise
                // the stored text is passed unchanged.
                if (TextUtils.isEmpty(tag)) {
                    result.invoke(null);
                    return;
                }
                String text = VapView.this.textResources.get(tag);
                if (TextUtils.isEmpty(text)) {
                    result.invoke(null);
                } else {
                    result.invoke(text);
                }
            }

            public void releaseResource(List<Resource> resources) {
                // Recycles every bitmap the player hands back, including the copies made in
                // BitmapResultTarget, so none of them may be used afterwards.
                if (!resources.isEmpty()) {
                    for (Resource resource : resources) {
                        Bitmap bitmap = resource.getBitmap();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                }
            }
        }));
    }

    public final void setImageResources(Pair<String, String>... pairs) {
        // Clears first, so each call replaces the whole mapping, and a repeated tag keeps the last
        // URL given.
        imageResources.clear();
        for (Pair<String, String> pair : pairs) {
            imageResources.put(pair.getFirst(), pair.getSecond());
        }
    }

    public final void setTextResources(Pair<String, String>... pairs) {
        // Clears first, so each call replaces the whole mapping, and a repeated tag keeps the last
        // text given.
        textResources.clear();
        for (Pair<String, String> pair : pairs) {
            textResources.put(pair.getFirst(), pair.getSecond());
        }
    }

    public final void initAnimListener() {
        // Only completion, failure and config readiness are acted on; completion and failure both
        // end in notifyFinish.
        setAnimListener(new IAnimListener() {
            public void onVideoRender(int frameIndex, AnimConfig animConfig) {
            }

            public void onVideoStart() {
            }

            public void onVideoDestroy() {
            }

            public void onVideoComplete() {
                VapView.this.notifyFinish();
            }

            public boolean onVideoConfigReady(AnimConfig animConfig) {
                // With adjustViewBounds off, the config is accepted and the view keeps its size.
                if (!VapView.this.getAdjustViewBounds()) {
                    return true;
                }
                try {
                    int height = animConfig.getHeight();
                    int width = animConfig.getWidth();
                    Resources resources = VapView.this.getContext().getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    int screenHeight = displayMetrics.heightPixels;
                    int screenWidth = displayMetrics.widthPixels;
                    float widthRatio = (1.0f * ((float) width)) / ((float) screenWidth);
                    float heightRatio = (((float) height) * 1.0f) / ((float) screenHeight);
                    // The larger ratio scales the video so it fits the screen on both axes. A
                    // 540x1170 video on a 1080x2340 screen gives ratios 0.5 and 0.5, so the view
                    // becomes 1080x2340.
                    float ratio = RangesKt.coerceAtLeast(widthRatio, heightRatio);
                    // The int casts truncate, so scaled sizes can fall a pixel short of the exact
                    // value.
                    int scaledWidth = (int) (((float) width) / ratio);
                    int scaledHeight = (int) (((float) height) / ratio);
                    // These are captured for the posted Runnable, so the callback returns
                    // immediately and the resize happens later on the main thread.
                    final Handler mainHandler = VapView.this.mainHandler;
                    final VapView vapView = VapView.this;
                    final int maxWidth = screenWidth;
                    final int maxHeight = screenHeight;
                    // Resize to the scaled video and center any overflow with negative margins.
                    mainHandler.post(new Runnable() {
                        public void run() {
                            ViewGroup.LayoutParams layoutParams = vapView.getLayoutParams();
                            // A view with no layout params yet is left unchanged.
                            if (layoutParams == null) {
                                return;
                            }
                            // getLayoutParams returns the same object held in layoutParams, so
                            // these writes and the margins below all edit one instance.
                            vapView.getLayoutParams().width = scaledWidth;
                            vapView.getLayoutParams().height = scaledHeight;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                if (scaledWidth > maxWidth) {
                                    // Overflow is split evenly: 1200 px wide on a 1080 px screen
                                    // gives a margin of -60 on each side, keeping the video
                                    // centered.
                                    int margin = (scaledWidth - maxWidth) / 2;
                                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = -margin;
                                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = -margin;
                                }
                                if (scaledHeight > maxHeight) {
                                    int margin = (scaledHeight - maxHeight) / 2;
                                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = -margin;
                                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = -margin;
                                }
                            }
                            // Setting the params back triggers a new layout with the edited width,
                            // height and margins.
                            vapView.setLayoutParams(layoutParams);
                        }
                    });
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            public void onFailed(int errorType, String errorMsg) {
                VapView.this.notifyFinish();
            }
        });
    }

    /**
     * Cache file name from FileNameResolver plus the extension of the URL's last path segment,
     * empty when that segment has no dot.
     */
    public final String resolveCachePath(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // For .../gift.mp4?v=2 the last path segment is gift.mp4, so the suffix is .mp4; for
        // .../gift the suffix is empty.
        String substring = name == null || name.lastIndexOf(".") < 0 ? "" : name.substring(name.lastIndexOf("."));
        // The name comes from the whole URL, so two URLs with the same file name still get
        // different cache files.
        return (WBFileStore.Companion.getExternalFileDir(WBDirType.DOWNLOAD, "svga").getAbsolutePath() + File.separator) + FileNameResolver.md5String(url) + substring;
    }

    public final void applyMute() {
        // Mute follows the global gift panel config; with no config, the current mute setting
        // stays.
        GiftPanelConfig config = GiftGlobalManager.getInstance().getConfig();
        if (config != null) {
            setMute(config.isVapMute());
        }
    }

    public final void playVap(String url, boolean autoPlay, VapEventListener vapEventListener) {
        // Both are stored before the cache check because the download callback reads them later.
        this.autoPlay = autoPlay;
        this.vapEvent = vapEventListener;
        File file = new File(resolveCachePath(url));
        // A missing cache file starts a download, and the listener and autoplay then act from the
        // download callback instead of here.
        if (!file.exists()) {
            downloadVap(url);
            return;
        }
        if (vapEventListener != null) {
            vapEventListener.onFileReady(file);
        }
        if (autoPlay) {
            startPlay(file);
        }
    }

    @Override
    public void startPlay(File file) {
        // Every start, from cache or from a download, notifies onStart before handing the file to
        // the player.
        VapEventListener vapEventListener = this.vapEvent;
        if (vapEventListener != null) {
            vapEventListener.onStart(this);
        }
        super.startPlay(file);
    }

    public static final void dispatchFinish(VapView vapView) {
        // Reads the listener when the posted task runs, so a listener set after notifyFinish still
        // receives this finish.
        VapEventListener vapEventListener = vapView.vapEvent;
        if (vapEventListener != null) {
            vapEventListener.onFinish(vapView);
        }
    }
}
