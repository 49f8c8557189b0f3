package unnamed;

import android.content.Context;

import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;

/**
 * Makes sure a battle game's resources are on the device before it starts: checkVersion hands the
 * game to CocosDownloadManager, which downloads or updates them when needed and reports progress
 * and the result to the attached callback.
 */
public class BattleGameUtil {
    public FileDownloadCallback callback;

    public void attach(FileDownloadCallback callback) {
        this.callback = callback;
    }

    public void checkVersion(String gameName, Context context, String gameType) {
        CocosDownloadManager.getInstance().startDownloadWithListener(context, new CocosDownloadBean.GameInfo(gameName, gameType, 0), callback);
    }

    /**
     * The page stops waiting for the running download (the user dropped the card). The manager
     * has no cancel, so the download goes on, but no longer reports to this callback.
     */
    public void cancel() {
        CocosDownloadManager manager = CocosDownloadManager.getInstance();
        if (manager.downloadListener == callback) {
            manager.downloadListener = null;
        }
    }

    /** Drops the callback, so a page that is gone is no longer held. */
    public void release() {
        cancel();
        callback = null;
    }
}
