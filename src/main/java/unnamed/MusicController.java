/*
 * Drives song playback and falling-flower effects for a voice room. Each song URL maps to a local
 * file path; a file that is already downloaded goes straight to KTVService, otherwise a
 * DownloadManager task fetches it, sometimes after a network-confirmation dialog, and playback or
 * the caller's callback runs from the task's onStart. A failed download in download() is retried
 * once with RETRY_SUFFIX appended to the URL, and getCachedMusicPath looks for that retried copy.
 * The flower effects build a FlowerEmitter over a ViewGroup and keep it in a field so that
 * release() can stop it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.container.KTVService;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.utils.image.ImageUtils;

import java.io.File;
import java.util.Random;

public class MusicController {

    /**
     * Appended to a URL for the single retry in download(); getCachedMusicPath appends it too, so
     * it finds the file that the retry wrote.
     */
    public static final String RETRY_SUFFIX = "?t=1"; // 重试标志
    /**
     * Set by playMusic and read by startPlayback, which passes it to KTVService as
     * "show_music_btn".
     */
    public boolean showMusicButton = false;
    /**
     * Emitter from showFlowers and playerFlowerSystem from the URL branch of showFlowerByType;
     * both are kept so release() can stop them.
     */
    public FlowerEmitter flowerSystem;
    public FlowerEmitter playerFlowerSystem;
    /**
     * Only download() assigns this, so pauseDownload pauses the latest download() task, not the
     * local tasks of prepareMusic or startMusicService.
     */
    public DownloadTask downloadTask;

    /**
     * Every particle reuses the same bitmap. The emit bounds are a horizontal line as wide as the
     * ViewGroup, one flower size above its top edge, so flowers start just out of view. The count
     * is capped at 200, so flowCount 500 emits 200.
     */
    public void showFlowers(Context context, ViewGroup viewGroup, final Bitmap bitmap, final int flowCount) {

        ParticleFactory particleFactory = new ParticleFactory() {
            @Override
            public Particle generateParticle(Random random) {
                return new BitmapParticle(bitmap);
            }
        };
        EmitBounds emitBounds = new EmitBounds(0, -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size), viewGroup.getWidth(), -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size));

        flowerSystem = new FlowerEmitter(context, particleFactory, emitBounds, viewGroup);
        flowerSystem.setEmissionCount(flowCount > 200 ? 200 : flowCount).setEmissionRate(10).setSpeedRange(400, 200).setRotationRange(90, 90).start();
    }

    /**
     * Returns silently with no callback when the request or its URL is missing. The request's path
     * is set before the cache check, so a cached hit reports it to onSuccess at once, on the
     * calling thread. A miss creates a local task, so pauseDownload cannot pause it. onSuccess
     * fires from the task's onStart with the task's path, and onFailure fires on error.
     */
    public void prepareMusic(final MusicRequest request, final PrepareCallback callback) {
        if (request == null || TextUtils.isEmpty(request.url)) return;

        final String url = request.url;
        final String musicPath = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url);
        request.path = musicPath;


        if (isCached(url, musicPath)) {
            if (callback != null) callback.onSuccess(request);
        } else {
            DownloadTask downloadTask = DownloadManager.getInstance().create(url).setPath(musicPath);

            downloadTask.setListener(new DownloadCallback() {

                @Override
                public void onDownloadProgress(DownloadTask task, int increaseBytes, int totalWritten) {

                }

                @Override
                public void onDownloadPaused(DownloadTask task, int increaseBytes, int totalWritten) {

                }

                @Override
                public void onDownloadResumed(DownloadTask task, int increaseBytes, int totalWritten) {

                }

                @Override
                public void onStart(DownloadTask task) {
                    if (callback != null && task != null) {
                        callback.onSuccess(request.setPath2(task.getPath()));
                    }
                }

                @Override
                public void onError(DownloadTask task, Throwable error) {
                    if (callback != null) callback.onFailure();
                }

                @Override
                public void onComplete(DownloadTask task) {

                }
            }).start();
        }
    }

    /**
     * Looks up the copy saved by the retry in download(): "song" becomes "song?t=1", and the path
     * comes from that suffixed URL. Returns null when that file is missing or not finished.
     */
    public final String getCachedMusicPath(String url) {
        url = url + RETRY_SUFFIX;
        String path = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url);
        File musicFile = new File(path);
        if (!musicFile.exists()) return null;

        // 状态 -3 视为已下载完成
        int state = DownloadManager.getInstance().getStatus(url, path);
        return state == -3 ? path : null;
    }

    /**
     * Downloads the URL to its mapped path and, once the task starts, launches KTVService in loop
     * mode, but only if the app is in the foreground. Otherwise, or when the task is null, it just
     * logs. Errors are logged remotely and not retried.
     */
    public void startMusicService(final Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final String musicPath = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url);
        DownloadTask downloadTask = DownloadManager.getInstance().create(url).setPath(musicPath);
        downloadTask.setListener(new DownloadCallback() {
            @Override
            public void onPrepare(DownloadTask task) {

            }

            @Override
            public void onDownloadProgress(DownloadTask task, int increaseBytes, int totalWritten) {
            }

            @Override
            public void onDownloadPaused(DownloadTask task, int increaseBytes, int totalWritten) {

            }

            @Override
            public void onDownloadResumed(DownloadTask task, int increaseBytes, int totalWritten) {

            }

            @Override
            public void onStart(DownloadTask task) {

                if (task != null) {
                    if (AppStateManager.getInstance().isForeground()) {
                        launchKtvService(context, task);
                    } else {
                        WBLogger.Remote.logCustom(2, MusicController.class.getSimpleName(),
                                "app isForeground false", Policy.POLICY_FULL);
                    }
                } else {
                    WBLogger.Local.tag(MusicController.class.getSimpleName()).e("task is null");
                }
            }

            @Override
            public void onStarted(DownloadTask task, String message, boolean isPause, int increaseBytes,
                                  int totalWritten) {

            }

            @Override
            public void onRetry(DownloadTask task, Throwable error, int currentRetryTimes, int totalRetryTimes) {

            }

            @Override
            public void onError(DownloadTask task, Throwable error) {
                // The remote log holds the URL, the failure text and the exception message.
                StringBuilder sb = new StringBuilder(url).append("download fail\n")
                        .append("error msg：").append(error.getMessage());

                WBLogger.Remote.logCustom(2, MusicController.class.getSimpleName(), sb.toString(), Policy.POLICY_FULL);
            }

            @Override
            public void onComplete(DownloadTask task) {

            }
        }).start();
    }

    /**
     * 播放点歌音乐，未缓存时先下载
     */
    public void playMusic(final Context context, String musicUrl, boolean showButton, ProgressCallback callback) {
        showMusicButton = showButton;
        if (UserInfoSPManager.getInstance().isMusicToggle()) {
            if (NetworkUtils3.isNetworkAvailable(context)) {
                handlePlayMusic(context, musicUrl, callback);
            } else {
                logEvent("network unavailable");
                AppToastUtil.show(context.getResources().getString(R.string.tips_network_error));
            }
        } else {//播放不了
            logEvent("musicToggle off");
            AppToastUtil.showMessage("已关闭自动播放点歌，无法播放歌曲");
        }
    }

    /**
     * Tries, in order: the file at the URL's own path, then the retried copy; either one is played
     * after pausing any current download. If neither exists, the saved network preference decides
     * whether to ask first. With "all", it downloads without asking. Off Wi-Fi with any other
     * value, it shows the not-Wi-Fi tips. On Wi-Fi, "traffic" downloads without asking, and
     * anything else shows the Wi-Fi tips. Any exception is printed and swallowed.
     */
    public final void handlePlayMusic(final Context context, String musicUrl, ProgressCallback callback) {
        logEvent("handlePlayMusic musicUrl: " + musicUrl);
        try {
            if (TextUtils.isEmpty(musicUrl)) return;

            String musicPath = WBStorageDirectoryManager.getAudioChatPathNameByUrl(musicUrl);
            if (isCached(musicUrl, musicPath)) {
                pauseDownload();
                startPlayback(context, musicPath);
                return;
            }


            musicPath = getCachedMusicPath(musicUrl);
            if (!TextUtils.isEmpty(musicPath)) {
                pauseDownload();
                startPlayback(context, musicPath);
                return;
            }

            boolean needConfirm = !"all".equals(UserInfoSPManager.getInstance().getMusicDownloadNetwork());
            String tip1 = "";
            String tip2 = "";
            if (needConfirm) {
                if (!NetworkUtils3.isWifiConnected(context)) {
                    tip1 = context.getResources().getString(R.string.str_tip_diange_not_wifi);
                    tip2 = context.getResources().getString(R.string.str_tip_music_size);
                } else if (!"traffic".equals(UserInfoSPManager.getInstance().getMusicDownloadNetwork())) {
                    tip1 = context.getResources().getString(R.string.str_tip__wifi);
                    tip2 = context.getResources().getString(R.string.str_tip_music);
                }
            }

            // An empty tip1 means no confirmation is needed, either because the preference is
            // "all" or because it is "traffic" on Wi-Fi.
            if (TextUtils.isEmpty(tip1)) {
                pauseDownload();
                download(context, musicUrl, callback);
                return;
            }

            CustomAlertDialog dialog = new CustomAlertDialog(context, tip1, tip2);
            dialog.setAcceptClickListener(v -> {
                // A checked tip saves "all", so later calls skip both the check and the dialog.
                if (dialog.isTipChecked()) UserInfoSPManager.getInstance().setMusicDownloadNetwork("all");
                pauseDownload();
                download(context, musicUrl, callback);
            });
            dialog.setCancelClickListener(MusicController.this::onDownloadCancelled);
            dialog.show();
            // Runs after show(); tip1 is non-empty only when needConfirm holds, so the checkbox is
            // made visible whenever the dialog appears.
            if (needConfirm) dialog.setTipCheckVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The seven named keywords pick a bundled drawable. Any other non-empty string is loaded as an
     * image URL. The loaded bitmap is scaled to a square of flower size, and its count is capped
     * at 1000 and also used as the emission rate, so count 1500 gives 1000 flowers at rate 1500.
     */
    public void showFlowerByType(final Context context, ViewGroup viewGroup, String url, final int count) {
        if (TextUtils.isEmpty(url)) return;

        switch (url) {
            case "white":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_white), count);
                break;
            case "red":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_red), count);
                break;
            case "heart":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.heart), count);
                break;
            case "purple":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_purple), count);
                break;
            case "yellow":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_yellow), count);
                break;
            case "blue":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_blue), count);
                break;
            case "pink":
                showFlowers(context, viewGroup, BitmapFactory.decodeResource(context.getResources(), R.drawable.flower_pink), count);
                break;
            default:
                ImageLoader.fetchBitmap(context, url, new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        if (context == null) return;

                        final Bitmap scaleDrawbleConfig = ImageUtils.scaleBitmap(resource, context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size), context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size));

                        ParticleFactory particleFactory = new ParticleFactory() {
                            @Override
                            public Particle generateParticle(Random random) {
                                return new BitmapParticle(scaleDrawbleConfig);
                            }
                        };
                        EmitBounds emitBounds = new EmitBounds(0, -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size), viewGroup.getWidth(), -context.getResources().getDimensionPixelSize(R.dimen.normal_flower_size));
                        playerFlowerSystem = new FlowerEmitter(context, particleFactory, emitBounds, viewGroup);
                        playerFlowerSystem.setEmissionCount(count > 1000 ? 1000 : count).setEmissionRate(count).setSpeedRange(400, 200).setRotationRange(90, 90).start();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                break;
        }
    }

    /**
     * Checks that the file exists before it asks the download manager for the status. A missing
     * file returns false without querying the manager.
     */
    public final boolean isCached(String url, String musicPath) {
        File musicFile = new File(musicPath);
        if (!musicFile.exists()) return false;

        // 状态 -3 视为已下载完成
        int state = DownloadManager.getInstance().getStatus(url, musicPath);
        return state == -3;
    }


    /**
     * Its signature matches a View click listener, so it serves as the dialog's cancel handler; it
     * only logs the cancellation.
     */
    public final void onDownloadCancelled(View view) {
        logEvent("用户取消下载");
    }


    /**
     * Empty messages are dropped. Others are traced under the VoiceRoom scene and Biz event with
     * the "wb_music" key.
     */
    public final void logEvent(String message) {
        if (TextUtils.isEmpty(message)) return;

        DcsLogHelper.traceSceneEvent(DcsScene.VoiceRoom, DcsEvent.Biz, "wb_music", message,
                "MusicManager", "MusicManager");
    }

    public void stopMusicService(Context context) {
        context.stopService(new Intent(context, KTVService.class));
    }

    /**
     * Starts KTVService looping the downloaded file, with no toast and no music button. Any
     * failure to start the service is printed and ignored.
     */
    private void launchKtvService(Context context, DownloadTask task) {
        Intent intent = new Intent();
        intent.setClass(context, KTVService.class);
        intent.putExtra("music_path", task.getPath());
        intent.putExtra("is_loop", true);
        intent.putExtra("is_show_toast", false);
        intent.putExtra("show_music_btn", false);
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An Activity context is skipped if it is finishing, and also if its class name contains
     * "CocosGameActivity" while the game disallows music. Other contexts skip both checks. The
     * service starts only when ServiceChecker allows it, and it gets the path and showMusicButton.
     */
    public final void startPlayback(Context context, String musicPath) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return;
            if (activity.getClass().getName().contains("CocosGameActivity")) {
                if (!GameStatusHelper.isMusicAllowedInGame()) {
                    return;
                }
            }
        }


        if (!TextUtils.isEmpty(musicPath)) {
            WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND", "playMusic musicPath: " + musicPath);

            if (ServiceChecker.canStartService(context)) {
                Intent intent = new Intent();
                intent.setClass(context, KTVService.class);
                intent.putExtra("music_path", musicPath);
                intent.putExtra("show_music_btn", showMusicButton);
                try {
                    context.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Stops each emitter and clears its field, so a second call does nothing.
     */
    public void release() {
        if (playerFlowerSystem != null) {
            playerFlowerSystem.stop();
            playerFlowerSystem = null;
        }
        if (flowerSystem != null) {
            flowerSystem.stop();
            flowerSystem = null;
        }
    }

    /**
     * The music event is sent even when no download task exists.
     */
    public final void pauseDownload() {
        if (downloadTask != null) downloadTask.pause();
        // 通知音乐事件监听者
        MusicEvent event = new MusicEvent(2);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
    }

    /**
     * The start-download toast shows only on the first attempt, not on the suffixed retry. The
     * task goes into downloadTask so pauseDownload can reach it, and callback.onStart runs before
     * the task is created.
     */
    public final void download(final Context context, final String url, ProgressCallback callback) {
        if (!url.endsWith(RETRY_SUFFIX)) {
            AppToastUtil.show(context.getResources().getString(R.string.str_tip_start_download));

        }
        if (!TextUtils.isEmpty(url)) {
            final String musicPath = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url);
            if (callback != null) callback.onStart();
            downloadTask = DownloadManager.getInstance().create(url).setPath(musicPath);
            downloadTask.setListener(new DownloadCallback() {
                @Override
                public void onPrepare(DownloadTask task) {

                }

                @Override
                public void onDownloadProgress(DownloadTask task, int increaseBytes, int totalWritten) {

                }

                @Override
                public void onDownloadPaused(DownloadTask task, int increaseBytes, int totalWritten) {

                }

                @Override
                public void onDownloadResumed(DownloadTask task, int increaseBytes, int totalWritten) {
                    if (callback != null) {
                        // Integer percent: 50 and 200 give 50 * 100 / 200 = 25.
                        int percent = increaseBytes * 100 / totalWritten;
                        callback.onProgress(percent);
                    }
                }

                @Override
                public void onStart(DownloadTask task) {
                    // Playback starts from the task's own path as soon as the task reports
                    // onStart.
                    if (task != null) startPlayback(context, task.getPath());
                }

                @Override
                public void onRetry(DownloadTask task, Throwable error, int currentRetryTimes, int totalRetryTimes) {

                }

                @Override
                public void onError(DownloadTask task, Throwable error) {
                    // 重试
                    if (url.endsWith(RETRY_SUFFIX)) {
                        return;
                    }
                    logEvent("下载失败，重新下载。。。");
                    download(context, url + RETRY_SUFFIX, callback);
                }

                @Override
                public void onComplete(DownloadTask task) {
                }
            }).start();
        }
    }

    public interface ProgressCallback {
        void onStart();

        void onProgress(int percent);
    }

    public interface PrepareCallback {
        void onSuccess(MusicRequest requestMsg);

        void onFailure();
    }

    /**
     * Mutable request passed to PrepareCallback; prepareMusic fills in path.
     */
    public static class MusicRequest {
        public int type;
        public String url;

        public String path;

        public MusicRequest(int type, String url) {
            this.type = type;
            this.url = url;
        }

        /**
         * Returns this so the path can be set inline inside the onSuccess call.
         */
        public MusicRequest setPath2(String path) {
            this.path = path;
            return this;
        }
    }
}
