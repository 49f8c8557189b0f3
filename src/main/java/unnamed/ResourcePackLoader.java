/*
 * Downloads the resource zip for one ResourceConfig, verifies its MD5 and extracts it, reporting
 * each stage to a ListChangeListener. start clears old files and registers zipCallback with the
 * download manager. When the download completes, the callback subscribes an Rx job on the IO
 * scheduler that checks the MD5 and unzips, posting start, progress and success to the main looper
 * through a WeakHandler. release pauses the download, cancels subscriptions and clears the
 * listener and pending posts, after which callbacks find a null listener and report nothing.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import rx.subscriptions.CompositeSubscription;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;
import rx.Subscriber;
import rx.Subscription;

public class ResourcePackLoader {
    /**
     * Maps download events to listener calls: connected to onConnected, error to onDragEnd,
     * pending to onFinish, progress to onItemMoved, and completed to onItemInserted followed by
     * the unzip job. Each event checks listener because release may have cleared it.
     */
    public final ZipCallback zipCallback = new ZipCallback() {
        @Override
        public void connected(DownloadTask task, String from, boolean isChunked, int statusCode, int mods) {
            super.connected(task, from, isChunked, statusCode, mods);
            if (listener != null) {
                listener.onConnected();
            }
        }
        @Override
        public void error(DownloadTask task, Throwable ex) {
            super.error(task, ex);
            if (listener != null) {
                listener.onDragEnd(config);
            }
            ErrorLogger.log(ex);
        }
        @Override
        public void pending(DownloadTask task, int current, int mods) {
            super.pending(task, current, mods);
            if (listener != null) {
                listener.onFinish();
            }
        }
        @Override
        public void completed(DownloadTask task) {
            super.completed(task);
            if (listener != null) {
                listener.onItemInserted(config);
            }
            TrackEventReporter.reportGameDownloaded(null, -1, "success", config.gameId, null);
            // Adding the job to subscriptions lets release cancel it.
            subscriptions.add(observeUnzip());
        }

        @Override
        public void blockComplete(DownloadTask task) {
            super.blockComplete(task);
        }
        @Override
        public void progress(DownloadTask task, int start, int startPosition) {
            super.progress(task, start, startPosition);
            if (listener != null) {
                listener.onItemMoved(config, start, startPosition);
            }
        }

        @Override
        public void paused(DownloadTask task, int current, int mods) {
            super.paused(task , current, mods);
        }

        @Override
        public void warn(DownloadTask task) {
            super.warn(task);
        }
    };
    /**
     * Once release unsubscribes this CompositeSubscription, RxJava unsubscribes any later addition
     * at once.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ResourceConfig config;
    public ListChangeListener listener;
    /**
     * Zero means there is no download to pause.
     */
    public int downloadTaskId;
    public WeakHandler unzipHandler;

    public ResourcePackLoader(ResourceConfig config) {
        this.config = config;
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory. A null listFiles
     * result is skipped, and delete's return value is ignored.
     */
    public final void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Returns the download task id. The zip is saved beside the target folder: a savePath of /x/g1
     * downloads to /x/g1.zip.
     */
    public int start(ListChangeListener listener) {
        this.listener = listener;
        // 新下载游戏包前, 先删掉已下载好的缓存
        File gameDir = new File(config.savePath);
        if (gameDir.exists()) {
            FileUtils.deleteDirRecursive(gameDir);
        }
        String zipPath = config.savePath + ".zip";
        if (new File(zipPath).exists()) {
            new File(zipPath).delete();
        }

        // The id comes from the callback holder of the task built for downloadUrl.
        downloadTaskId = DownloadManager.getInstance()
                .create(config.downloadUrl)
                .setDownloadPath(zipPath, false)
                .setListener(zipCallback)
                .getCallbackHolder()
                .getId2();
        DownloadManager.getInstance().start(zipCallback, false);

        return downloadTaskId;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Pauses only a task that was started; the id is then reset to 0 so a second release does
        // not pause again.
        if (this.downloadTaskId != 0) {
            DownloadManager.getInstance().pause(this.downloadTaskId);
        }
        this.downloadTaskId = 0;
        this.subscriptions.unsubscribe();
        this.listener = null;
        // Drops the pending start, progress and success posts of the latest unzip.
        if (unzipHandler != null) {
            unzipHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Extracts synchronously on the calling thread, while onStart, onProgress and success are
     * posted to the main looper. An empty path reports nothing at all. A missing file or a failed
     * mkdirs calls onFailure directly on the calling thread.
     */
    public final void unzip(String path, String folderPath, String password, boolean isDeleteZip, ExtractListener extractListener) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File zipFile = new File(path);
                if (!zipFile.exists()) {
                    if (extractListener != null) {
                        extractListener.onFailure();
                    }
                    return;
                }
                ZipFile zFile = new ZipFile(zipFile);
                String defaultPlainPassword = "_xiangbudao";
                // The password is applied only when the archive is encrypted, and it is the
                // caller's password with the fixed suffix appended.
                if (zFile.isEncrypted()) {
                    zFile.setPassword((password + defaultPlainPassword).toCharArray());
                }
                // A new handler is created on each call, so release can clear only the latest one.
                unzipHandler = new WeakHandler(Looper.getMainLooper());
                unzipHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (extractListener != null) {
                            extractListener.onStart();
                        }
                    }
                });
                // An existing target folder is wiped, so the new extraction does not mix with
                // files left by an older one.
                File folder = new File(folderPath);
                if (folder.exists()) {
                    deleteRecursive(folder);
                }
                if (folder.mkdirs()) {
                    final ProgressMonitor monitor = zFile.getProgressMonitor();
                    // Polls the monitor every 10 ms. If percent reads 100, onProgress(100) fires,
                    // lastPercent becomes 100 and the runnable is posted once more; that next run
                    // reports 100 again and then stops. With no listener, nothing is posted again.
                    unzipHandler.postDelayed(new Runnable() {
                        int lastPercent;
                        int percent;

                        @Override
                        public void run() {
                            if (extractListener != null) {
                                percent = monitor.getPercentDone();
                                extractListener.onProgress(percent);
                                if (percent <= 100 && lastPercent != 100) {
                                    lastPercent = percent;
                                    unzipHandler.postDelayed(this, 10);
                                }
                            }
                        }
                    }, 10l);
                    //path: zip包; folderPath: 资源解压到的文件夹路径
                    zFile.extractAll(folderPath);
                    // The zip is deleted only after extractAll returns without a ZipException.
                    if (isDeleteZip)
                        zipFile.delete();
                    unzipHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (extractListener != null) {
                                extractListener.success();
                            }
                        }
                    });
                } else if (extractListener != null) {
                    extractListener.onFailure();
                }
            }
        } catch (ZipException e) {
            e.printStackTrace();
            if (unzipHandler != null) {
                // Stops the progress poller, which would otherwise never see 100 after a failed extraction.
                unzipHandler.removeCallbacksAndMessages(null);
            }
            File zipFile = new File(path);
            if (zipFile.exists()) {
                zipFile.delete();
            }
            if (extractListener != null) {
                extractListener.onFailure();
            }
        }
    }

    /**
     * subscribeOn moves MD5 hashing and extraction onto the IO scheduler. The observable never
     * emits or completes, and the empty subscriber ignores any error.
     */
    public final Subscription createUnzipObservable() {
        return rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final String zipPath = config.savePath + ".zip";
                // A digest mismatch has already been reported inside checkResourceMd5, so only a
                // match leads to extraction; the zip is deleted afterwards because true is passed.
                if (checkResourceMd5(zipPath)) {
                    // Maps extraction events to listener calls: success to onItemSelected plus a
                    // report, failure to onDragStart, progress to onItemAdded, and start to
                    // onStop.
                    startUnzip(zipPath, config.unzipPath, config.zipPassword, true, new ExtractListener() {
                        @Override
                        public void success() {
                            if (listener != null) {
                                listener.onItemSelected(config);
                            }
                            TrackEventReporter.reportGameUnzipResult(null, "success", config.gameId);
                        }

                        @Override
                        public void onFailure() {
                            WBLogger.logError("outGame", zipPath+"----解压失败........");
                            if (listener != null) { listener.onDragStart(config); }
                        }

                        @Override
                        public void onProgress(int p) {
                            if (listener != null) {listener.onItemAdded(config, p);}
                        }

                        @Override
                        public void onStart() {
                            if (listener != null) { listener.onStop();}
                        }
                    });
                }
            }
        }).subscribeOn(IoScheduler.io()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String value) {
            }
        });
    }

    private void startUnzip(String path, String folderPath, String password, boolean isDeleteZip, ExtractListener extractListener) {
        this.unzip(path, folderPath, password, isDeleteZip, extractListener);
    }

    /**
     * Passes only when both the computed and the expected digest are non-empty and equal under
     * case-sensitive String.equals. On any other result it deletes the zip, shows a toast in debug
     * builds, calls onItemRemoved, logs and returns false.
     */
    public final boolean checkResourceMd5(String zipPath) {
        File zipFile = new File(zipPath);
        String md5 = Md5Utils.getFileMd5(zipFile);
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(config.md5) || !md5.equals(config.md5)) {
            if (zipFile.delete()) {
                WBLogger.Local.tag("outGame").d("LK: md5不一致或md5为空，删除资源包成功");
            } else {
                WBLogger.Local.tag("outGame").d("LK: md5不一致或md5为空，删除资源包失败");
            }
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show(WBContext.getContext(), "[仅Debug提示]" + "md5不一致或md5为空，删除资源包，并退出游戏");
            }
            // 如果md5不对, 就模拟删除游戏
            if (listener != null) {
                listener.onItemRemoved(config);
            }
            WBLogger.logError("outGame", zipPath + " 资源md5校验失败......");
            return false;
        }
        return true;
    }

    private Subscription observeUnzip() {
        return createUnzipObservable();
    }

    /**
     * unzip posts onStart, onProgress and success to the main looper, but may call onFailure on
     * the thread doing the extraction.
     */
    public interface ExtractListener {
        void onFailure();

        void onStart();

        void onProgress(int percent);

        void success();
    }
}
