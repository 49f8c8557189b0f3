/*
 * Takes one game or plugin package from download to installed files. startDownload can skip a
 * plugin that is already installed, reuse a zip on disk that passes the MD5 check, join an
 * extraction that another task for the same gameType is running, or enqueue a FileDownloader job.
 * That job's listener starts extraction once the file is written. Extraction runs on the IO
 * scheduler through doUnzip: it checks the MD5, extracts into a temp directory, copies into the
 * target directory and removes the zip and temp files, reporting through UnzipReporter. The
 * success, error, MD5 and unzip-failure paths set state before counting down the shared latch, and
 * cancel releases the latch without changing state.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.game.download.bean.DownloadInfoBean;
import com.zalvotec.common.psm.game.download.bean.GamePackageInfoBean;
import com.zalvotec.common.psm.game.download.bean.PluginDownloadInfoBean;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;
import rx.Subscriber;

/**
 * CocosDownloadTask - Cocos游戏下载与解压任务
 *
 * 职责：
 * - 管理单个游戏的下载任务生命周期
 * - 处理下载 → MD5 校验 → ZIP 解压 → 资源就绪流程
 * - 支持有展示层（带进度回调）和静默下载两种模式
 *
 * 状态流转：
 *   STATE_IDLE(0) → STATE_DOWNLOADING(1) → STATE_UNZIPPING(2) → STATE_DONE(3)
 */
public class CocosDownloadTask {

    public static final String TAG = "CocosTask";
    /**
     * Values returned by getState. The negative values are failures: -1 is a download error, -2 is
     * a failed or incomplete extraction, and -3 is an MD5 mismatch.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_UNZIPPING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_ERROR = -1;
    public static final int STATE_FAILED = -2;
    public static final int STATE_CHECK_FAILED = -3;

    // 为 true 时，解压成功后提前从 tasksByGameType 中移除
    public boolean removeAfterUnzip = false;

    public final DownloadInfoBean downloadInfo;
    public int downloadId;
    /**
     * showProgress means a visible UI is attached, and autoUpdate holds the silent-download flag
     * from startDownload. Many listener calls require one of the two, and also a non-plugin
     * package.
     */
    public boolean showProgress;
    public boolean autoUpdate = false;

    public CocosDownloadCallback listener;
    /**
     * Counted down when the task reaches an outcome, so a caller blocked on await can then read
     * state. A later task joining this extraction, or attachListener, replaces it.
     */
    public CountDownLatch latch;

    /**
     * Set by unzipArchive while it extracts and nulled in its finally block. startDownload also
     * copies in another task's archive so it can poll that archive's progress. It is volatile
     * because the download, IO and main threads all read it.
     */
    public volatile ZipFile zipFile;

    public int state = STATE_IDLE;
    /**
     * Download start time in epoch milliseconds, stamped in pending. blockComplete turns it into a
     * duration in whole seconds.
     */
    public long startTime;

    public final Context context;

    /**
     * Tasks that are currently extracting, keyed by gameType. unzipArchive adds itself before
     * extractAll and removes itself in finally, or earlier when removeAfterUnzip is set.
     * startDownload looks here to attach a new caller to a running extraction. The synchronized
     * wrapper serialises each individual get, put and remove.
     */
    public static final Map<String, CocosDownloadTask> tasksByGameType = Collections.synchronizedMap(new HashMap<>(2));

