/*
 * Plays queued float-banner animations one at a time in an AnimView on the main thread. addEffect
 * hands each response to enqueue, which calls playNext when nothing is playing. playNext takes the
 * head item and either plays the cached file or downloads it to getCachePath. Avatars are then
 * loaded on a background executor, and startPlayVap starts the view. Completion, failure or an
 * explicit stop all reach stopPlay, which hides the layout and chains to the next item. The
 * playToken counter lets callbacks from an earlier play be ignored, and release shuts everything
 * down for good.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.mix.TextConf;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.who.voiceroom.bean.TextAnchor;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFloatBannerEffectManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FloatBannerEffectManager.kt\ncom/wodi/who/voiceroom/util/car_effect/FloatBannerEffectManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,308:1\n1#2:309\n1869#3,2:310\n*S KotlinDebug\n*F\n+ 1 FloatBannerEffectManager.kt\ncom/wodi/who/voiceroom/util/car_effect/FloatBannerEffectManager\n*L\n295#1:310,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class FloatBannerEffectManager {
    public static final int $stable = 8;

    /**
     * Held weakly so the manager does not keep the views alive. Every use checks for null and
     * gives up the play when a view is gone.
     */
    @NonNull
    public final WeakReference<FrameLayout> layoutRef;

    @NonNull
    public final WeakReference<AnimView> vapRef;

    /**
     * Pending responses, head first. playNext removes items from the front and release clears the
     * whole list.
     */
    @NonNull
    public final List<OnMicShowResponse> effectQueue;

    /**
     * Posts work to the main looper. release removes every pending post from it.
     */
    @NonNull
    public final Handler mainHandler;

    @Nullable
    public String roomId;
    /**
     * Identifies the current play. playNext increments it before starting, and stopPlay and
     * release increment it again, so a callback carrying an older value fails isCurrentPlay.
     * Example: a play gets token 5, its completion calls stopPlay(5), the token becomes 6 and the
     * next play takes 7, so a late onFailed(5) is ignored.
     */
    public long playToken;
    /**
     * True from the moment playNext commits to an item until stopPlay or release. enqueue only
     * calls playNext while this is false.
     */
    public boolean isPlaying;
    /**
     * Once release sets this it is never cleared, so enqueue, playNext and isCurrentPlay refuse
     * all later work.
     */
    public boolean isReleased;

    public FloatBannerEffectManager(@NonNull FrameLayout floatBannerVapFl, @NonNull AnimView floatBannerVap) {
        Intrinsics.checkNotNullParameter(floatBannerVapFl, "floatBannerVapFl");
        Intrinsics.checkNotNullParameter(floatBannerVap, "floatBannerVap");
        this.layoutRef = new WeakReference<>(floatBannerVapFl);
        this.vapRef = new WeakReference<>(floatBannerVap);
        List queueList = Collections.synchronizedList(new LinkedList());
        Intrinsics.checkNotNullExpressionValue(queueList, "synchronizedList(...)");
        this.effectQueue = queueList;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.roomId = "";
    }

    /**
     * Drops effects without a resource URL before touching roomId. It then moves the enqueue onto
     * the main thread, where the play state is changed.
     */
    public final void addEffect(@NonNull String roomId, @NonNull OnMicShowResponse effect) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (TextUtils.isEmpty(effect.getResourceUrl())) {
            return;
        }
        this.roomId = roomId;
        if (Looper.getMainLooper().isCurrentThread()) {
            enqueue(effect);
        } else {
            this.mainHandler.post(() -> addEffect$lambda$0(this, effect));
        }
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    /**
     * Ignored after release. Adding an item while a play is running only queues it; it starts when
     * stopPlay chains to playNext.
     */
    public final void enqueue(OnMicShowResponse response) {
        if (this.isReleased) {
            return;
        }
        this.effectQueue.add(response);
        if (!this.isPlaying) {
            playNext();
        }
    }

    /**
     * Takes the head item. If the view is gone or the URL is null, the item is dropped without
     * marking anything as playing, so the next enqueue starts afresh.
     */
    public final void playNext() {
        if (this.isReleased || this.isPlaying || this.effectQueue.isEmpty()) {
            return;
        }
        OnMicShowResponse response = this.effectQueue.remove(0);
        AnimView animView = this.vapRef.get();
        if (animView == null) {
            return;
        }
        String url = response.getResourceUrl();
        if (url == null) {
            return;
        }
        // isPlaying and the new token are set before the mode check, so the stopPlay call below
        // passes isCurrentPlay and chains on to the next item.
        this.isPlaying = true;
        long token = ++this.playToken;
        // Only the singleImg and doubleImg modes are played. Any other mode is stopped at once,
        // which moves on to the following item.
        if (!Intrinsics.areEqual(response.getBannerMode(), "singleImg")
                && !Intrinsics.areEqual(response.getBannerMode(), "doubleImg")) {
            stopPlay(token, false);
            return;
        }
        animView.setMute(true);
        // A file already at the cache path is played directly. Otherwise downloadResource fetches
        // it to that same path.
        File cacheFile = new File(getCachePath(url));
        if (cacheFile.exists()) {
            playFile(cacheFile, response, token);
        } else {
            downloadResource(url, response, token);
        }
    }

    /**
     * Downloads to the cache path with up to three automatic retries and a forced fresh download.
     * The listener plays the file from onStart if it already exists at the task path. Otherwise,
     * and also on onError, it finishes this token so the queue moves on. The token keeps these
     * callbacks from touching a newer play.
     */
    public final void downloadResource(String url, OnMicShowResponse response, long token) {
        DownloadManager.getInstance()
                .create(url)
                .setPath(getCachePath(url))
                .addHeader("Accept-Encoding", "identity")
                .setForceReDownload(true)
                .setSyncCallback(false)
                .setAutoRetryTimes(3)
                .setListener(new DownloadCallback() {
                    @Override
                    public void onStart(DownloadTask task) {
                        File file = new File(task.getPath());
                        if (file.exists()) {
                            FloatBannerEffectManager.access$startPlayFromFileStatic(FloatBannerEffectManager.this, file, response, token);
                        } else {
                            FloatBannerEffectManager.access$finishPlaybackStatic(FloatBannerEffectManager.this, token, false);
                        }
                    }

                    @Override
                    public void onDownloadProgress(DownloadTask task, int current, int total) {
                    }

                    @Override
                    public void onDownloadPaused(DownloadTask task, int current, int total) {
                    }

                    @Override
                    public void onDownloadResumed(DownloadTask task, int current, int total) {
                    }

                    @Override
                    public void onComplete(DownloadTask task) {
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        FloatBannerEffectManager.access$finishPlaybackStatic(FloatBannerEffectManager.this, token, false);
                    }
                })
                .start();
    }

    /**
     * Moves avatar loading onto the float_banner_vap executor, because loadBitmap waits on Glide
     * futures and would otherwise block the main thread.
     */
    public final void playFile(File vapFile, OnMicShowResponse response, long token) {
        ThreadNameFactory.getExecutor("float_banner_vap").submit(() -> playFile$lambda$3(vapFile, this, token, response));
    }

    /**
     * Runs on the executor. The map keys match the resource tags that
     * FloatBannerFetcher.fetchImage looks up. singleImg fills avatar from the user icon; any other
     * mode fills avatar1 and avatar2 from both icons. A failed load just leaves its key out.
     */
    private final void loadAvatarsAndPlay(File vapFile, OnMicShowResponse response, long token) {
        if (!vapFile.exists()) {
            finishPlay(token, false);
            return;
        }
        HashMap<String, Bitmap> map = new HashMap<String, Bitmap>(2);
        if (Intrinsics.areEqual(response.getBannerMode(), "singleImg")) {
            Bitmap avatar = loadBitmap(response.getUserIcon());
            if (avatar != null) {
                map.put("avatar", avatar);
            }
        } else {
            Bitmap avatar1 = loadBitmap(response.getUserIcon());
            if (avatar1 != null) {
                map.put("avatar1", avatar1);
            }
            Bitmap avatar2 = loadBitmap(response.getToUserIcon());
            if (avatar2 != null) {
                map.put("avatar2", avatar2);
            }
        }

        // The result goes back to the main thread, where the token is checked again, because a
        // stop or release may have happened while the avatars were loading.
        this.mainHandler.post(() -> loadAvatarsAndPlay$lambda$6(this, token, map, vapFile, response));
    }

    /**
     * Configures the view for this response and starts it. A paint is added under the text tag
     * only when the anchor has a positive text size. That size is doubled, so 14 draws at 28, and
     * a missing text color falls back to opaque white.
     */
    public final void startPlayVap(AnimView animView, FrameLayout layout, File vapFile, OnMicShowResponse response, Map<String, Bitmap> bitmapMap, long token) {
        TextAnchor anchor = response.getAnchor();
        HashMap<String, Paint> map = new HashMap<>();
        if ((anchor != null ? anchor.getTextSize() : 0) > 0) {
            TextPaint rawPaint = new TextPaint();
            String textColor;
            if (anchor == null) {
                textColor = "#FFFFFFFF";
            } else {
                textColor = anchor.getTextColor();
                if (textColor == null) {
                    textColor = "#FFFFFFFF";
                }
            }
            rawPaint.setColor(ServerColorParser.parseColor(textColor, -1));
            rawPaint.setTextAlign(Paint.Align.CENTER);
            Intrinsics.checkNotNull(anchor);
            rawPaint.setTextSize(anchor.getTextSize() * 2.0F);
            rawPaint.setTypeface(Typeface.DEFAULT_BOLD);
            rawPaint.setStyle(Paint.Style.FILL);
            rawPaint.setAntiAlias(true);
            map.put("text", rawPaint);
        }

        TextConf textConf = new TextConf();
        textConf.setPaints(map);
        animView.setTxtConf(textConf);
        animView.enableAutoTxtColorFill(false);
        animView.setScaleType(ScaleType.FIT_CENTER);
        // The fetcher supplies the avatar bitmaps and the response text. It also takes over
        // recycling of the bitmaps once the view releases its resources.
        animView.setFetchResource(new FloatBannerFetcher(bitmapMap, anchor, response, this));
        animView.setOnResourceClickListener(new FloatBannerClickListener(response));
        // Completion and failure both finish this token without stopping the view, which hides the
        // layout and starts the next item.
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
                FloatBannerEffectManager.access$finishPlaybackStatic(FloatBannerEffectManager.this, token, false);
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                FloatBannerEffectManager.access$finishPlaybackStatic(FloatBannerEffectManager.this, token, false);
            }
        });
        layout.setVisibility(View.VISIBLE);
        animView.startPlay(vapFile);
    }

    /**
     * Entry point for callbacks that may arrive on any thread; it runs stopPlay on the main
     * thread.
     */
    public final void finishPlay(long token, boolean stopVap) {
        if (Looper.getMainLooper().isCurrentThread()) {
            stopPlay(token, stopVap);
        } else {
            this.mainHandler.post(() -> finishPlay$lambda$10(this, token, stopVap));
        }
    }

    /**
     * Does nothing unless the token belongs to the current play, so repeated completion, failure
     * or download callbacks are harmless. Bumping the token first voids any other pending callback
     * for this play. Within this class, only stopCurrentPlay passes stopVap as true.
     */
    public final void stopPlay(long token, boolean stopVap) {
        if (!isCurrentPlay(token)) {
            return;
        }

        this.playToken++;
        if (stopVap) {
            AnimView v = vapRef.get();
            if (v != null) {
                v.stopPlay();
            }
        }

        FrameLayout layout = this.layoutRef.get();
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }

        this.isPlaying = false;
        // Chains to the next queued item only after the state has been reset.
        playNext();
    }

    /**
     * Reads the token on the calling thread. If another play starts before the posted stop runs,
     * that stop no longer matches and is ignored.
     */
    public final void stopCurrentPlay() {
        long token = this.playToken;
        if (Looper.getMainLooper().isCurrentThread()) {
            stopPlay(token, true);
        } else {
            this.mainHandler.post(() -> stopCurrentPlay$lambda$11(this, token));
        }
    }

    /**
     * Must run on the main thread and re-posts itself when it is not there. Clearing the handler
     * drops every pending post, including queued addEffect hops and avatar results. The bumped
     * token voids callbacks already under way.
     */
    public final void release() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            this.mainHandler.post(() -> release$lambda$12(this));
            return;
        }

        this.isReleased = true;
        this.playToken++;
        this.effectQueue.clear();
        this.mainHandler.removeCallbacksAndMessages(null);
        AnimView anim = this.vapRef.get();
        if (anim != null) {
            anim.stopPlay();
        }

        FrameLayout layout = this.layoutRef.get();
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }

        this.isPlaying = false;
    }

    public final boolean isCurrentPlay(long token) {
        return !this.isReleased && this.isPlaying && this.playToken == token;
    }

    /**
     * Blocks until Glide delivers a circle-cropped bitmap, bypassing the memory cache. An empty
     * URL or a failed load returns null, and an interrupt is flagged again on the thread before
     * null is returned.
     */
    public final Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return (Bitmap) ((RequestBuilder) ((RequestBuilder) Glide.with(WBContext.getContext())
                    .asBitmap()
                    .skipMemoryCache(true))
                    .transform(new CropCircleTransformation()))
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return null;
    }

    /**
     * Skips bitmaps that are already recycled, so recycling the same set twice is harmless.
     */
    public final void recycleBitmaps(Collection<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Name comes from FileNameResolver plus the URL's text from its last dot, so "a/b.mp4" keeps
     * ".mp4". A URL whose last path segment has no dot gets no suffix.
     */
    public final String getCachePath(String url) {
        int dotIndex = StringsKt.lastIndexOf(url, ".", StringsKt.getLastIndex(url), false);
        String suffix = dotIndex > url.lastIndexOf('/') ? url.substring(dotIndex) : "";
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        // The file lives in the external DOWNLOAD svga directory and is named from
        // FileNameResolver.md5String of the full URL. The same URL therefore maps to the same file
        // that playNext checks and downloadResource writes.
        return WBFileStore.Companion.getExternalFileDir(WBDirType.DOWNLOAD, "svga").getAbsolutePath()
                + File.separator
                + FileNameResolver.md5String(url)
                + suffix;
    }

    /**
     * Runs enqueue once the addEffect hop reaches the main thread.
     */
    public static final void addEffect$lambda$0(FloatBannerEffectManager manager, OnMicShowResponse response) {
        manager.enqueue(response);
    }

    public static final void playFile$lambda$3(File vapFile, FloatBannerEffectManager manager, long token, OnMicShowResponse response) {
        manager.loadAvatarsAndPlay(vapFile, response, token);
    }

    /**
     * Main-thread half of loadAvatarsAndPlay. A stale token or a missing view recycles the freshly
     * loaded bitmaps, since nothing else holds them. The missing-view case also ends the play so
     * the queue advances.
     */
    public static final void loadAvatarsAndPlay$lambda$6(FloatBannerEffectManager manager, long token, HashMap<String, Bitmap> bitmapMap, File vapFile, OnMicShowResponse response) {
        if (!manager.isCurrentPlay(token)) {
            manager.recycleBitmaps(bitmapMap.values());
            return;
        }

        AnimView animView = manager.vapRef.get();
        FrameLayout layout = manager.layoutRef.get();
        if (animView != null && layout != null) {
            manager.startPlayVap(animView, layout, vapFile, response, bitmapMap, token);
        } else {
            manager.recycleBitmaps(bitmapMap.values());
            manager.stopPlay(token, false);
        }

    }

    public static final void finishPlay$lambda$10(FloatBannerEffectManager manager, long token, boolean stopVap) {
        manager.stopPlay(token, stopVap);
    }

    public static final void stopCurrentPlay$lambda$11(FloatBannerEffectManager manager, long token) {
        manager.stopPlay(token, true);
    }

    public static final void release$lambda$12(FloatBannerEffectManager manager) {
        manager.release();
    }

    /**
     * Static bridges through which the inner listeners and FloatBannerFetcher reach the manager's
     * methods.
     */
    public static final void access$recycleBitmaps(FloatBannerEffectManager manager, Collection bitmaps) {
        manager.recycleBitmaps(bitmaps);
    }

    public static final void access$startPlayFromFileStatic(FloatBannerEffectManager manager, File vapFile, OnMicShowResponse response, long token) {
        manager.playFile(vapFile, response, token);
    }

    public static final void access$finishPlaybackStatic(FloatBannerEffectManager manager, long token, boolean stopVap) {
        manager.finishPlay(token, stopVap);
    }
}
