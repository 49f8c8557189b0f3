/*
 * Runs two download flows with the FileDownloader library. downloadUpdate wipes the update folder
 * on an IO thread, then on the main thread downloads an APK; NotificationItem shows its progress,
 * and on completion the package installer is launched and the process ends. downloadCocosZip shows
 * a DownloadDialogFragment, wipes the target folder under BaseConfig.cocosDir and downloads
 * cocos_update.zip into it, reporting progress to the dialog. It then extracts the archive with
 * unzipUpdate, which posts a CocosUpdateEvent on RxBus, and closes the dialog. Both methods return
 * the task id at once; getCachePath separately maps a URL to a hashed file name in the cocos cache
 * folder.
 */
package com.zalvotec.protocol.manager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zalvotec.common.util.FileUtil;
import unnamed.HashUtils;
import com.zalvotec.config.BaseConfig;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.event.CocosUpdateEvent;
import com.zalvotec.who.fragment.dialog.DownloadDialogFragment;
import com.zalvotec.who.login.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 下载管理器
 * <p>
 */

public class FileDownload {
    private static final String TAG = FileDownload.class.getSimpleName();


    private static final String APK_NAME = "10002.apk";
    private static final String FILE_CACHE_DIR = "file_cache";
    public static final String COCOS_UPDATE_ZIP="cocos_update.zip";
    /**
     * Tag used to find, replace and later dismiss the single download dialog.
     */
    public static final String DOWNLOAD_DIALOG_TAG="download_dialog_tag";

    /**
     * Fixed target for every update download; clearing the update folder first removes any earlier
     * file at this path before each download starts.
     */
    private static final String APK_PATH = BaseConfig.rootDir + File.separator + "update" + File.separator + APK_NAME;

    public void pauseDownload(int downloadId) {
        FileDownloader.getImpl().pause(downloadId);
    }

    /**
     * Returns before the download starts. The id is computed from the same url and APK_PATH the
     * task is created with, so it identifies that task and can be passed to pauseDownload.
     */
    public int downloadUpdate(Context context, String url) {
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                clearUpdateDir((Subscriber) o);
            }

            // Deletes the whole update folder, then completes without emitting an item, so only
            // onCompleted fires downstream.
            public void clearUpdateDir(Subscriber<? super String> subscriber) {
                FileUtil.deleteRecursively(new File(BaseConfig.rootDir + File.separator + "update"));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onItem((String) o);
                    }

