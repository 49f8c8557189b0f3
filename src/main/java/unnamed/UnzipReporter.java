/*
 * Connects unzipArchive's UnzipCallback to the owner task. On success or failure it sets the final
 * state and releases the latch, reports how long the unzip took, and forwards start, progress and
 * result notices to the task's listener. startTime is taken when extraction is requested, so the
 * reported duration covers extraction, copying and verification.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.sdk.log.WBLogger;

public class UnzipReporter implements CocosDownloadTask.UnzipCallback {
    public final CocosDownloadTask owner;
    public final long startTime;

    public UnzipReporter(CocosDownloadTask owner, long startTime){
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onUnzipFailed() {
        WBLogger.Local.tag("CocosTask").d("LK: unzip failed! ---- " + CocosDownloadTask.getInfo(owner).gamePath);
        // The state is set to failed before the latch is released, so waiters see failed.
        CocosDownloadTask.setState(owner, CocosDownloadTask.STATE_FAILED);
        CocosDownloadTask.getLatch(owner).countDown();
        // Only visible or silent games pass the failure to the listener. Plugins and hidden
        // downloads get just the state change and the latch release.
        if (!CocosDownloadTask.getInfo(owner).isPlugin) {
            if (CocosDownloadTask.isShowProgress(owner) || CocosDownloadTask.isAutoUpdate(owner)) {
                if (CocosDownloadTask.getListener(owner) != null) {
                    CocosDownloadTask.getListener(owner).onUnzipFailed(CocosDownloadTask.getInfo(owner));
                }
            }
        }
    }

    @Override
    public void onUnzipStart() {
        if (CocosDownloadTask.getListener(owner) != null) {
            CocosDownloadTask.getListener(owner).updateProgressUi();
        }
    }

    @Override
    public void onUnzipProgress(int percent) {
        WBLogger.Logcat.tag("CocosTask").d("LK: unzip progress ---- " + percent);

        // Progress goes to any attached listener, because unzipArchive already limits these calls
        // to visible or silent games.
        if (CocosDownloadTask.getListener(owner) != null) {
            CocosDownloadTask.getListener(owner).onUnzipProgress(CocosDownloadTask.getInfo(owner), percent);
        }
    }

    @Override
    public void success() {
        WBLogger.Local.tag("CocosTask").d("LK: " + CocosDownloadTask.getInfo(owner).gamePath + " unzip plugin success!");
        CocosDownloadTask.setState(owner, CocosDownloadTask.STATE_DONE);
        CocosDownloadTask.getLatch(owner).countDown();

        if (!CocosDownloadTask.getInfo(owner).isPlugin) {
            long endTimemillis = System.currentTimeMillis();
            // Durations are truncated to whole seconds, so 4,999 ms reports 4.
            WBLogger.Local.tag("CocosTask").d("LK: gameUnzipped: " + ((int) ((endTimemillis - startTime) / 1000L)) + "s");
            Context context = CocosDownloadTask.getContext(owner);
            int duration = ((int) ((endTimemillis - startTime) / 1000L));
            String gameType = CocosDownloadTask.getInfo(owner).gameType;
            // 打点上报解压完成事件
            TrackEventReporter.reportGameUnzipped(context, duration, "success", gameType, CocosDownloadTask.getDownloadMode(owner, CocosDownloadTask.getInfo(owner).gameName, CocosDownloadTask.isShowProgress(owner)));
        }

        // onDownloadFinished reaches any attached listener, plugins included.
        if (CocosDownloadTask.getListener(owner) != null) {
            CocosDownloadTask.getListener(owner).onDownloadFinished(CocosDownloadTask.getInfo(owner));
        }
    }
}