    /**
     * Attached to the enqueued task and also passed to FileDownloader.start, which starts the
     * queued tasks bound to this listener.
     */
    public final FileDownloadSampleListener downloadListener = new FileDownloadSampleListener() {
        // Runs once the file is fully written. For games it logs the elapsed download time in
        // whole seconds (95,400 ms gives 95). It then notifies the listener: always in visible
        // mode, and only when autoUpdate is set otherwise. Extraction then starts for games and
        // plugins alike.
        @Override
        public void blockComplete(BaseDownloadTask task) {
            super.blockComplete(task);
            WBLogger.Local.tag(TAG).d("LK: blockComplete: " + task.getUrl());
            WBLogger.Remote.logImmediately(2, "CocosDownload", "blockComplete", "下载成功......");
            if (!downloadInfo.isPlugin) {
                int duration = (int) ((System.currentTimeMillis() - startTime) / 1000L);
                WBLogger.Local.tag(TAG).d("LK: gameDownloaded: " + duration + "s");
                TrackEventReporter.reportGameDownloaded(context, duration, "success", downloadInfo.gameType,
                        computeDownloadMode(downloadInfo.gameName, showProgress));
                if (!showProgress) {
                    if (autoUpdate && listener != null) {
                        listener.onDownloadSuccess(downloadInfo);
                    }
                } else if (listener != null) {
                    listener.onDownloadSuccess(downloadInfo);
                }
            }
            startUnzip();
        }

        @Override
        public void completed(BaseDownloadTask task) {
            super.completed(task);
            WBLogger.Local.tag(TAG).d("LK: completed: " + task.getUrl());
        }

        // Passes showProgress along with the start notice, so the listener receives the visibility
        // flag with it.
        @Override
        public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            WBLogger.Local.tag(TAG).d("LK: connected");
            if (!downloadInfo.isPlugin && (showProgress || autoUpdate) && listener != null) {
                listener.onDownloadStarted(downloadInfo, showProgress);
            }
        }