                    public void onItem(String o) {

                    }

                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after deletion has finished, so the download
                        // never starts into a folder that is still being deleted.
                        FileDownloader.getImpl()
                                .create(url)
                                .setPath(APK_PATH)
                                .setListener(new NotificationListener(context, new FileDownloadNotificationHelper<NotificationItem>()))
                                .start();

                    }

                    // If the deletion throws, it ends here and the download is never started.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
        return FileDownloadUtils.generateId(url, APK_PATH);
    }

    /**
     * context must be a BaseActivity: it is cast to one to reach its fragment manager, and to an
     * Activity to post progress onto the UI thread.
     */
    public int downloadCocosZip(final Context context, String url, String subDir, final String password,final Map<String,String> params) {

        FragmentTransaction ft = ((BaseActivity)context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((BaseActivity)context).getSupportFragmentManager().findFragmentByTag(DOWNLOAD_DIALOG_TAG);
        // Removing any dialog already shown under the tag, in the same transaction, keeps at most
        // one download dialog on screen.
        if (prev != null) {
            ft.remove(prev);
        }
        final DownloadDialogFragment dialogFragment = DownloadDialogFragment.newInstance();
        dialogFragment.show(ft, DOWNLOAD_DIALOG_TAG);
        // Any subDir containing "wolf" collapses to "wolf", so "wolf_v2" downloads into
        // cocosDir/wolf/cocos_update.zip; an empty subDir puts the zip directly in cocosDir.
        final String confirmSubDir = subDir.contains("wolf") ? "wolf" : subDir;
        final String zipPath = BaseConfig.cocosDir + (TextUtils.isEmpty(confirmSubDir) ? "" : File.separator + confirmSubDir) + File.separator + COCOS_UPDATE_ZIP;
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                clearSubDir((Subscriber) o);
            }

            public void clearSubDir(Subscriber<? super String> subscriber) {
                // With an empty confirmSubDir this deletes all of cocosDir, including the
                // file_cache folder used by getCachePath.
                FileUtil.deleteRecursively(new File(BaseConfig.cocosDir + (TextUtils.isEmpty(confirmSubDir) ? "" : File.separator + confirmSubDir)));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onItem((String) o);
                    }

                    public void onItem(String o) {

                    }

                    @Override
                    public void onCompleted() {
                        // The listener below acts only in progress, completed and error; its other
                        // callbacks are empty.
                        FileDownloader.getImpl()
                                .create(url)
                                .setPath(zipPath)
                                .setListener(new FileDownloadListener() {
                                    
                                    @Override
                                    protected void connected(BaseDownloadTask task, String etag, boolean downloadAlready, int soFarBytes, int totalBytes) {

                                    }

                                    @Override
                                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                    }

                                    @Override
                                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        // Multiplying as long avoids int overflow on large files:
                                        // 30,000,000 of 60,000,000 bytes gives 3,000,000,000 /
                                        // 60,000,000 = 50. A total of 0 or less shows 0.
                                        final int progress = totalBytes > 0 ? (int)(soFarBytes * 100L / totalBytes) : 0;
                                        ((Activity)context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Updates are skipped while the dialog reports no
                                                // progress bar.
                                                if(dialogFragment.getProgressBar()!=null){
                                                    dialogFragment.getProgressBar().setProgress(progress);
                                                }
                                            }
                                        });

                                    }

                                    @Override
                                    protected void blockComplete(BaseDownloadTask task) {

                                    }

                                    @Override
                                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                                    }

                                    @Override
                                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                    }

                                    @Override
                                    protected void completed(BaseDownloadTask task) {
                                        // Extraction runs on an IO thread so writing the archive's
                                        // files does not block the main thread.
                                        Observable.create(new Observable.OnSubscribe() {
                                            @Override
                                            public void call(Object o) {
                                                unzipDownloaded((Subscriber) o);
                                            }

                                            public void unzipDownloaded(Subscriber<? super String> subscriber) {
                                                try {
                                                    // The password handed to unzipUpdate is the caller's
                                                    // password with a fixed suffix appended.
                                                    unzipUpdate(BaseConfig.cocosDir + (TextUtils.isEmpty(confirmSubDir) ? "" : File.separator + confirmSubDir),password + "_ZIP_PASSWORD_SUFFIX",params);
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                } finally {
                                                    // Reached in finally, so the dialog closes whether
                                                    // extraction succeeded or threw ZipException.
                                                    // dismissAllowingStateLoss does not fail if the
                                                    // activity has already saved its state.
                                                    DialogFragment prev = (DialogFragment) ((BaseActivity)context).getSupportFragmentManager().findFragmentByTag(DOWNLOAD_DIALOG_TAG);
                                                    if (prev != null) {
                                                        prev.dismissAllowingStateLoss();
                                                    }
                                                }
                                            }
                                        })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe();
                                    }

                                    @Override
                                    protected void error(BaseDownloadTask task, Throwable e) {
                                        // A failed download only closes the dialog; nothing is
                                        // extracted and no CocosUpdateEvent is posted.
                                        DialogFragment prev = (DialogFragment) ((BaseActivity)context).getSupportFragmentManager().findFragmentByTag(DOWNLOAD_DIALOG_TAG);
                                        if (prev != null) {
                                            prev.dismissAllowingStateLoss();
                                        }

                                    }

                                    @Override
                                    protected void warn(BaseDownloadTask task) {

                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
        // The id is derived from url and zipPath, the same pair used for the task started later in
        // onCompleted.
        return FileDownloadUtils.generateId(url, zipPath);
    }

    public String getCachePath(String url) {
        String cacheUrl = null;
        int suffixIndex = url.lastIndexOf(".");
        int preffixIndex = url.lastIndexOf(File.separator);

        if (suffixIndex != -1 && preffixIndex != -1 && suffixIndex > preffixIndex) {
            cacheUrl = HashUtils.sha1Hex(url.substring(0, suffixIndex).replace(":", "+").replace("/", "_").replace(".", "-")
                    + url.substring(suffixIndex));
        } else {
            cacheUrl = HashUtils.sha1Hex(url.replace(":", "+").replace("/", "_").replace(".", "-"));
        }
        return BaseConfig.cocosDir + File.separator + FILE_CACHE_DIR + File.separator + cacheUrl;
    }

    /**
     * 解压文件夹
     */
    public static void unzipUpdate(String zipFolder,String password,Map<String,String> params) throws ZipException {
        // Expects the archive at zipFolder/cocos_update.zip and extracts it into zipFolder itself;
        // an empty zipFolder does nothing. Entry paths are checked before anything is written. The
        // event is posted and the zip deleted only after extractAll returns, so a ZipException
        // leaves the zip in place and posts nothing.
        if (!TextUtils.isEmpty(zipFolder)){
            File zipFile = new File(zipFolder + File.separator + COCOS_UPDATE_ZIP);
            //创建ZipFile对象
            ZipFile zFile = new ZipFile(zipFile);
            //判断文件是否加密
            if (zFile.isEncrypted()) {
                //设置密码
                zFile.setPassword(password);
            }
            checkEntryPaths(zFile, new File(zipFolder));
            //解压全部文件
            zFile.extractAll(zipFolder);
            RxBus.get().post(new CocosUpdateEvent(params));
            zipFile.delete();
        }
    }

    /**
     * Throws if any entry name, resolved against baseDir and canonicalized, lands outside baseDir:
     * with base /c/wolf, "img/a.png" passes, while "../b.png" resolves to /c/b.png and throws.
     * Appending the separator keeps a sibling such as /c/wolf2 from matching the /c/wolf prefix. A
     * null header list passes unchecked, and an IOException from canonicalization is rethrown as
     * ZipException.
     */
    private static void checkEntryPaths(ZipFile zFile, File baseDir) throws ZipException {
        List headers = zFile.getFileHeaders();
        if (headers == null) {
            return;
        }
        try {
            String basePath = baseDir.getCanonicalPath();
            for (Object header : headers) {
                String name = ((FileHeader) header).getFileName();
                String entryPath = new File(baseDir, name).getCanonicalPath();
                if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
                    throw new ZipException("zip entry outside target folder: " + name);
                }
            }
        } catch (IOException e) {
            throw new ZipException(e);
        }
    }


    /**
     * 定制版Notificaiton
     */
    public static class NotificationItem extends BaseNotificationItem {
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;

        /**
         * A tap reopens SplashActivity when the download was started from a SplashActivity,
         * otherwise MainActivity. Request code 0 with FLAG_UPDATE_CURRENT makes every item share,
         * and refresh, one PendingIntent.
         */
        private NotificationItem(Context context,int id, String title, String desc) {
            super(id, title, desc);
            Intent[] makeMainSelectorActivity;
            if(context instanceof SplashActivity){
                makeMainSelectorActivity = new Intent[]{Intent.makeMainActivity(new ComponentName(App.getContext(), SplashActivity.class))};
            }else{
                makeMainSelectorActivity = new Intent[]{Intent.makeMainActivity(new ComponentName(App.getContext(), MainActivity.class))};
            }
            pendingIntent = PendingIntent.getActivities(App.getContext(), 0, makeMainSelectorActivity, PendingIntent.FLAG_UPDATE_CURRENT);
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext());
            builder.setDefaults(4)
                    .setOngoing(true)
                    .setPriority(-2)
                    .setContentTitle((CharSequence) getTitle())
                    .setContentText((CharSequence) desc)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
            ;
        }

        @Override
        public void show(boolean isUpdating, int progress, boolean isAutoCancel) {
            // Each call refreshes the title and clears the text, and notifying under getId()
            // replaces this item's earlier notification instead of adding another.
            builder.setContentTitle((CharSequence) getTitle())
                    .setContentText((CharSequence) "");


            if (isUpdating) {
                builder.setTicker("");
            }

            // Max is the total bytes and progress the bytes so far; the bar is indeterminate
            // whenever isAutoCancel is false.
            builder.setProgress(getTotal(), getSofar(), !isAutoCancel);

            getManager().notify(getId(), builder.build());
        }
    }

    /**
     * Drives NotificationItem for the APK download and, on completion, hands the file to the
     * installer.
     */
    private class NotificationListener extends FileDownloadNotificationListener {

        private Context context;

        public NotificationListener(Context context, FileDownloadNotificationHelper<NotificationItem> helper) {
            super(helper);
            this.context = context;
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // The title comes from the app_name string resource and the description starts empty.
            return new NotificationItem(context,task.getId(), context.getResources().getString(com.wang.avi.R.string.app_name), "");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            // Checked by path, since in this class the listener is attached only to the APK
            // download at APK_PATH.
            File file = new File(APK_PATH);
            if (file.exists()) {
                Intent i = new Intent();
                i.setAction(android.content.Intent.ACTION_VIEW);
                i.setDataAndType(Uri.fromFile(new File(APK_PATH)), "application/vnd.android.package-archive");
                // NEW_TASK is needed because startActivity is called on a Context that may not be
                // an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                // Ends the app's own process right after handing off to the installer.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        @Override
        public void addNotificationItem(BaseDownloadTask task) {
            super.addNotificationItem(task);
        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            super.destroyNotification(task);

        }
    }
}
