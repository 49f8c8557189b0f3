/*
 * Downloads a batch of offline packages and reports each outcome by package id. queryPackages sets
 * a pending counter to the batch size and creates one DownloadTask per PackageInfo, tagged with
 * its package id and saved under a path built from the context, id and version. It then enqueues
 * the tasks as a serial or parallel list. The shared ZipCallback decrements the counter on
 * completion or error and maps each task back to its PackageInfo by tag. isReady is true whenever
 * the counter is zero.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.offline.core.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PackageDownloaderImpl implements PackageQueryService {

    /**
     * One counter serves the whole object: each queryPackages call resets it with set, and every
     * completed or failed task decrements it.
     */
    public volatile AtomicInteger pendingCount = new AtomicInteger();
    public Context context;

    public PackageDownloaderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        return pendingCount.get() == 0;
    }

    @Override
    public void queryPackages(final List<PackageInfo> packageInfos, final PackageQueryService.PackageQueryCallback callback, boolean isSerial) {
        // An empty list sets the counter to 0, so isReady is true at once. With three packages it
        // starts at 3 and returns to 0 after three completed or onError callbacks.
        pendingCount.set(packageInfos.size());

        WBLogger.Local.tag("WBPackageManager")
                .d(" 开始下载离线包： time: " + System.currentTimeMillis()
                        + "\n packageInfos: " + packageInfos);

        DownloadQueueBuilder queueBuilder = new DownloadQueueBuilder(new ZipCallback() {
            @Override
            public void onStart(DownloadTask task) {
                super.onStart(task);

                PackageInfo packageInfo = findPackageInfo(task, packageInfos);
                // A task whose tag matches no package in this batch is only logged; onStart does
                // nothing else for it.
                if (packageInfo == null) {
                    WBLogger.Local.tag("WBPackageManager").e("  ？？？？ WTF");
                    return;
                }
                WBLogger.Local.tag("WBPackageManager").d(" download start.  packageId:  " + packageInfo.getPackageId());
            }

            @Override
            public void completed(DownloadTask task) {
                super.completed(task);
                // The counter drops before the lookup, so even a task that matches no package
                // counts as finished for isReady.
                pendingCount.decrementAndGet();
                PackageInfo packageInfo = findPackageInfo(task, packageInfos);
                // When the lookup fails, the method returns before any callback, so the caller
                // hears nothing about that package.
                if (packageInfo == null) {
                    WBLogger.Local.tag("WBPackageManager").e("  ？？？？ WTF");
                    return;
                }
                WBLogger.Local.tag("WBPackageManager").d(" download success.  packageId:  " + packageInfo.getPackageId());

                // status -3 marks a completed download
                if (callback != null && task.getStatus() == -3) {
                    callback.onSuccess((String) task.getTag());
                } else if (callback != null) {
                    callback.onFailure((String) task.getTag());
                }
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                super.onError(task, e);
                // An error also counts as finished, so isReady does not wait on failed downloads.
                pendingCount.decrementAndGet();
                PackageInfo packageInfo = findPackageInfo(task, packageInfos);
                if (packageInfo == null) {
                    WBLogger.Local.tag("WBPackageManager").e("  ？？？？ WTF");
                    return;
                }
                WBLogger.Local.tag("WBPackageManager")
                        .e(" download error.  packageId:  " + packageInfo.getPackageId() + ", error msg: " + e.getMessage());

                if (callback != null) {
                    callback.onFailure((String) task.getTag());
                }
            }
        });

        List<DownloadTask> downloadTasks = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            // The tag is the package id; findPackageInfo and both callback methods later cast it
            // back to String.
            DownloadTask downloadTask = DownloadManager.getInstance()
                    .create(packageInfo.getDownloadUrl())
                    .setTag(packageInfo.getPackageId())
                    .setPath(PackagePaths.buildPath(context, packageInfo.getPackageId(), packageInfo.getVersion()));

            downloadTasks.add(downloadTask);
        }

        // Auto-retry is set to 3 on the queue before either task list is attached.
        queueBuilder.startSerially()
                .setAutoRetryTimes(3);
        if (isSerial) {
            queueBuilder.setSerialTasks(downloadTasks);
        } else {
            queueBuilder.setParallelTasks(downloadTasks);
        }
        queueBuilder.applyAndEnqueue();
    }

    /**
     * find DownloadTask related PackageInfo from packageInfos
     */
    public final PackageInfo findPackageInfo(DownloadTask downloadTask, List<PackageInfo> packageInfos) {
        // Returns the first PackageInfo whose id equals the task's tag, or null when none matches
        // or the tag cast throws. TextUtils.equals treats two nulls as equal, so a null tag
        // matches a package with a null id.
        PackageInfo result = null;
        try {
            String packageId = (String) downloadTask.getTag();
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo pkgInfo = packageInfos.get(i);
                if (TextUtils.equals(pkgInfo.getPackageId(), packageId)) {
                    return pkgInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WBLogger.logError("WBPackageManager", "PackageDownloaderImpl#" + "getPkgInfo" + " error: " + e);
        }
        return result;
    }
}
