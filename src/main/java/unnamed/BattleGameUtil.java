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

    /** Drops the callback, so a page that is gone is no longer held. */
    public void release() {
        callback = null;
    }
}
