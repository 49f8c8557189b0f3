/*
 * Downloads an update APK into the private download-update directory and opens the system
 * installer for it. startDownload checks in the background whether the file is already there. If
 * it is missing, it starts a DownloadManager task with DownloadListener. If it is present, it
 * installs it straight away. DownloadListener posts start, error and resume events to
 * DownloadManager as ResultHolder objects and keeps the shared resultCode. DownloadNotification
 * shows the download's progress in a low-importance channel that opens a login or main activity
 * when tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;

import rx.Observable;

public class SettingsManager {

    /**
     * Resolved once, when the class loads. The existence check and installApk join it with
     * File(dir, name), while setPath concatenates strings. The two name the same file when the
     * directory string ends with a separator.
     */
    public static final String downloadDir = WBStorageDirectoryManager.getPrivateDownloadUpdateDir();
    /**
     * Shared by startDownload and DownloadListener: reset to 0 at each start and at task finish,
     * and set to DownloadManager's start() result in between.
     */
    public int resultCode;
    public static SettingsManager instance;

    /**
     * A lazy singleton. The lock keeps concurrent first calls from building two instances.
     */
    public synchronized static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public SettingsManager() {
    }


    /**
     * context is captured for both installing and the listener, so it is expected to be an
     * Activity (see installApk).
     */
    public int startDownload(final Context context, final String url) {
        resultCode = 0;
        // The check runs on IoScheduler.computation(), and the result arrives on
        // SchedulerProvider's scheduler. true means the APK is absent and must be downloaded.
        // false means an existing file is installed. Errors land in the empty onError, so then
        // nothing downloads or installs.
        Observable.just(url).map(new RxMapper<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                File file = new File(downloadDir, getFileName(s));
                if (file.exists()) {
                    return false;
                }
                return true;
            }
        }).subscribeOn(IoScheduler.computation()).observeOn(SchedulerProvider.getScheduler()).subscribe(new SimpleSubscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Sends a Referer of EnvChecker.getApiHost() and speed limit 3. start()'s
                    // return value becomes the shared resultCode.
                    resultCode = DownloadManager.getInstance().create(url)
                            .setPath(downloadDir + getFileName(url))
                            .addHeader("Referer", EnvChecker.getApiHost())
                            .setSpeedLimit(3)
                            .setListenerInstance(new DownloadListener(context, new DownloadInfoHelper()))
                            .start();
                } else {
                    installApk(context, getFileName(url));
                }
            }
        });
        // Returns resultCode as it stands right now. The check and the download start
        // asynchronously, so this does not wait for start()'s result.
        return resultCode;
    }

    /**
     * Takes the last '/' piece. "a/b/v2.apk" gives "v2.apk", a query string stays attached
     * ("b.apk?x=1"), and trailing empty pieces are dropped, so "a/b/" gives "b". A null or empty
     * url gives "10002.apk".
     */
    public final String getFileName(String url) {
        if (!TextUtils.isEmpty(url)) {
            String[] splits = url.split("/");
            return splits[splits.length - 1];
        }
        return "10002.apk";
    }

    /**
     * Only changes DownloadManager's speed limit. It touches no progress state.
     */
    public void notifyProgress(int limit) {
        DownloadManager.getInstance().setSpeedLimit(limit);
    }

    /**
     * Does nothing when the file is absent. Otherwise it opens the file through a content URI from
     * this app's FileProvider (authority applicationId + ".fileprovider") with the APK MIME type.
     */
    public final void installApk(Context context, String fileName) {
        File file = new File(downloadDir, fileName);
        if (file.exists()) {
            Intent install = new Intent();
            try {
                install.setAction(Intent.ACTION_VIEW);

                Uri imageUri = FileProvider.getUriForFile(
                        WBContext.getContext(),
                        AppEnvConfig.applicationId + ".fileprovider",
                        new File(file.getPath()));
                install.setDataAndType(imageUri, "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI. NEW_TASK lets the
                // activity start even if context is not an Activity.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // After starting the installer, context is cast to Activity and finished. For any
                // other context the cast throws, and the catch below only prints it, with the
                // installer already launched.
                context.startActivity(install);
                ((Activity) context).finish();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner class so it can reset the outer resultCode and call installApk.
     */
    public class DownloadListener extends AbstractDownloadListener {

        public Context context;

        public DownloadListener(Context context, DownloadInfoHelper downloadInfoHelper) {
            super(downloadInfoHelper);
            this.context = context;
        }

        @Override
        public void onStart(DownloadTask task) {
            super.onStart(task);
            // installApk runs here at task start. It acts only if the file already exists under
            // downloadDir with the task's filename.
            DownloadManager.getInstance().post(new ResultHolder(true));
            installApk(context, task.getFilename());
        }

        @Override
        public void onError(DownloadTask task, Throwable e) {
            super.onError(task, e);
            // Posts the error to DownloadManager's listeners and sends the message plus stack
            // trace to the remote logger under the "FileDownload" tag.
            DownloadManager.getInstance().post(new ResultHolder(e));
            String msg = e.getMessage() + Log.getStackTraceString(e);
            WBLogger.Remote.logCustom(2, "FileDownload", "downloadApkError: " + msg);
        }

        @Override
        public void onDownloadResumed(DownloadTask task, int soFarBytes, int totalBytes) {
            super.onDownloadResumed(task, soFarBytes, totalBytes);
            // Passes the byte counts the download resumed from.
            DownloadManager.getInstance().post(new ResultHolder(soFarBytes, totalBytes));
        }

        @Override
        public void cancelTask(DownloadTask task) {
            super.cancelTask(task);
        }

        @Override
        public DownloadTaskInfo createTaskInfo(DownloadTask task) {
            // Each task gets its own notification, keyed by task id and titled with the app_name
            // string resource.
            return new DownloadNotification(context, task.getId(),
                    context.getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name), "");
        }

        @Override
        public void onTaskFinished(DownloadTask task) {
            super.onTaskFinished(task);
            // Clears the shared code so a later startDownload begins from 0.
            resultCode = 0;
        }
    }

    /**
     * Holds the builder and tap target for one download's progress notification. onProgress
     * redraws it from DownloadTaskInfo's title, max, progress and id.
     */
    public static class DownloadNotification extends DownloadTaskInfo {

        public NotificationCompat.Builder builder;
        public PendingIntent pendingIntent;

        /**
         * australia is used as the initial content text.
         */
        public DownloadNotification(Context context, int id, String name, String australia) {
            super(id, name, australia);
            Intent notificationIntent = null;
            Activity activity = ActivityUtils.getCurrentActivity();
            Class currentClass = null;
            if (activity != null) {
                currentClass = activity.getClass();
            }
            // The tap target depends on the class name of the given context. A context named
            // "LoginActivity" targets the login screen class; any other targets the main screen
            // class. If that class cannot be loaded, the foreground activity's class is used
            // instead.
            if (TextUtils.equals(context.getClass().getSimpleName(), "LoginActivity")) {
                Class login = null;
                try {
                    login = Class.forName("com.zalvotec.who.login.activity.LoginActivity");
                } catch (ClassNotFoundException e) {
                    if (currentClass != null) {
                        login = currentClass;
                    }
                }
                notificationIntent = Intent.makeMainActivity(new ComponentName(WBContext.getContext(), login));
            } else {
                Class main = null;
                try {
                    main = Class.forName("com.zalvotec.who.main.activity.MainActivity");
                } catch (ClassNotFoundException e) {
                    if (currentClass != null) {
                        main = currentClass;
                    }
                }
                notificationIntent = Intent.makeMainActivity(new ComponentName(WBContext.getContext(), main));
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means every download notification shares one
            // PendingIntent slot and updates it. FLAG_IMMUTABLE is required for apps targeting
            // recent Android versions.
            pendingIntent = PendingIntent.getActivities(WBContext.getContext(), 0, new Intent[]{notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder = new NotificationCompat.Builder(WBContext.getContext());

            // Creating an existing channel again is harmless, and an existing channel keeps its
            // importance. Repeating this on every notification is therefore fine.
            String channelId = AppEnvConfig.applicationId + "update";
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "FileDownload",
                    NotificationManager.IMPORTANCE_LOW);
            // Hides the notification's content on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getNotificationManager().createNotificationChannel(notificationChannel);
            //创建 Notification.Builder 对象
            builder = new NotificationCompat.Builder(WBContext.getContext(), channelId);

            // Ongoing, so the user cannot swipe it away while the download runs. Its priority is
            // minimal, to match the low-importance channel.
            builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentTitle(getTitle())
                    .setContentText(australia)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(BaseApplication.drawalbeIconLaunch);
        }

        @Override
        public void onProgress(boolean required, int startId, boolean enableBadging) {
            // Each update clears the content text set in the constructor.
            builder.setContentTitle(getTitle())
                    .setContentText("");
            if (required) {
                builder.setTicker("");
            }
            // The bar is indeterminate when enableBadging is false. Notifying with getId()
            // replaces the same notification each time rather than stacking new ones.
            builder.setProgress(getMax(), getProgress(), !enableBadging);
            getNotificationManager().notify(getId(), builder.build());
        }

    }


}
