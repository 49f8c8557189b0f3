/*
 * Collects log files, packs them into a timestamped zip on the IoScheduler.io() scheduler and
 * posts them as multipart uploads. uploadByType picks the path: type 1 passes a SwLogUploadTask to
 * TaskExecutor, whose doInBackground zips the SW log directory and continues through
 * AgoraLogListener to uploadFile; type 2 copies tombstone files, zips the files WBLogger lists and
 * calls uploadFile directly. uploadFile sends one file with token and ticket headers, deletes it
 * when the request ends and clears the shared uploading flag, which is set just before each upload
 * starts. Zip callbacks arrive on that scheduler, not on the caller's thread.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.text.TextUtils;
import android.util.Pair;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.log.WBLogUploadCallback;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rx.Subscriber;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogUploadManager {

    /**
     * This prefix makes zipLogFiles write into the private SW log directory; any other prefix
     * writes into the app log directory.
     */
    public static final String SW_LOG_PREFIX = "sw_log_";
    public static final String APP_LOG_PREFIX = "app_log_";
    /**
     * volatile because it is written from zip and HTTP callbacks on other threads and read through
     * isUploading.
     */
    public volatile boolean uploading = false;

    public interface LogZipCallback {

        void onZipped(File zipFile);

        void onZipFailed();

    }

    public static void packLogFiles(List<File> files, final String prefix, LogZipCallback callback) {
        zipLogFiles(files, prefix, callback);
    }

    /**
     * Zips all files into one app_log_ archive, gzips that archive to the same name plus .gz
     * beside it and deletes the intermediate zip; the callback receives the .gz file.
     */
    public static void gzipEachFile(final List<File> files, final LogZipCallback callback) {
        zipLogFiles(files, APP_LOG_PREFIX, new LogZipCallback() {

            @Override
            public void onZipped(final File zipFile) {
                // e.g. app_log_<time>.zip becomes app_log_<time>.zip.gz in the same directory.
                final File gzFile = new File(zipFile.getParentFile(), zipFile.getName() + ".gz");
                rx.Observable.create(new rx.Observable.OnSubscribe<Boolean>() {

                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        subscriber.onNext(FileUtils.fileToGZip(zipFile, gzFile));
                        subscriber.onCompleted();
                    }
                })
                        .subscribeOn(IoScheduler.io())
                        .observeOn(IoScheduler.io())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The intermediate zip is deleted whether gzipping succeeds, fails
                                // or throws.
                                zipFile.delete();
                                callback.onZipFailed();
                            }

                            @Override
                            public void onNext(Boolean success) {
                                if (success) {
                                    callback.onZipped(gzFile);
                                } else {
                                    callback.onZipFailed();
                                }
                                zipFile.delete();
                            }
                        });
            }

            @Override
            public void onZipFailed() {
                if (callback != null) {
                    callback.onZipFailed();
                }
            }

        });
    }

    public static void zipLogFiles(final List<File> files, final String prefix, final LogZipCallback callback) {
        // With no callback there is no one to report to, so nothing is zipped at all.
        if (callback == null) {
            return;
        }

        // A null or empty list fails at once on the caller's thread, unlike the later outcomes,
        // which arrive on the IoScheduler.io() scheduler.
        if (files == null || files.size() < 1) {
            callback.onZipFailed();
            return;
        }

        String appLogDir = WBStorageDirectoryManager.getAppLogDir().getAbsolutePath() + File.separator;

        final String logDir;
        if ((TextUtils.equals(prefix, SW_LOG_PREFIX))) {
            logDir = WBStorageDirectoryManager.getPrivateDocumentsSWLogDir();
        } else {
            logDir = appLogDir;
        }
        // The name is the prefix plus the current time to the second, e.g.
        // sw_log_yyyy_MM_dd_HH_mm_ss.zip, so two zips with the same prefix in the same second
        // share one path.
        String zipFileName = prefix + TimeUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyy_MM_dd_HH_mm_ss");
        final File zipFile = new File(logDir + zipFileName + ".zip");
        // An existing file of that name is only marked for deletion at JVM exit, not removed now;
        // fileListToZip still writes to this path.
        if (zipFile.exists()) {
            zipFile.deleteOnExit();
        }

        rx.Observable.create(new rx.Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // An exception thrown here is routed to onError by subscribe and reported as a zip
                // failure.
                subscriber.onNext(FileUtils.fileListToZip(files, zipFile));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onZipFailed();
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            callback.onZipped(zipFile);
                        } else {
                            callback.onZipFailed();
                        }
                    }
                });
    }

    public final void copyTombstones() {
        try {
            // If getExternalFilesDir returns null or a copy throws, the exception is caught below;
            // files copied before the failure stay in place.
            File tombsDir = BaseApplication.getApplication().getExternalFilesDir(null);
            if (tombsDir.exists()) {
                for (File file : tombsDir.listFiles()) {
                    if (file.isDirectory()) {
                        continue;
                    }
                    String name = file.getName();
                    // Only plain files whose names start with tombstone are copied, keeping their
                    // names, into the tombstone log directory.
                    if (name.startsWith("tombstone")) {
                        FileUtils.copyFile(file, new File(WBStorageDirectoryManager.getAppLogTombStoneDir() + name));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final MultipartBody buildMultipartBody(List<File> fileList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : fileList) {
            // Every file is sent as application/zip under the same form field name file, whatever
            // its content.
            RequestBody body = RequestBody.create(MediaType.parse("application/zip"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        // FORM gives the body a multipart/form-data content type.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public boolean isUploading() {
        return uploading;
    }


    /**
     * Sends all files in one multipart request through the given API and adds the subscription to
     * requestHelper, so it ends with that helper; success and failure are ignored, and exceptions
     * only print a stack trace. It leaves the uploading flag untouched, and a null or empty list
     * sends nothing.
     */
    public void uploadLogs(CompositeSubscription requestHelper, LogUploadApi service, List<File> fileList) {
        if (fileList == null || fileList.size() == 0) {
            return;
        }

        MultipartBody body = buildMultipartBody(fileList);

        rx.Observable<com.zalvotec.sdk.http.response.HttpResult<Object>> objectObservable = service.uploadLog(body).compose(SchedulerProvider2.f());

        requestHelper.add(objectObservable.subscribe(new HttpResultCallback<Object>() {

            @Override
            public void onSuccess(Object data, String message) {

            }

            @Override
            public void onFail(int code, String msg, Object source) {

            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public final void uploadAgoraLog(final String token) {
        // The task carries this manager and the token; AgoraLogListener later uploads its zip
        // through uploadFile.
        TaskExecutor.b().a(new SwLogUploadTask(this, token));
    }

    public final void uploadAppLog(final String token) {
        // Runs synchronously, before the local log files are collected.
        copyTombstones();


        // first is the list to zip; second may be null and is told the final result through
        // uploadComplete.
        final Pair<List<File>, WBLogUploadCallback> logFiles = WBLogger.Local.getLocalLogFiles();

        this.zipLogFiles(logFiles.first, APP_LOG_PREFIX, new LogZipCallback() {

            @Override
            public void onZipped(File zipFile) {
                uploading = true;
                uploadFile(zipFile, token, logFiles.second);
            }

            @Override
            public void onZipFailed() {
                LogUtil.b("===> action = uploadAppLog, error = onFileCreateFail", "FileUploadManager");
                // On a zip failure the WBLogger callback hears false, because no upload will
                // report for it.
                if (logFiles.second != null) {
                    logFiles.second.uploadComplete(false);
                }
            }

        });
    }

    public final void uploadFile(final File file, String token, final WBLogUploadCallback callback) {
        // A one-element list lets the shared multipart builder handle a single file.
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        MultipartBody body = buildMultipartBody(fileList);
        Map<String, String> headers = new HashMap<>();
        // The token comes from the caller, the ticket from WBContext when the request is built.
        headers.put("token", token);
        headers.put("ticket", WBContext.getInstance().getTicket());
        ServiceContainer.getInstance().create(LogUploadApi.class)
                .uploadLogWithHeaders(headers, body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Runs on transport errors: the flag is cleared, the file deleted and the
                        // callback told false before the crash report, so a retry must zip again.
                        LogUtil.b("===> action = uploadFile, error = " + (throwable == null ? "onFailure" : throwable.toString()), "FileUploadManager");
                        uploading = false;
                        if (file.exists()) {
                            file.delete();
                        }
                        if (callback != null) {
                            callback.uploadComplete(false);
                        }
                        ClickAgentHelper.reportCrash(new Exception("Logan Post Error", throwable));
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        uploading = false;
                        // Any HTTP response ends the upload and deletes the file; only status 200
                        // counts as success, so e.g. 201 or 500 both report false.
                        if (file.exists()) {
                            file.delete();
                        }
                        LogUtil.e("===> action = uploadFile result = " + response.code() + "-->" + response.message(), "FileUploadManager");
                        if (callback != null) {
                            callback.uploadComplete(response.code() == 200);
                        }
                    }
                });
    }

    public void uploadByType(final String token, int logType) {
        // Type 1 uploads the SW logs and type 2 the app logs; any other value does nothing.
        switch (logType) {
            case 1:
                uploadAgoraLog(token);
                break;
            case 2:
                uploadAppLog(token);
                break;
            default:
                break;
        }
    }
}
