/*
 * Carries everything prepareDownloadList held when it chose to prompt, so the prompt can be shown
 * later on the UI thread through runOnUiThread. run only calls showLoadingTip, and
 * GameStartCallback reads these fields back to start the download on confirm. taskList and
 * extraParams are raw types and are passed on unchanged.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.common.psm.game.download.bean.GameInfoBean;

import java.util.List;
import java.util.Map;

public class GameStartRunnable implements Runnable {

    public final CocosDownloadManager manager;
    public final Context context;
    public final GameInfoBean bean;
    public final String gameName;
    public final FileDownloadCallback listener;
    public final List taskList;
    public final Map extraParams;
    public final CocosGameDownloadCallback callback;

    public GameStartRunnable(CocosDownloadManager manager, Context context, GameInfoBean bean, String gameName, FileDownloadCallback listener, List taskList, Map extraParams, CocosGameDownloadCallback callback) {
        this.manager = manager;
        this.context = context;
        this.bean = bean;
        this.gameName = gameName;
        this.listener = listener;
        this.taskList = taskList;
        this.extraParams = extraParams;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.showLoadingTip(context, bean, gameName, new GameStartCallback(this));
    }
}
