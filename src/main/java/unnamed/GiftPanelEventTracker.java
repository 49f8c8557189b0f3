/*
 * Each static method fills a fresh HashMap with fixed keys plus its arguments and hands it to
 * WBDataStatisticsManager.trackEvent. Nothing is kept between calls. Only trackMarqueeShow sends
 * "onUserShow" with event_type "show". Every other method sends "onUserClick" with event_type
 * "click".
 */
package unnamed;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

/**
 * Statistics of the gift panel: the marquee rows under a chosen gift (shown, clicked), a gift's
 * corner tag clicked, and the wish gift entry. Each call builds one payload for
 * WBDataStatisticsManager.trackEvent.
 */
public class GiftPanelEventTracker {

    /**
     * Both marquee events share page_name, module_name "gift_marquee", content, gift_name and
     * gift_id. This lets a show and a click of the same row be paired.
     */
    public static void trackMarqueeShow(String pageName, String text, String giftName, int giftId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "show");
        map.put("page_name", pageName);
        map.put("module_name", "gift_marquee");
        map.put("content", text);
        map.put("gift_name", giftName);
        map.put("gift_id", giftId);
        WBDataStatisticsManager.trackEvent("onUserShow", map);
    }

    /**
     * This is the show payload plus game_type and game_sub_type. The parameter order differs from
     * trackMarqueeShow, so check argument positions when calling.
     */
    public static void trackMarqueeClick(String pageName, int giftId, String giftName, String text, int gameType, int gameSubType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("module_name", "gift_marquee");
        map.put("content", text);
        map.put("gift_name", giftName);
        map.put("gift_id", giftId);
        map.put("game_type", gameType);
        map.put("game_sub_type", gameSubType);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Here scene becomes page_name and sourceTag becomes module_name, while button_name is always
     * "gift_tag".
     */
    public static void reportGiftTagClick(String scene, String source, String sourceTag, int giftId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", scene);
        map.put("source", source);
        map.put("module_name", sourceTag);
        map.put("button_name", "gift_tag");
        map.put("gift_id", giftId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * category is sent as page_name and event as button_name. No module_name is set in this
     * payload.
     */
    public static void track(String category, String roomId, String event, int gameType, int gameSubType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", category);
        map.put("room_id", roomId);
        map.put("button_name", event);
        map.put("game_type", gameType);
        map.put("game_sub_type", gameSubType);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }
}
