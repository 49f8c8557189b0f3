/*
 * Tests whether a URL string is non-empty and contains a fixed path segment.
 */
package unnamed;

import android.text.TextUtils;

public class GameToGameUrlChecker {
    /**
     * 是否是游戏换挡的链接
     */
    public static boolean isGameToGameUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("/gameSwitch/gameToGame");
    }
}
