/*
 * Builds analytics events for game rooms, sharing, clubs and in-game buttons and hands each one to
 * a tracking backend. Every method fills a new HashMap with fixed and caller-supplied values and
 * sends it once under an event name such as onUserClick, display, share or behavior. There is no
 * shared state, so calls may come in any order. Most events go through
 * WBDataStatisticsManager.trackEvent, while enterGameCenter, shareMiniGameSuccess and sharePanel
 * go through TrackEventReporter.reportEvent. Short wrappers fix a page or button name and delegate
 * to a general method, and some methods convert id strings with Integer.parseInt.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class GameStatReporter {

    public static final String BEFORE = "before";
    public static final String AFTER = "after";
    public static final String CP_COLOR = "cp_color";
    public static final String VIP_COLOR = "vip_color";

    /**
     * Sends a display event for friends-playing content with fixed content and contentType values,
     * so pageName is the only variable field; the two wrappers below pass friendgame_follow or
     * home.
     */
    public static void reportFriendsPlayingDisplay(Context context, String pageName) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("content", "friends_playing");
        eventMap.put("contentType", "club_friends_playing");
        eventMap.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("display", eventMap);
    }
    
    public static void reportFriendgameFollowDisplay(Context context) {
    	reportFriendsPlayingDisplay(context, "friendgame_follow");
    }

    public static void reportHomeDisplay(Context context) {
    	reportFriendsPlayingDisplay(context, "home");
    }

    /**
     * Parses gameTypeId with no guard, so a null or non-numeric id throws NumberFormatException to
     * the caller and nothing is tracked; for "12" the map holds the Integer 12.
     */
    public static void reportGameLoaded(Context context, String gameTypeId) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("gameTypeId", Integer.parseInt(gameTypeId));
        WBDataStatisticsManager.trackEvent("gameLoadedAfterUpdated", eventMap);
    }

    /**
     * Each argument goes under a key named after it, except game_type, which goes to gameTypeId,
     * and game_poptype, which goes to pop_type; all values stay strings.
     */
    public static void reportGameUserClick(Context context, String page_name, String button_name, String game_type,
                                           String room_id, String game_poptype) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("page_name", page_name);
        eventMap.put("button_name", button_name);
        eventMap.put("gameTypeId", game_type);
        eventMap.put("room_id", room_id);
        eventMap.put("pop_type", game_poptype);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    /**
     * Unlike most click methods here, event_type comes from the caller rather than being fixed to
     * click, and index is stored as an int.
     */
    public static void reportUserClickWithIndex(Context context, String eventType, String page_name, String button_name,
                                                String gameHallModule, String game_type, String gameId, int index) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("event_type", eventType);
        eventMap.put("page_name", page_name);
        eventMap.put("button_name", button_name);
        eventMap.put("module_name", gameHallModule);
        eventMap.put("gameTypeId", game_type);
        eventMap.put("gameSubType", gameId);
        eventMap.put("index", index);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    /**
     * gameTypeId carries the int roomType here, so the value type under that key differs from the
     * string-valued click methods.
     */
    public static void reportGameClick(Context context, String page_name, String button_name, int roomType,
                                       String gameId, String roomId) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("page_name", page_name);
        eventMap.put("button_name", button_name);
        eventMap.put("gameTypeId", roomType);
        eventMap.put("gameSubType", gameId);
        eventMap.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    /**
     * projectId is sent as project_name and from as source.
     */
    public static void reportPageVisit(Context context, String projectId, String pageName, String from) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("project_name", projectId);
        map.put("page_name", pageName);
        map.put("source", from);
        WBDataStatisticsManager.trackEvent("pageVisit", map);
    }

    public static void reportSavePic(Context context, String game_type, String saveFrom, String savePage, String saveType,
                                     String roomType) {
        final HashMap<String, Object> map;
        map = new HashMap<>();
        // A null or non-numeric game_type is caught and only logged, so the event is still sent.
        try {
            map.put("gameTypeId", Integer.parseInt(game_type));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        map.put("saveFrom", saveFrom);
        map.put("saveTo", savePage);
        map.put("savetype", saveType);
        map.put("gameTypeId", roomType);
        WBDataStatisticsManager.trackEvent("savePic", map);
    }

    /**
     * gameTypeId stays a string here, unlike reportGameLoaded and reportShare, which send it as an
     * int.
     */
    public static void reportEnterHelp(Context context, String button_name, String gameTypeId) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("button_name", button_name);
        eventMap.put("gameTypeId", gameTypeId);
        WBDataStatisticsManager.trackEvent("enterHelp", eventMap);
    }

    /**
     * op_type and source are fixed to game_voice and in_game, and costTime is sent as the int
     * duration.
     */
    public static void reportGameVoiceBehavior(Context context, String roomId, String gameTypeId, String gameId,
                                               String fid, int costTime) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("op_type", "game_voice");
        eventMap.put("match_id", fid);
        eventMap.put("gameTypeId", roomId);
        eventMap.put("gameSubType", gameTypeId);
        eventMap.put("room_id", gameId);
        eventMap.put("source", "in_game");
        eventMap.put("duration", costTime);
        WBDataStatisticsManager.trackEvent("behavior", eventMap);
    }

    //游戏中心进入
    public static void reportEnterGameCenter(Context context, int roomid) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("gameTypeId", roomid);
        // Sent through TrackEventReporter rather than the statistics manager used elsewhere.
        TrackEventReporter.reportEvent("enterGameCenter", eventMap);
    }


    /**
     * Takes no Context, unlike most methods here; pop_type is fixed to user_panel and misc passes
     * through as given.
     */
    public static void reportUserPanelPopup(String gameType, String toUid, String gameSubType, String roomId, String misc) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("pop_type", "user_panel");
        eventMap.put("gameTypeId", gameType);
        eventMap.put("room_id", gameSubType);
        eventMap.put("detail", roomId);
        eventMap.put("to_uid", toUid);
        eventMap.put("misc", misc);
        WBDataStatisticsManager.trackEvent("onPopupOpen", eventMap);
    }

    /**
     * Besides the caller's ids, each invite event carries the app id, version name and channel id,
     * read from global config at send time.
     */
    public static void reportSendInvite(Context context, String room_id, String game_type, String game_id, String to_uid) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("appId", AppEnvConfig.appId);
        eventMap.put("appVersion", AppBuildInfo.versionName);
        eventMap.put("channelId", AppChannelInfo.getChannelId());
        eventMap.put("gameTypeId", room_id);
        eventMap.put("gameSubType", game_type);
        eventMap.put("room_id", game_id);
        eventMap.put("to_uid", to_uid);
        WBDataStatisticsManager.trackEvent("sendInvite", eventMap);
    }

    /**
     * Routed through TrackEventReporter like enterGameCenter; gameTypeId already arrives as an
     * int, so no parsing is needed.
     */
    public static void reportShareMiniGameSuccess(Context context, String shareType, String shareTo, int gameTypeId) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("shareType", shareType);
        eventMap.put("shareTo", shareTo);
        eventMap.put("gameTypeId", gameTypeId);
        TrackEventReporter.reportEvent("shareMiniGameSuccess", eventMap);
    }

    public static void reportSharePanel(Context context, String shareType, String gameType) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("shareType", shareType);
        // On a null or non-numeric gameType, parseInt throws NumberFormatException, the gameTypeId
        // key is left out, and the event still goes out with shareType only.
        try {
            eventMap.put("gameTypeId", Integer.parseInt(gameType));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        TrackEventReporter.reportEvent("sharePanel", eventMap);
    }

    public static void reportShare(Context context, String shareFrom, String shareTo, String shareType,
                                   String shareFeedId, String gameTypeId, String gameSubType) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("shareFrom", shareFrom);
        eventMap.put("shareTo", shareTo);
        eventMap.put("shareType", shareType);
        eventMap.put("gameSubType", gameSubType);
        // share_feed_id is added only when non-empty, so a null or empty feed id leaves the key
        // out rather than sending it blank.
        if (!TextUtils.isEmpty(shareFeedId))
            eventMap.put("share_feed_id", shareFeedId);
        // An empty gameTypeId is skipped, but a non-empty non-numeric value makes parseInt throw
        // out of this method before anything is tracked; "7" becomes the int 7.
        if (!TextUtils.isEmpty(gameTypeId)) {
            int roomType = Integer.parseInt(gameTypeId);
            eventMap.put("gameTypeId", roomType);
        }


        WBDataStatisticsManager.trackEvent("share", eventMap);
    }

    //用户点击弹幕
    public static void reportBarrageClick(Context context, String message_id, String gameTypeId, String gameSubType, String room_id) {
        // module_name is sent as an empty string and button_name is fixed to barrage, so barrage
        // clicks are told apart from other onUserClick events by button_name.
        final HashMap<String, Object> map = new HashMap<>();

        map.put("button_name", "barrage");
        map.put("message_id", message_id);
        map.put("module_name", "");
        map.put("event_type", "click");
        map.put("gameTypeId", gameTypeId);
        map.put("gameSubType", gameSubType);
        map.put("room_id", room_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Uses the same fixed module_name and event_type as the barrage click, with the button name
     * taken from the caller.
     */
    public static void reportClickWithButton(Context context, String gameType, String id, String gameId, String button) {
        final HashMap<String, Object> eventMap = new HashMap<>();

        eventMap.put("button_name", button);
        eventMap.put("module_name", "");
        eventMap.put("event_type", "click");
        eventMap.put("gameTypeId", gameType);
        eventMap.put("gameSubType", id);
        eventMap.put("room_id", gameId);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }
    
    public static void reportFindClubFriends(Context context) {
        reportFriendgameFollowClick(context, "find_club_friends");
    }

    public static void reportJoinClub(Context context) {
        reportFriendgameFollowClick(context, "join_club");
    }
    
    /**
     * Shared click event for the friendgame_follow page; reportFindClubFriends and reportJoinClub
     * only supply the button name.
     */
    public static void reportFriendgameFollowClick(Context context, String buttonName) {
    	final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("page_name", "friendgame_follow");
        eventMap.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }
    
    /**
     * Display counterpart of the follow click: the caller's value goes to contentType, page_name
     * is fixed, and the find-club and join-club wrappers below supply the value.
     */
    public static void reportFriendsPlayingDisplayByType(Context context, String contentType) {
		final HashMap<String, Object> eventMap = new HashMap<>();
		eventMap.put("content", "friends_playing");
		eventMap.put("contentType",contentType);
		eventMap.put("page_name", "friendgame_follow");
		WBDataStatisticsManager.trackEvent("display", eventMap);
    }
    
    public static void reportFindClubFriendsDisplay(Context context) {
    	reportFriendsPlayingDisplayByType(context, "find_club_friends");
    }
    
    public static void reportJoinClubDisplay(Context context) {
    	reportFriendsPlayingDisplayByType(context, "join_club");
    }

    /**
     * Fixed module_name draw_video_recording and contentType short_video mark this as a
     * short-video recording click; fragmentsCount, videoTime and tagCount are sent as ints and the
     * rest as strings.
     */
    public static void reportDrawVideoRecording(Context context, String botton_name, String vid, String contentId,
                      int fragmentsCount, int videoTime, String contentIds, String tags, int tagCount, String misc) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("button_name", botton_name);
        eventMap.put("module_name", "draw_video_recording");
        eventMap.put("feed_id", vid);
        eventMap.put("from_uid", contentId);
        eventMap.put("duration", fragmentsCount);
        eventMap.put("event_duration", videoTime);
        eventMap.put("contentType", "short_video");
        eventMap.put("content_id", contentIds);
        eventMap.put("tag_str", tags);
        eventMap.put("tag_num", tagCount);
        eventMap.put("result", misc);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    /**
     * Click on the club_friend_follow button; the two wrappers below differ only in page_name,
     * friendgame_follow or home.
     */
    public static void reportClubFriendFollowClick(Context context, String pageName) {
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("page_name", pageName);
        eventMap.put("button_name", "club_friend_follow");
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }
    
    public static void reportClubFriendFollowFromFriendgame(Context context) {
    	reportClubFriendFollowClick(context, "friendgame_follow");
    }
    
    public static void reportClubFriendFollowFromHome(Context context) {
    	reportClubFriendFollowClick(context, "home");
    }

    //游戏房设置和查看奖单的埋点
    public static void reportGameRoomSettingClick(Context context, String gameType, String roomId) {
        // Unlike most click methods, this sets no event_type; module_name top_right and page_name
        // game_room are fixed.
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("button_name", "setting");
        eventMap.put("module_name", "top_right");
        eventMap.put("gameTypeId", gameType);
        eventMap.put("room_id", roomId);
        eventMap.put("page_name", "game_room");
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    public static void reportLevelAwardClick(Context context, String gameType) {
        // Carries only gameTypeId besides the fixed click, page and button values; no room id is
        // sent.
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("page_name", "game_room");
        eventMap.put("button_name", "level_award");
        eventMap.put("gameTypeId", gameType);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    public static void reportGameButtonClick(Context context, String gameTypeId, String buttonName, String type) {
        // type passes through under the key type, and no page_name is set.
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("button_name", buttonName);
        eventMap.put("gameTypeId", gameTypeId);
        eventMap.put("type", type);
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }

    public static void reportCancelOrConfirmFeed(String buttonName) {
        // gameTypeId and gameSubType are fixed here, the first as a String and the second as an
        // int, so only the button name varies; reportCancelFeed and reportYesFeed supply it.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "in_game");
        map.put("button_name", buttonName);
        map.put("gameTypeId", "103");
        map.put("gameSubType", 1);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    public static void reportCancelFeed() {
        reportCancelOrConfirmFeed("cancel_feed");
    }

    public static void reportYesFeed() {
        reportCancelOrConfirmFeed("yes_feed");
    }

    // 画图小游戏 提示点击事件
    public static void reportPaintTipClick(Context context, String content, String gameTypeId, String gameSubType, String roomId) {
        // content is the only free-text field, and button_name is fixed to paint_tip.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "in_game");
        map.put("module_name", "");
        map.put("content", content);
        map.put("gameTypeId", gameTypeId);
        map.put("gameSubType", gameSubType);
        map.put("button_name", "paint_tip");
        map.put("room_id", roomId);
        map.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    // 游戏中按钮点击事件
    public static void reportInGameButtonClick(Context context, String gameTypeId, String buttonName, String gameSubType) {
        // Generic in-game click with page_name fixed to in_game; module_name is not set, unlike
        // reportPaintTipClick, which sends it empty.
        final HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("button_name", buttonName);
        eventMap.put("gameTypeId", gameTypeId);
        eventMap.put("gameSubType", gameSubType);
        eventMap.put("page_name", "in_game");
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap);
    }
}
