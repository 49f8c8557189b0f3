/*
 * Builds one analytics event per call for chat, group-chat, sharing and in-chat game actions. Each
 * static method fills a fresh HashMap and hands it to WBDataStatisticsManager.trackEvent. The
 * exceptions are trackGamePopupOpen, trackSinglePopupGameClick and trackChatClickEvent, which go
 * through TrackEventReporter. The methods keep nothing between calls. Shared inputs are only read:
 * the app id, build version, device and channel ids, the current game type in UserInfoSPManager,
 * and the exposure switch in AppInfoSpManager. Optional keys are added only when TextUtils.isEmpty
 * is false, so both null and "" leave the key out.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

/**
 * 房间外的游戏分享推广相关埋点
 */

public class ChatGameStats {
    public static String GROUP_CHAT_PAGE = "group_chat";
    public static String SINGLE_CHAT_PAGE = "single_chat";



    public static final String INVITE_AGAIN_ACTION = "invite_again";

    public static final String ACCEPT_ACTION = "accept";

    public static final String REFUSE_ACTION = "refuse";

    public static final String GROUP_GAME_TYPE = "group_game";

    public static final String MINI_GAME_TYPE = "mini_game";

    /**
     * Sends a fixed payload with no variable fields: a click on back_to_club, with page_name set
     * to group_chat.
     */
    public static void trackBackToClub(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", "back_to_club");
        map.put("page_name", "group_chat");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * gameTypeId, gameSubType and last_page (taken from order) are sent only when non-empty, while
     * to_uid is always put, even when it is null.
     */
    public static void trackTopFollowRoomClick(String gameTypeId, String gameSubType, String to_uid, String order) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", "top_follow_room");
        if (!TextUtils.isEmpty(gameTypeId)) {
            map.put("gameTypeId", gameTypeId);
        }
        if (!TextUtils.isEmpty(gameSubType)) {
            map.put("gameSubType", gameSubType);
        }
        map.put("page_name", "private_chat");
        map.put("to_uid", to_uid);
        if (!TextUtils.isEmpty(order)) {
            map.put("last_page",order);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", map);

    }

    /**
     * location becomes page_name and is_mute is sent as from_uid. source goes under module_name
     * and moduleName under group_id, each only when non-empty. The two game ids are put without
     * any check.
     */
    public static void trackGameInviteCardClick(Context context, String location, String gametypeId, String gameSubtype, String is_mute, String source, String moduleName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", location);
        map.put("button_name", "game_invite_card");
        map.put("gameTypeId", gametypeId);
        map.put("gameSubType", gameSubtype);
        map.put("from_uid", is_mute);
        if (!TextUtils.isEmpty(source)) {
            map.put("module_name", source);
        }
        if (!TextUtils.isEmpty(moduleName)) {
            map.put("group_id", moduleName);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * invite_type is sent as button_name and type as game_type; page_name is always single_chat.
     */
    public static void trackSingleChatButtonClick(Context context, String gametypeId, String gameSubtype, String type, String invite_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "single_chat");
        map.put("button_name", invite_type);
        map.put("gameTypeId", gametypeId);
        map.put("gameSubType", gameSubtype);
        map.put("game_type", type);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Carries app id, version and device id but no event_type. The two int arguments land under
     * cp_score (gametypeId) and cp_context (gameSubtype), so those values are Integers, not
     * strings.
     */
    public static void trackCpScoreClick(Context context, String page_name, String type, int gametypeId, int gameSubtype) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.APP_VERSION);
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("page_name", page_name);
        map.put("button_name", type);
        map.put("cp_score", gametypeId);
        map.put("cp_context", gameSubtype);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * tag_id1 and tag_id2 are boxed as Integers, while game_type goes under gameTypeId as a
     * String.
     */
    public static void trackOnceInviteClick(String module_name, int tag_id1, int tag_id2, String game_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("module_name", module_name);
        map.put("page_name", "share_friend_choice");
        map.put("button_name", "once_invite");
        map.put("tag_id1", tag_id1);
        map.put("tag_id2", tag_id2);
        map.put("gameTypeId", game_type);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * groupId is boxed as a Long under group_id; page_name is fixed to group_control.
     */
    public static void trackUpgradeToClubClick(long groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", "upgrade_to_club");
        map.put("page_name", "group_control");
        map.put("group_id", groupId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * moduleName is sent as button_name and buttonName as event_type. pageName goes under
     * page_name, and app id, version and device id are added.
     */
    public static void trackPageEventClick(Context context, String pageName, String moduleName, String buttonName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.APP_VERSION);
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("page_name", pageName);
        map.put("button_name", moduleName);
        map.put("event_type", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Every call sends gameSubType, gameTypeId and room_id, using a default when an argument is
     * empty. gameType fills gameSubType and gameSubtype fills gameTypeId. Example: ("", null,
     * "r9", ...) gives gameSubType "none", gameTypeId -1 and room_id "r9". to_uid (from fromUid),
     * message_type and fast_sentence (from scene) are added only when non-empty.
     */
    public static void trackPopChat(Context context, String gameType, String gameSubtype, String chatRoomId,String fromUid, String message_type,String scene) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(gameType)) {
            map.put("gameSubType", gameType);

        } else {
            map.put("gameSubType", "none");
        }

        if (!TextUtils.isEmpty(gameSubtype)) {
            map.put("gameTypeId", gameSubtype);

        } else {
            // The fallback is the Integer -1, so this key holds a String when the argument is
            // given and an Integer when it is not.
            map.put("gameTypeId", -1);
        }


        if (!TextUtils.isEmpty(chatRoomId)) {
            map.put("room_id", chatRoomId);

        } else {
            map.put("room_id", "none");
        }
        if(!TextUtils.isEmpty(fromUid)){
            map.put("to_uid",fromUid);
        }
        if(!TextUtils.isEmpty(message_type)){
            map.put("message_type",message_type);
        }
        if (!TextUtils.isEmpty(scene)){
            map.put("fast_sentence",scene);
        }
        WBDataStatisticsManager.trackEvent("popChat", map);


    }

    /**
     * No argument is checked, so null values are put as they are. from_uid goes under to_uid and
     * order under group_type.
     */
    public static void trackChatListClick(String module_name, String button_name, String gametypeId, String gamesubtype, String status, String from_uid,String order
    ) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "chat_list_page");
        map.put("module_name", module_name);
        map.put("button_name", button_name);
        map.put("gameTypeId", gametypeId);//群玩法id
        map.put("gameSubType", gamesubtype);//群玩法子玩法
        map.put("status", status);
        map.put("to_uid", from_uid);
        map.put("group_type", order);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * order becomes page_name. button_name is dropped when empty, while message_id and to_uid
     * (from from_uid) are always put; the event is sent as buttonExposure.
     */
    public static void trackMessageButtonExposure(String module_name, String button_name, String from_uid,String order,
                                                  String messageId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", order);
        map.put("module_name", module_name);
        if(!TextUtils.isEmpty(button_name)){
            map.put("button_name", button_name);
        }
        map.put("message_id", messageId);
        map.put("to_uid", from_uid);
        WBDataStatisticsManager.trackEvent("buttonExposure", map);
    }

    /**
     * Sends the same payload as trackChatListClick, but as buttonExposure and only when the
     * exposure switch allows it.
     */
    public static void trackChatListButtonExposure(String module_name, String button_name, String gametypeId, String gamesubtype, String status, String from_uid,String order
    ) {
        // Exposure is reported only when the stored switch equals exactly 1; a value of 0 or any
        // other number returns before a map is built.
        if (AppInfoSpManager.getInstance().getRoomExposureCollect() != 1) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "chat_list_page");
        map.put("module_name", module_name);
        map.put("button_name", button_name);
        map.put("gameTypeId", gametypeId);//群玩法id
        map.put("gameSubType", gamesubtype);//群玩法子玩法
        map.put("status", status);
        map.put("to_uid", from_uid);
        map.put("group_type", order);
        WBDataStatisticsManager.trackEvent("buttonExposure", map);

    }

    /**
     * Adds channelId, appId, appVersion and deviceId. gameTypeId and gameSubType are optional, but
     * to_uid is always put.
     */
    public static void trackTopFollowRoomExposure(String gametypeId, String gamesubtype, String from_uid) {
        // Uses the same exposure switch as trackChatListButtonExposure: only the value 1 lets the
        // moduleExposure event through.
        if (AppInfoSpManager.getInstance().getRoomExposureCollect() != 1) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.APP_VERSION);
        map.put("channelId", AppChannelInfo.getChannelId());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("page_name", "private_chat");
        map.put("module_name", "top_follow_room");
        if (!TextUtils.isEmpty(gametypeId)) {
            map.put("gameTypeId", gametypeId);
        }
        if (!TextUtils.isEmpty(gamesubtype)) {
            map.put("gameSubType", gamesubtype);
        }
        map.put("to_uid", from_uid);
        WBDataStatisticsManager.trackEvent("moduleExposure", map);

    }


    /**
     * duration is passed through as a long with no unit conversion, under the event name close.
     */
    public static void trackPlayerClose(Context context, String page_name, String playerId, long duration) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("page_name", page_name);
        map.put("playerId", playerId);
        map.put("duration", duration);

        WBDataStatisticsManager.trackEvent("close", map);
    }

