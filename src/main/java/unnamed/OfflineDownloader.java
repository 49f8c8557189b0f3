/*
 * Starts one FileDownloader task per package, each writing to a path built from the package id and
 * version. Each finish is reported through the shared callback by package id. download returns as
 * soon as the tasks are started. Results arrive later from the library's listener, one call per
 * finished package, in whatever order the tasks end.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zalvotec.sdk.offline.core.PackageInfo;

import java.util.List;

/**
 * Downloads offline packages with FileDownloader, each to its download path
 * (PackagePaths.buildPath); the callback gets the package id of every success or failure.
 */
public class OfflineDownloader implements Downloader {

    public final Context context;

    public OfflineDownloader(Context context) {
        this.context = context;
    }

    @Override
    public void download(List<PackageInfo> packages, final Callback callback, boolean autoDownload) {
        // A null list starts nothing and fires no callback; an empty list does the same through
        // the loop.
        if (packages == null) {
            return;
        }
        // The loop variable is final, so each listener reports the id of its own package rather
        // than the last one in the list.
        for (final PackageInfo packageInfo : packages) {
            // Where the file lands is decided by PackagePaths from the package id and version.
            String path = PackagePaths.buildPath(context, packageInfo.getPackageId(), packageInfo.getVersion());
            FileDownloader.getImpl().create(packageInfo.getDownloadUrl())
                    .setPath(path)
                    .setListener(new FileDownloadSampleListener() {
                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // With no callback the downloads still run, and their results are
                            // dropped.
                            if (callback != null) {
                                callback.onSuccess(packageInfo.getPackageId());
                            }
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            if (callback != null) {
                                // A failure is reported only by package id; the Throwable is not
                                // passed on.
                                callback.onFailure(packageInfo.getPackageId());
                            }
                        }
                    })
                    .start();
        }
    }
}
