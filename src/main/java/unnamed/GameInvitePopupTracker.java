/*
 * Reports game invite popup statistics. Each method packs its arguments into a map, with the game
 * type boxed under gameTypeId, and sends it through WBDataStatisticsManager.trackEvent:
 * onPopupOpen for openings and onUserClick for button clicks.
 */
package unnamed;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class GameInvitePopupTracker {

    public static void trackPopupOpen(String popType, int gameType, String roomId) {
        HashMap<String, Object> param = new HashMap<>(5);
        param.put("pop_type", popType);
        param.put("gameTypeId", gameType);
        param.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onPopupOpen", param);
    }

    public static void trackUserClick(String moduleName, int gameType, String buttonName, String roomId) {
        HashMap<String, Object> param = new HashMap<>(5);
        param.put("module_name", moduleName);
        param.put("gameTypeId", gameType);
        param.put("button_name", buttonName);
        param.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onUserClick", param);
    }
}
