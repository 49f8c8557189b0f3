/*
 * Callback that reports one of three outcomes: success with a game info bean, failure with a
 * message, or going back.
 */
package unnamed;

import com.zalvotec.common.psm.game.download.bean.GameInfoBean;

public interface CocosGameDownloadCallback {
    void onSuccess(GameInfoBean gameInfoBean);
    void failed(String msg);
    void onBack();
}