    /**
     * Both ints are boxed as Integers; page_name is fixed to group_chat.
     */
    public static void trackGameRecommend(Context context, int gametypeId, int gameIndex) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("gameTypeId", gametypeId);
        map.put("gameIndex", gameIndex);
        map.put("page_name", "group_chat");

        WBDataStatisticsManager.trackEvent("gameRecommend", map);
    }

    public static void trackRoomChatReceive(Context context) {
        HashMap<String, Object> map = new HashMap<>();

        // Game type and subtype are read from UserInfoSPManager when the call is made, not passed
        // in, so they are whatever is stored at that moment; the next three methods work the same
        // way.
        map.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        map.put("gameSubType", UserInfoSPManager.getInstance().getCurrentGameSubType());

        WBDataStatisticsManager.trackEvent("roomChatReceive", map);
    }

    public static void trackRoomChatSend(Context context) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        map.put("gameSubType", UserInfoSPManager.getInstance().getCurrentGameSubType());

        WBDataStatisticsManager.trackEvent("roomChatSend", map);
    }

    public static void trackRoomChatTipTap(Context context) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        map.put("gameSubType", UserInfoSPManager.getInstance().getCurrentGameSubType());

        WBDataStatisticsManager.trackEvent("roomChatTipTap", map);
    }

    public static void trackRoomChatWindowClose(Context context, long duration) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        map.put("gameSubType", UserInfoSPManager.getInstance().getCurrentGameSubType());
        // duration is the only value the caller supplies to this event.
        map.put("duration", duration);

        WBDataStatisticsManager.trackEvent("roomChatWindowClose", map);
    }

    /**
     * Puts every share field without a check, including nulls; only pop_type is left out when
     * empty.
     */
    public static void trackShareInApp(Context context, String shareFrom, String misc, String shareType, String shareTo, String toUid,
                                       String feedId, String lastPoster, String feedAuthorUid, String feedContent, String popType) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.APP_VERSION);
        map.put("channelId", AppChannelInfo.getChannelId());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("shareFrom", shareFrom);
        map.put("misc", misc);
        map.put("shareType", shareType);
        map.put("shareTo", shareTo);
        map.put("to_uid", toUid);
        map.put("share_feed_id", feedId);
        map.put("last_poster", lastPoster);
        map.put("author_uid", feedAuthorUid);
        map.put("feed_content", feedContent);
        if (!TextUtils.isEmpty(popType)) {
            map.put("pop_type",popType);
        }

        WBDataStatisticsManager.trackEvent("shareInApp", map);
    }

    public static void trackSystemSmsTap(Context context, String type) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);

        WBDataStatisticsManager.trackEvent("tapSystemSms", map);
    }

    public static void trackGamePopupOpen(String pageName, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "game");
        map.put("page_name", pageName);
        // Uses AppStringUtils.isEmpty instead of TextUtils; an empty or missing reason falls back
        // to invite_on_bottom before the event goes to TrackEventReporter.reportEvent.
        if (AppStringUtils.isEmpty(reason)) {
            map.put("reason", "invite_on_bottom");
        } else {
            map.put("reason", reason);
        }
        TrackEventReporter.reportEvent("onPopupOpen", map);
    }

    /**
     * fromUid is sent as friend_uid, along with app id, version, channel id and device id.
     */
    public static void trackChatAnnounceClick(Context context, String fromUid, String announceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("friend_uid", fromUid);
        map.put("announce_id", announceId);

        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.APP_VERSION);
        map.put("channelId", AppChannelInfo.getChannelId());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        WBDataStatisticsManager.trackEvent("clickChatAnnounce", map);
    }

    /**
     * Hands the caller's own map object to the display event without adding or checking any key.
     */
    public static void trackDisplay(HashMap<String, Object> map) {
        WBDataStatisticsManager.trackEvent("display", map);
    }

    /**
     * All three keys are optional, so a call with all-empty arguments still sends gamePageInChat
     * with an empty map.
     */
    public static void trackGamePageInChat(Context context, String pageName, String game_type, String chatType) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(game_type)) {
            map.put("game_type", game_type);
        }
        if (!TextUtils.isEmpty(chatType)) {
            map.put("chatType",chatType);
        }
        WBDataStatisticsManager.trackEvent("gamePageInChat", map);
    }

    public static void trackChatFeedClick(Context context, String fromUid, String feedId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("feed_id", feedId);
        map.put("friend_uid", fromUid);
        WBDataStatisticsManager.trackEvent("clickChatFeed", map);
    }

    /**
     * Has the same shape as trackQuoteClick and trackWelcomeClick; only button_name differs:
     * mention, quote or welcome.
     */
    public static void trackMentionClick(long groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name","group_chat");
        map.put("event_type","click");
        map.put("module_name","news");
        map.put("button_name","mention");
        map.put("group_id",groupId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    public static void trackQuoteClick(Context context,long groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name","group_chat");
        map.put("event_type","click");
        map.put("module_name","news");
        map.put("button_name","quote");
        map.put("group_id",groupId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    public static void trackWelcomeClick(long groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name","group_chat");
        map.put("event_type","click");
        map.put("module_name","news");
        map.put("button_name","welcome");
        map.put("group_id",groupId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * type is sent as message_id and annonId as content (only when non-empty). location becomes
     * page_name and annType becomes button_name.
     */
    public static void trackMessageJudgeClick(Context context,String type, String annonId, String location, String annType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("message_id", type);
        if (!TextUtils.isEmpty(annonId)) {
            map.put("content", annonId);
        }
        map.put("page_name", location);
        map.put("button_name", annType);
        WBDataStatisticsManager.trackEvent("judgeMessageClick", map);
    }

    /**
     * Arguments map by position, not by name: type to content, auth to index, feedContent to
     * message_id, msgId to message_type, msgType to scene_name, feedId to page_name and location
     * to button_name. None of them is checked.
     */
    public static void trackMessageJudgeDetailClick(Context context, String type, String auth, String feedContent, String msgId, String msgType, String feedId, String location) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", type);
        map.put("index", auth);
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("message_id", feedContent);
        map.put("message_type", msgId);
        map.put("scene_name", msgType);
        map.put("page_name", feedId);
        map.put("button_name", location);
        WBDataStatisticsManager.trackEvent("judgeMessageClick", map);
    }

    /**
     * guid is sent as gameTypeId and moduleName as gameSubType, and position and subFirst go under
     * position and index. The map is reported as a raw click through TrackEventReporter.
     */
    public static void trackSinglePopupGameClick(int position, int subFirst, String guid, String moduleName, String btnName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type","click");
        map.put("page_name","single_chat");
        map.put("module_name","game_popup");
        map.put("button_name", btnName);
        if (!AppStringUtils.isEmpty(guid)) {
            map.put("gameTypeId", guid);
        }
        if (!AppStringUtils.isEmpty(guid)) {
            map.put("gameSubType", moduleName);
        }
        map.put("position", position);
        map.put("index", subFirst);

        TrackEventReporter.reportRawClick(map);
    }

    /**
     * groupId is sent as from_uid, and only when non-empty; content is always put.
     */
    public static void trackFeedCardClick(String content, String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "private_chat");
        map.put("button_name", "feed_card");
        map.put("event_type", "click");
        map.put("module_name", "news");
        map.put("content", content);
        if(!TextUtils.isEmpty(groupId)){
            map.put("from_uid", groupId);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }


    /**
     * annType becomes page_name and annonId becomes module_name. uidFrom becomes button_name and
     * is skipped when empty; uidTs becomes to_uid and location becomes message_id. The map is
     * reported as a raw click.
     */
    public static void trackChatClickEvent(String annType, String annonId, String uidFrom, String uidTs, String location) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", annType);
        map.put("module_name", annonId);
        if(!TextUtils.isEmpty(uidFrom)){
            map.put("button_name", uidFrom);
        }
        map.put("to_uid", uidTs);
        map.put("message_id",location);
        TrackEventReporter.reportRawClick(map);
    }

    /**
     * uidFrom goes under from_uid and contentId under content_id. No page_name is set, and no
     * argument is checked for emptiness.
     */
    public static void trackChatContentClick(Context context, String button_name,String module_name,String uidFrom,
            String contentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("from_uid", uidFrom);
        map.put("content_id", contentId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }
}
