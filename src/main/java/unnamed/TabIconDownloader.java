/*
 * Downloads the icons of every tab for a chosen set of skins and reports through a
 * TabDownloadCallback. prepareDownloads builds one skin-id-to-url map per tab and queues a
 * download for each ';'-separated url of each selected skin. It counts the queued downloads in
 * pendingCount and then starts the manager. downloadListener decrements the count in each task's
 * onStart and calls onAllDownloaded when it reaches zero; onError reports each failure.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.who.main.bean.TabInfoWithSkins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TabIconDownloader {

    public TabInfoWithSkins tabInfo;
    public AppTabManager.TabDownloadCallback listener;
    /**
     * Shared by prepareDownloads, which increments it once for each queued task, and by onStart,
     * which decrements it.
     */
    public AtomicInteger pendingCount = new AtomicInteger();

    public TabIconDownloader() {
    }

    public void prepareDownloads(String selectSkinId, TabInfoWithSkins tabInfo, AppTabManager.TabDownloadCallback listener) {
        this.tabInfo = tabInfo;
        this.listener = listener;

        // A comma-separated list: "a,b" selects skins a and b for every tab.
        String[] selectSkinIds = selectSkinId.split(",");
        List<TabInfoWithSkins.TabsBean> tabs = tabInfo.getTabs();
        List<HashMap<String, String>> allTabSkinIdUrls = new ArrayList<>();
        for (TabInfoWithSkins.TabsBean tab : tabs) {
            List<TabInfoWithSkins.TabsBean.DynamicImgUrlBean> icons = tab.getIcons();
            HashMap<String, String> skinIdUrl = new HashMap<>();
            if (icons == null) {
                // A tab without icons, or any icon that is null or has an empty skin id or url,
                // ends the whole call before anything is queued or started, and the listener is
                // never called.
                return;
            }
            for (TabInfoWithSkins.TabsBean.DynamicImgUrlBean icon : icons) {
                if (icon == null || TextUtils.isEmpty(icon.getSkinId()) || TextUtils.isEmpty(icon.getUrl())) {
                    return;
                }
                // If a skin id appears twice in one tab, the later url is kept.
                skinIdUrl.put(icon.getSkinId(), icon.getUrl());
            }
            allTabSkinIdUrls.add(skinIdUrl);
        }

        for (HashMap<String, String> skinIdUrl : allTabSkinIdUrls) {
            for (String skinId : selectSkinIds) {
                if (!skinIdUrl.containsKey(skinId)) {
                    // A selected skin that some tab lacks makes the method return before start is
                    // called.
                    return;
                }
                String url = skinIdUrl.get(skinId);
                // With "a,b" and a tab that maps a to "u1;u2" and b to "u3", three downloads are
                // queued and pendingCount rises by 3.
                String[] split = url.split(";");
                for (String realUrl : split) {
                    String path = WBStorageDirectoryManager.getPrivateDownloadTabFilePath(realUrl);
                    pendingCount.incrementAndGet();
                    // Each task requests identity Accept-Encoding, has no speed limit, is tagged
                    // with its url and carries downloadListener, which the callbacks check.
                    DownloadManager.getInstance().create(realUrl)
                            .setPath(path)
                            .addHeader("Accept-Encoding", "identity")
                            .setCallbackProgressMinInterval(0)
                            .setListenerInstance(downloadListener)
                            .setSpeedLimit(0)
                            .setTag(realUrl)
                            .getCallbackHolder()
                            .getId2();
                }
            }
        }
        DownloadManager.getInstance().start(downloadListener, false);
    }

    public final DownloadCallback downloadListener = new DownloadCallback() {

        @Override
        public void onPrepare(DownloadTask task) {
            // Each callback compares task.getListener() with downloadListener so that events from
            // tasks belonging to other listeners are ignored; this callback and the other empty
            // ones do nothing more.
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onStart(DownloadTask task) {
            if (task.getListener() != downloadListener) {
                return;
            }
            // The task whose onStart brings the count to zero triggers onAllDownloaded and is
            // passed along with the tab info.
            if (pendingCount.decrementAndGet() == 0) {
                listener.onAllDownloaded(tabInfo, task);
            }
        }

        @Override
        public void onStarted(DownloadTask task, String contentLength, boolean isRangeSupport, int code, int finisheds) {
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onError(DownloadTask task, Throwable e) {
            if (task.getListener() != downloadListener) {
                return;
            }
            // Each failure is forwarded without changing pendingCount.
            listener.onDownloadFailed(task, e);
        }

        @Override
        public void onComplete(DownloadTask task) {
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onDownloadProgress(DownloadTask task, int offsets, int totals) {
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onDownloadPaused(DownloadTask task, int offsets, int totals) {
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onDownloadResumed(DownloadTask task, int offsets, int totals) {
            if (task.getListener() == downloadListener) {
            }
        }

        @Override
        public void onRetry(DownloadTask task, Throwable cause, int retryCount, int totalRetryCount) {
            if (task.getListener() == downloadListener) {
            }
        }

    };
}