        // The failure goes to the listener only for visible or silent games. It goes to
        // DownloadErrorHandler only in visible mode.
        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            WBLogger.Remote.logImmediately(2, "CocosDownload", "downError", e != null ? e.toString() : "");
            if (!downloadInfo.isPlugin && (showProgress || autoUpdate) && listener != null) {
                listener.onPackageDownloadFailed(downloadInfo);
            }
            if (showProgress) {
                DownloadErrorHandler.handle(e);
            }
            // The state is set before the latch is released, so a waiting thread reads the error
            // state.
            state = STATE_ERROR;
            latch.countDown();
            WBLogger.Local.tag(TAG).d("LK: error: " + e + ": " + downloadInfo.gamePath);
            ClickAgentHelper.reportCrash(e);
            e.printStackTrace();
        }

        // A pause, such as the one cancel triggers, is reported as a cancellation to any listener
        // regardless of mode or package type.
        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            WBLogger.Local.tag(TAG).d("LK: paused: " + task.getUrl());
            if (listener != null) {
                listener.onDownloadCancelled(downloadInfo);
            }
        }

        // Marks the real start of the download by moving to STATE_DOWNLOADING and stamping
        // startTime. The logged file name is the URL's last path segment: ".../games/abc.zip"
        // gives "abc.zip". Any exception while reading the URL falls back to an empty name.
        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            WBLogger.Local.tag(TAG).d("LK: pending: " + task.getUrl());
            String fileName;
            try {
                String[] parts = task.getUrl().split("/");
                fileName = parts[parts.length - 1];
            } catch (Exception e) {
                e.printStackTrace();
                fileName = "";
            }
            WBLogger.Remote.logImmediately(2, "CocosDownload", "downPending", "开始下载......" + fileName);
            state = STATE_DOWNLOADING;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            // Uses float division, so 512 of 2048 bytes logs 25.0%. A totalBytes of 0 logs NaN or
            // Infinity instead of throwing.
            WBLogger.Logcat.tag(TAG).d("LK: download progress: " + soFarBytes * 1.0F / totalBytes * 100.0F + "%");
            if (!downloadInfo.isPlugin && (showProgress || autoUpdate) && listener != null) {
                listener.onDownloadProgress(downloadInfo, soFarBytes, totalBytes);
            }
        }

        @Override
        public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            super.retry(task, ex, retryingTimes, soFarBytes);
            WBLogger.Local.tag(TAG).d("LK: retry: " + task.getUrl());
        }

        @Override
        public void warn(BaseDownloadTask task) {
            super.warn(task);
            WBLogger.Local.tag(TAG).d("LK: warn: " + task.getFilename());
        }
    };

    /**
     * Leaves removeAfterUnzip false, so the map entry lasts until unzipArchive's finally block.
     */
    public CocosDownloadTask(Context context, DownloadInfoBean downloadInfoBean, CountDownLatch latch) {
        this(context, downloadInfoBean, latch, false);
    }

    /**
     * @param removeAfterUnzip 为 true 时，解压成功后提前从 tasksByGameType 中移除
     */
    public CocosDownloadTask(Context context, DownloadInfoBean downloadInfoBean, CountDownLatch latch, boolean removeAfterUnzip) {
        this.context = context;
        downloadInfo = downloadInfoBean;
        this.latch = latch;
        this.removeAfterUnzip = removeAfterUnzip;
    }

    /**
     * These static accessors let ProgressPoller and UnzipReporter read and update this task's
     * fields.
     */
    public static DownloadInfoBean getInfo(CocosDownloadTask task) {
        return task.downloadInfo;
    }

    public static boolean isAutoUpdate(CocosDownloadTask task) {
        return task.autoUpdate;
    }

    public static boolean isShowProgress(CocosDownloadTask task) {
        return task.showProgress;
    }

    public static CountDownLatch getLatch(CocosDownloadTask task) {
        return task.latch;
    }

    public static CocosDownloadCallback getListener(CocosDownloadTask task) {
        return task.listener;
    }

    public static Context getContext(CocosDownloadTask task) {
        return task.context;
    }

    public static long getStartTime(CocosDownloadTask task) {
        return task.startTime;
    }

    public static void setStartTime(CocosDownloadTask task, long startTime) {
        task.startTime = startTime;
    }

    public static void setState(CocosDownloadTask task, int state) {
        task.state = state;
    }

    public static String getDownloadMode(CocosDownloadTask task, String gameName, boolean showProgress) {
        return task.computeDownloadMode(gameName, showProgress);
    }

    public static void unzipDownloaded(CocosDownloadTask task) {
        task.startUnzip();
    }

    /**
     * 开始下载任务
     *
     * @param listener         下载回调监听
     * @param showProgress     是否显示下载进度（有展示层）
     * @param isSilentDownload 是否为静默下载模式
     */
    public void startDownload(CocosDownloadCallback listener, boolean showProgress, boolean isSilentDownload) {
        // Stored first because every path below, including the early returns, reports through
        // these fields.
        this.listener = listener;
        this.showProgress = showProgress;
        this.autoUpdate = isSilentDownload;

        // 已安装的插件无需重复下载
        if (downloadInfo.isPlugin) {
            PluginDownloadInfoBean pluginInfo = (PluginDownloadInfoBean) this.downloadInfo;
            String currentVersion = CocosDownloadManager.readPluginVersionField((PluginDownloadInfoBean) this.downloadInfo, "pack");
            // Versions compare as integers, so pack "10" is newer than installed "9", while "9"
            // against "9" counts as installed and ends in STATE_DONE without a download. A
            // non-numeric value makes Integer.parseInt throw NumberFormatException. With no
            // installed version the check is skipped.
            if (currentVersion != null && Integer.parseInt(pluginInfo.pack) <= Integer.parseInt(currentVersion)) {
                WBLogger.Local.tag(TAG).d("LK: 已存在相应插件！！");
                state = STATE_DONE;
                latch.countDown();
                return;
            }
        }

        // The zip path is built from gamePath and md5, so a file already there belongs to this
        // exact package. It is reused only after the silent MD5 check, which deletes it on a
        // mismatch so a fresh download can follow.
        String zipPath = getZipFilePath();

        // 下载的文件已经存在
        if (new File(zipPath).exists()) {
            // Another task for the same gameType is still extracting this archive. That task takes
            // over this caller's listener, autoUpdate flag and latch, and this task polls the
            // shared ProgressMonitor instead of extracting a second time.
            CocosDownloadTask existingTask = tasksByGameType.get(downloadInfo.gameType);
            ZipFile existingZip = existingTask != null ? existingTask.zipFile : null;
            if (existingZip != null) {
                existingTask.listener = this.listener;
                existingTask.autoUpdate = this.autoUpdate;
                existingTask.latch = this.latch;
                this.zipFile = existingZip;
                runExistingUnzip();
                return;
            }

            // MD5 校验 zip包是否完整有效
            if (checkZipMd5Silent(zipPath)) {
                // 直接开始解压
                startUnzip();
                return;
            } else {
                //不完整，删除
                FileUtils.deleteDirRecursive(new File(zipPath));
            }
        }

        // 正常的下载流程
        BaseDownloadTask downloadTask = FileDownloader.getImpl()
                .create(downloadInfo.url)
                .setPath(zipPath, false)
                .setListener(downloadListener);
        // Only fully hidden downloads cap progress callbacks at 20. Visible and silent downloads
        // keep the default count. All downloads are limited to one progress callback per 200 ms.
        if (!(showProgress || isSilentDownload)) {
            downloadTask.setCallbackProgressTimes(20);
        }
        downloadTask.setCallbackProgressMinInterval(200);
        // enqueue returns the id that cancel later passes to pause. start with false runs the
        // tasks bound to this listener in parallel rather than one after another.
        BaseDownloadTask.InQueueTask download = downloadTask.asInQueueTask();
        downloadId = download.enqueue();
        FileDownloader.getImpl().start(downloadListener, false);
        WBLogger.Local.tag(TAG).d("LK: 开始下载任务！！");
    }

    /**
     * 启动 ZIP 解压任务
     */
    public final void startUnzip() {
        // Extraction runs on the IO scheduler. An exception escaping doUnzip is reported through
        // onError as an unzip failure.
        state = STATE_UNZIPPING;
        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "开始解压：" + downloadInfo.gameName);
        rx.Observable.<String>create(subscriber -> doUnzip(subscriber))
                .subscribeOn(IoScheduler.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onDownloadFinished(downloadInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only a failure not yet reported: success and a caught ZipException have
                        // already moved the state on and released the latch.
                        if (state == STATE_UNZIPPING) {
                            new UnzipReporter(CocosDownloadTask.this, System.currentTimeMillis()).onUnzipFailed();
                        }
                    }

                    @Override
                    public void onNext(String string) {
                    }
                });
    }

    /**
     * 挂载展示层回调，继续展示解压进度
     */
    public void attachListener(final CocosDownloadCallback listener, CountDownLatch latch) {
        // Requires an extraction in progress: runExistingUnzip calls zipFile.getProgressMonitor,
        // which throws NullPointerException after unzipArchive has nulled zipFile.
        this.listener = listener;
        this.latch = latch;
        showProgress = true;

        runExistingUnzip();
    }

    /**
     * 轮询已在进行中的解压进度
     */
    public final void runExistingUnzip() {
        // Progress is polled on the main looper by ProgressPoller. This subscription only decides
        // the final state from the monitor's percent and clears any pending polls.
        state = STATE_UNZIPPING;
        ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
        Handler handler = new Handler(Looper.getMainLooper());

        rx.Observable.<String>create(subscriber -> startProgressPolling(handler, progressMonitor, subscriber))
                .subscribeOn(IoScheduler.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // A monitor short of 100 percent counts as a failed extraction, so 73
                        // gives STATE_FAILED.
                        if (progressMonitor.getPercentDone() == 100) {
                            state = STATE_DONE;
                        } else{
                            state = STATE_FAILED;
                        }
                        handler.removeCallbacksAndMessages(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        state = STATE_FAILED;
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(String string) {
                    }
                });
    }

    /**
     * ZIP 解压核心方法
     *
     * 流程：
     * 1. 解压到临时目录
     * 2. 拷贝到游戏目录
     * 3. 清理 zip 包与临时文件
     *
     * @param zipFile    待解压的 ZIP 文件路径
     * @param outputDir  游戏资源目标目录
     * @param callback   解压状态回调
     */
    public final void unzipArchive(String zipFile, String outputDir,
                              UnzipCallback callback) {
        MainHandler progressHandler = null;
        try {
            // An empty path returns without calling the callback, so neither state nor latch
            // changes.
            if (TextUtils.isEmpty(zipFile)) {
                return;
            }

            File zipFileObj = new File(zipFile);
            // A missing archive fails through the callback. With UnzipReporter, that sets
            // STATE_FAILED and releases the latch.
            if (!zipFileObj.exists()) {
                if (callback != null) {
                    callback.onUnzipFailed();
                }
                WBLogger.Remote.logImmediately(2, "CocosDownload", "unZipExceprion", "文件不存在 = ");
                WBLogger.Local.tag(TAG).d("LK: 解压文件不存在！");
                return;
            }
            WBLogger.Local.tag(TAG).d("LK: unzip begin: " + downloadInfo.gamePath);
            // Registered before extractAll, so startDownload and attachListener can find this
            // archive and poll the same ProgressMonitor while extraction runs.
            this.zipFile = new ZipFile(zipFileObj);
            tasksByGameType.put(downloadInfo.gameType, this);

            if (this.zipFile.isEncrypted()) {
                // Encrypted archives are opened with the package's passWord followed by a fixed
                // suffix.
                this.zipFile.setPassword((downloadInfo.passWord + "<ZIP_PASSWORD_SUFFIX>").toCharArray());
            }
            // Progress is reported only for visible or silent games. The first poll runs 50 ms
            // after extraction starts, and polls repeat every 100 ms on the main looper.
            if (!downloadInfo.isPlugin && (showProgress || autoUpdate)) {
                MainHandler handler = new MainHandler(Looper.getMainLooper());
                progressHandler = handler;
                final ProgressMonitor progressMonitor = this.zipFile.getProgressMonitor();
                if (callback != null) {
                    callback.onUnzipStart();
                }
                handler.postDelayedTask(new Runnable() {
                    private int percent;
                    private int lastPercent;

                    @Override
                    public void run() {
                        if (callback != null) {
                            percent = progressMonitor.getPercentDone();
                            callback.onUnzipProgress(percent);
                            // Each run reports the current percent, and polling continues until a
                            // run has stored 100. For example, 95 then 100 reposts once more, and
                            // the next run reports 100 again and stops.
                            if (percent <= 100 && lastPercent != 100) {
                                lastPercent = percent;
                                handler.postDelayedTask(this, 100L);
                            }
                        }
                    }
                }, 50L);
            }

            //解压到临时文件夹
            String zipFileDir = getTempUnzipDir();
            // Extracts into a directory named by md5 under the temp root, so the game directory is
            // touched only by the copy that follows.
            this.zipFile.extractAll(zipFileDir);
            WBLogger.Local.tag(TAG).d("LK: 开始 copy");

            // 解压之后，拷贝到游戏目录
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "开始 Copy: " + downloadInfo.gameName);
            FileUtils.copyDir(zipFileDir, outputDir, new String[0]);
            WBLogger.Local.tag(TAG).d("LK: copy 成功");
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "解压、Copy完成: " + downloadInfo.gameName);
            CocosResourceChecker.getInstance().verifyAndReport(downloadInfo.gameName, "unzip", downloadInfo.engineType);

            // success runs before the zip and temp cleanup, so the latch may already be released
            // while files are still being deleted.
            if (callback != null) {
                callback.success();
            }

            // With removeAfterUnzip set, the entry is dropped before cleanup, so a new task for
            // this gameType will not join this one. The finally block removes the key again.
            if (removeAfterUnzip){
                GameLog.log("约玩下载资源，提前remove");
                tasksByGameType.remove(downloadInfo.gameType);
            }

            // 拷贝完成后删除 zip 包和临时解压目录
            FileUtils.deleteFile(zipFile);
            FileUtils.deleteDirRecursive(new File(zipFileDir));
        } catch (ZipException e) {
            e.printStackTrace();
            if (progressHandler != null) {
                // Stops the progress poller, which would otherwise never see 100 after a failed extraction.
                progressHandler.removeCallbacksAndMessages(null);
            }
            WBLogger.Remote.logImmediately(2, "CocosDownload", "unZipExceprion", "解压异常 = " + e);
            if (callback != null) {
                callback.onUnzipFailed();
            }

            // 失败了也清理下
            FileUtils.deleteFile(zipFile);
            // Any exception other than ZipException skips this cleanup; its failure is reported by
            // the subscriber in startUnzip.
            FileUtils.deleteDirRecursive(new File(getTempUnzipDir()));
        } finally {
            // Runs on every outcome, so the registration and the zipFile reference last only as
            // long as this call.
            tasksByGameType.remove(downloadInfo.gameType);
            this.zipFile = null;
        }
    }

    /**
     * Notices from unzipArchive. onUnzipStart and onUnzipProgress are sent only for visible or
     * silent games. success follows a full extract and copy, and onUnzipFailed follows a missing
     * file or a ZipException.
     */
    public interface UnzipCallback {
        void success();

        void onUnzipFailed();

        void onUnzipStart();

        void onUnzipProgress(int percent);
    }


    /**
     * Runs on the IO scheduler from startUnzip. If the MD5 check fails it stops here, after
     * checkZipMd5 has set STATE_CHECK_FAILED and released the latch.
     */
    public final void doUnzip(Subscriber subscriber){
        String zipFileOutputDir = getTargetDir();

        // 增量包才支持覆盖
        if (!downloadInfo.isPlugin && TextUtils.equals(((GamePackageInfoBean) downloadInfo).diff, "0")) {
            // A diff of "0" marks a full package, so the old game directory is wiped and the
            // archive becomes its whole content. Other diff values are copied over the existing
            // files. Non-plugin info must be a GamePackageInfoBean, or the cast throws
            // ClassCastException.
            File gameDir = new File(zipFileOutputDir);
            if (gameDir.exists()) {
                FileUtils.deleteDirRecursive(gameDir);
            }
        }

        // 压缩文件解压路径
        File tempDir = new File(getTempUnzipDir());
        // Removes a temp directory left by an earlier attempt, so its files are not copied along
        // with the new extraction.
        if (tempDir.exists()) {
            FileUtils.deleteDirRecursive(tempDir);
        }
        String zipFileRealPath = getZipFilePath();
        // md5文件校验
        if (checkZipMd5(zipFileRealPath)){
            long startTime = System.currentTimeMillis();
            // This startTime times the extraction and copy only, for UnzipReporter's report.
            unzipArchive(zipFileRealPath, zipFileOutputDir, new UnzipReporter(CocosDownloadTask.this, startTime));
            WBLogger.Local.tag(TAG).d("LK: unzip done");
        }
    }

    public final void startProgressPolling(Handler handler, ProgressMonitor progressMonitor, Subscriber subscriber){
        if (listener != null) {
            listener.updateProgressUi();
        }
        // The handler runs on the main looper, so ProgressPoller's reads and listener calls happen
        // on the main thread even though this method runs on the IO scheduler.
        handler.postDelayed(new ProgressPoller(this, progressMonitor, handler), 50L);
    }

    /**
     * An empty computed or expected MD5 counts as a mismatch, and so does any difference. The
     * comparison is case-sensitive, so "AB12" does not match "ab12". On a mismatch the file is
     * deleted, visible or silent games get onMd5Error, and the task ends in STATE_CHECK_FAILED
     * with the latch released.
     */
    public final boolean checkZipMd5(String ZipFileRealPath) {
        File file = new File(ZipFileRealPath);
        String realMd5 = Md5Utils.getFileMd5(file);
        if (TextUtils.isEmpty(realMd5) || TextUtils.isEmpty(downloadInfo.md5) || !TextUtils.equals(realMd5, downloadInfo.md5)) {
            boolean result = file.delete();
            if (result) {
                WBLogger.Local.tag(TAG).d("LK: md5不一致或md5为空，删除资源包成功");
            } else {
                WBLogger.Local.tag(TAG).d("LK: md5不一致或md5为空，删除资源包失败");
            }
            if (!downloadInfo.isPlugin && (showProgress || autoUpdate)) {
                if (listener != null) {
                    listener.onMd5Error(downloadInfo);
                }
            }
            state = STATE_CHECK_FAILED;
            latch.countDown();
            return false;
        }
        return true;
    }

    /**
     * Runs the same test and deletion as checkZipMd5, but makes no listener call, state change or
     * latch release, so startDownload can go on to download the file.
     */
    public final boolean checkZipMd5Silent(String ZipFileRealPath) {
        File file = new File(ZipFileRealPath);
        String realMd5 = Md5Utils.getFileMd5(file);
        if (TextUtils.isEmpty(realMd5) || TextUtils.isEmpty(downloadInfo.md5) || !TextUtils.equals(realMd5, downloadInfo.md5)) {
            boolean result = file.delete();
            if (result) {
                WBLogger.Local.tag(TAG).d("LK: md5不一致或md5为空，删除资源包成功");
            } else {
                WBLogger.Local.tag(TAG).d("LK: md5不一致或md5为空，删除资源包失败");
            }
            return false;
        }
        return true;
    }

    /**
     * downloadId is 0 before enqueue and after an earlier cancel, so only a live download is
     * paused and reported. Clearing listener stops the later callbacks that check it for null. The
     * latch is only counted down while its count is above zero.
     */
    public void cancel() {
        // 通过下载 ID 停止任务
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
            if (listener != null) {
                listener.onDownloadCancelled(downloadInfo);
            }
        }
        downloadId = 0;
        listener = null;
        if (latch.getCount() != 0) {
            latch.countDown();
        }
    }

    /**
     * Visible gives "normal". Hidden and queued in SilentDownloadManager gives "continue".
     * Anything else gives "auto_update".
     */
    public final String computeDownloadMode(String gameName, boolean showProgress) {
        if (showProgress) {
            return "normal";
        }
        if (SilentDownloadManager.INSTANCE.isQueued(gameName)) {
            return "continue";
        }
        return "auto_update";
    }

    public int getState() {
        return state;
    }

    public DownloadInfoBean getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * With gamePath "/g1" and md5 "m", getZipFilePath gives <temp>/zip/g1/m.zip.
     */
    public final String getZipDir() {
        return CocosVersionUtils.getTempDir() + "/zip" + downloadInfo.gamePath;
    }

    /**
     * The temp root and md5 are joined without a separator.
     */
    public final String getTempUnzipDir() {
        return CocosVersionUtils.getTempDir() + downloadInfo.md5;
    }

    public final String getZipFilePath() {
        return getZipDir() + "/" + downloadInfo.md5 + ".zip";
    }

    /**
     * Plugins install under pluginName followed by version instead of gamePath, so each plugin
     * version gets its own directory.
     */
    public final String getTargetDir() {
        String targetDir = CocosVersionUtils.getRootDir(downloadInfo.engineType) + downloadInfo.gamePath;
        if (downloadInfo.isPlugin) {
            PluginDownloadInfoBean pluginBean = (PluginDownloadInfoBean) downloadInfo;
            targetDir = CocosVersionUtils.getRootDir(downloadInfo.engineType) + pluginBean.pluginName + pluginBean.version;
        }
        return targetDir;
    }
}
