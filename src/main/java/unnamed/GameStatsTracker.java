/*
 * Builds analytics events as key/value maps and passes each to WBDataStatisticsManager.trackEvent,
 * or for three events to TrackEventReporter.trackEvent, with an event name such as "onUserClick",
 * "display", "pageVisit" or "share". Most methods first run Kotlin Intrinsics null checks on their
 * non-null parameters, so a null argument throws before any map is built and no event is sent. The
 * static methods can be called directly, and the instance methods are reached through the INSTANCE
 * singleton. The class keeps no mutable state, so calls need no order and share nothing. Several
 * small wrappers fix one value, such as a button or page name, and delegate to a shared builder.
 * gameTypeId reaches the payload as a String, an int argument, or text parsed to an int, depending
 * on the method.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

public final class GameStatsTracker {

    /**
     * The single shared instance, used to reach the non-static report methods; since the class has
     * no mutable fields, any caller can use it at any time.
     */
    @NotNull
    public static final GameStatsTracker INSTANCE;

    @NotNull
    public static final String BEFORE = "before";

    @NotNull
    public static final String AFTER = "after";

    @NotNull
    public static final String CP_COLOR = "cp_color";

    @NotNull
    public static final String VIP_COLOR = "vip_color";

    static {
        // Runs once when the class is initialized, so INSTANCE is set before any static or
        // instance method can be used through it.
        INSTANCE = new GameStatsTracker();
    }


    /**
     * Sends "gameLoadedAfterUpdated" with gameTypeId as its only key.
     */
    @JvmStatic
    public static final void reportGameLoadedAfterUpdated(@Nullable Context context, @NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        HashMap<String, Object> hashMap = new HashMap<>();
        // gameTypeId is parsed to an int, so "12" is stored as Integer 12. Unlike reportSavePic
        // there is no try/catch, so text like "abc" throws NumberFormatException out of this
        // method and nothing is tracked.
        hashMap.put("gameTypeId", Integer.parseInt(gameTypeId));
        WBDataStatisticsManager.trackEvent("gameLoadedAfterUpdated", hashMap);
    }

    /**
     * Sends a generic "onUserClick" event for a page and button within a game room, with the game
     * type given as an int.
     */
    @JvmStatic
    public static final void reportUserClickWithGameType(@Nullable Context context,
                                                         @NotNull String pageName,
                                                         @NotNull String buttonName,
                                                         int gameTypeId,
                                                         @NotNull String gameSubType,
                                                         @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", pageName);
        hashMap.put("button_name", buttonName);
        // Stored as a boxed Integer, while reportUserClickPopup and reportGameButtonClick store
        // gameTypeId as a String under the same key, so the value's type depends on which method
        // sent the event.
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Records a click on a barrage message as an "onUserClick" event that carries the message id.
     */
    @JvmStatic
    public static final void reportBarrageClick(@Nullable Context context,
                                                @NotNull String messageId,
                                                @NotNull String gameTypeId,
                                                @NotNull String gameSubType,
                                                @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        HashMap<String, Object> hashMap = new HashMap<>();
        // The fixed button_name "barrage", the empty module_name and the event_type "click" give
        // this payload the same shape as reportGameButtonClick, plus message_id.
        hashMap.put("button_name", "barrage");
        hashMap.put("message_id", messageId);
        hashMap.put("module_name", "");
        hashMap.put("event_type", "click");
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Sends "onPopupOpen" for the high-priced-gift popup. eventType may be null, while roomId and
     * matchType must be non-null.
     */
    @JvmStatic
    public static final void reportHighPricedGiftPopup(@Nullable String eventType,
                                                       @NotNull String roomId,
                                                       int gameTypeId,
                                                       int gameSubType,
                                                       int styleId,
                                                       @NotNull String matchType) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(matchType, "match_type");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pop_type", "chat_barrage");
        hashMap.put("type", "send_highpriced_gift");
        // When eventType is null, the "detail" key is left out entirely, not stored with a null
        // value, so the receiver sees a missing key.
        if (eventType != null) {
            hashMap.put("detail", eventType);
        }
        hashMap.put("room_id", roomId);
        // These three int arguments are autoboxed to Integer in the map and are not range-checked.
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("styleId", styleId);
        hashMap.put("match_type", matchType);
        WBDataStatisticsManager.trackEvent("onPopupOpen", hashMap);
    }


    /**
     * Instance method, called as GameStatsTracker.INSTANCE.reportUserClickPopup(...). It sends
     * "onUserClick" with the popup type alongside page, button, game and room.
     */
    public final void reportUserClickPopup(@Nullable Context context,
                                           @NotNull String pageName,
                                           @NotNull String buttonName,
                                           @NotNull String gameTypeId,
                                           @NotNull String roomId,
                                           @NotNull String popType) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(roomId, "room_id");
        Intrinsics.checkNotNullParameter(popType, "pop_type");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", pageName);
        hashMap.put("button_name", buttonName);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("room_id", roomId);
        hashMap.put("pop_type", popType);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Sends "onUserClick" with an explicit event_type and a position index, for example the index
     * of a tapped item.
     */
    public final void reportUserClickEvent(@Nullable Context context,
                                           @NotNull String eventType,
                                           @NotNull String pageName,
                                           @NotNull String buttonName,
                                           @NotNull String moduleName,
                                           @NotNull String gameTypeId,
                                           @NotNull String gameSubType,
                                           int index) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", eventType);
        hashMap.put("page_name", pageName);
        hashMap.put("button_name", buttonName);
        hashMap.put("module_name", moduleName);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        // index is stored as an Integer exactly as given; nothing here checks that it is
        // non-negative.
        hashMap.put("index", index);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Sends "pageVisit" with the project, page and source. reportPageOpen sends the same event
     * name with different keys.
     */
    public final void reportPageVisit(@Nullable Context context,
                                      @NotNull String projectName,
                                      @NotNull String pageName,
                                      @NotNull String source) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(source, "source");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("project_name", projectName);
        hashMap.put("page_name", pageName);
        hashMap.put("source", source);
        WBDataStatisticsManager.trackEvent("pageVisit", hashMap);
    }

    /**
     * Sends "savePic" describing where a picture was saved from and to.
     */
    public final void reportSavePic(@Nullable Context context,
                                    @NotNull String gameTypeId,
                                    @NotNull String saveFrom,
                                    @NotNull String saveTo,
                                    @NotNull String saveType,
                                    @NotNull String gameSubtype) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(saveFrom, "saveFrom");
        Intrinsics.checkNotNullParameter(saveTo, "saveTo");
        Intrinsics.checkNotNullParameter(saveType, "savetype");
        Intrinsics.checkNotNullParameter(gameSubtype, "gameSubtype");
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike reportGameLoadedAfterUpdated, a bad number is caught here: for "abc" the stack
        // trace is printed and the event is still sent, only without a gameTypeId key.
        try {
            hashMap.put("gameTypeId", Integer.parseInt(gameTypeId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        hashMap.put("saveFrom", saveFrom);
        hashMap.put("saveTo", saveTo);
        // Key spellings differ in case ("savetype", "gameSubType"); the receiver matches keys
        // exactly, so renaming one changes which field it records.
        hashMap.put("savetype", saveType);
        hashMap.put("gameSubType", gameSubtype);
        WBDataStatisticsManager.trackEvent("savePic", hashMap);
    }

    /**
     * Sends "enterHelp" with the button that opened help and the game type as a String.
     */
    public final void reportEnterHelp(@Nullable Context context,
                                      @NotNull String buttonName,
                                      @NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", buttonName);
        hashMap.put("gameTypeId", gameTypeId);
        WBDataStatisticsManager.trackEvent("enterHelp", hashMap);
    }

    /**
     * Sends a "behavior" event for in-game voice use, with the fixed op_type "game_voice" and
     * source "in_game".
     */
    public final void reportGameVoiceBehavior(@Nullable Context context,
                                              @NotNull String gameTypeId,
                                              @NotNull String gameSubType,
                                              @NotNull String roomId,
                                              @NotNull String matchId,
                                              int duration) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("op_type", "game_voice");
        hashMap.put("match_id", matchId);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("room_id", roomId);
        hashMap.put("source", "in_game");
        // duration is passed through unchanged as an Integer; this method does not fix or convert
        // its unit.
        hashMap.put("duration", duration);
        WBDataStatisticsManager.trackEvent("behavior", hashMap);
    }

    /**
     * gameTypeId is already an int here, so no parsing step can fail.
     */
    public final void reportEnterGameCenter(@Nullable Context context, int gameTypeId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("gameTypeId", gameTypeId);
        // This event and shareMiniGameSuccess and sharePanel go through TrackEventReporter.trackEvent
        // rather than WBDataStatisticsManager.trackEvent like the other events, so changing the reporter
        // for one group does not affect the other.
        TrackEventReporter.trackEvent("enterGameCenter", hashMap);
    }

    /**
     * Sends "sendInvite" with app-wide identifiers added before the game, room and invited user
     * id.
     */
    public final void reportSendInvite(@Nullable Context context,
                                       @NotNull String gameTypeId,
                                       @NotNull String gameSubType,
                                       @NotNull String roomId,
                                       @NotNull String toUid) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(toUid, "toUid");
        HashMap<String, Object> hashMap = new HashMap<>();
        // The app id, API version and channel id are read from shared static sources at each call.
        // If any of them is null, checkNotNullExpressionValue throws and the invite event is not
        // sent.
        String appId = AppEnvConfig.APPID;
        Intrinsics.checkNotNullExpressionValue(appId, "APPID");
        hashMap.put("appId", appId);
        String appVersion = AppBuildInfo.APP_API_VERSION;
        Intrinsics.checkNotNullExpressionValue(appVersion, "APP_API_VERSION");
        hashMap.put("appVersion", appVersion);
        String channelId = AppChannelInfo.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "getChannelId(...)");
        hashMap.put("channelId", channelId);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("room_id", roomId);
        hashMap.put("to_uid", toUid);
        WBDataStatisticsManager.trackEvent("sendInvite", hashMap);
    }

    /**
     * Reports a successful mini-game share through TrackEventReporter, with gameTypeId already an
     * int.
     */
    public final void reportShareMiniGameSuccess(@Nullable Context context,
                                                 @NotNull String shareType,
                                                 @NotNull String shareTo,
                                                 int gameTypeId) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(shareTo, "shareTo");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shareType", shareType);
        hashMap.put("shareTo", shareTo);
        hashMap.put("gameTypeId", gameTypeId);
        TrackEventReporter.trackEvent("shareMiniGameSuccess", hashMap);
    }

    public final void reportSharePanel(@Nullable Context context,
                                       @NotNull String shareType,
                                       @NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shareType", shareType);
        // Only NumberFormatException is caught. For "abc" the payload then holds just shareType
        // and the sharePanel event is still sent.
        try {
            hashMap.put("gameTypeId", Integer.parseInt(gameTypeId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        TrackEventReporter.trackEvent("sharePanel", hashMap);
    }

    /**
     * Sends "share", adding share_feed_id and gameTypeId only when they are present.
     */
    public final void reportShare(@Nullable Context context,
                                  @NotNull String shareFrom,
                                  @NotNull String shareTo,
                                  @NotNull String shareType,
                                  @NotNull String shareFeedId,
                                  @NotNull String gameTypeId,
                                  @NotNull String gameSubtype) {
        Intrinsics.checkNotNullParameter(shareFrom, "shareFrom");
        Intrinsics.checkNotNullParameter(shareTo, "shareTo");
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(shareFeedId, "shareFeedID");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeID");
        Intrinsics.checkNotNullParameter(gameSubtype, "gameSubtype");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shareFrom", shareFrom);
        hashMap.put("shareTo", shareTo);
        hashMap.put("shareType", shareType);
        hashMap.put("gameSubType", gameSubtype);
        // TextUtils.isEmpty is true for an empty string, so an empty feed id leaves the key out
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(shareFeedId)) {
            hashMap.put("share_feed_id", shareFeedId);
        }
        // "7" is stored as Integer 7 and an empty string leaves the key out. A non-empty,
        // non-numeric value such as "x7" throws NumberFormatException, which is not caught here,
        // so no share event is sent.
        if (!TextUtils.isEmpty(gameTypeId)) {
            hashMap.put("gameTypeId", Integer.parseInt(gameTypeId));
        }
        WBDataStatisticsManager.trackEvent("share", hashMap);
    }

    /**
     * Same onUserClick shape as reportBarrageClick, minus message_id, with the caller naming the
     * button.
     */
    public final void reportGameButtonClick(@Nullable Context context,
                                            @NotNull String gameTypeId,
                                            @NotNull String gameSubType,
                                            @NotNull String roomId,
                                            @NotNull String buttonName) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", buttonName);
        hashMap.put("module_name", "");
        hashMap.put("event_type", "click");
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("room_id", roomId);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Wrapper that fixes button_name to "find_club_friends". Context must be non-null here,
     * although the shared builder does not check it.
     */
    public final void reportFindClubFriendsFollow(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportFriendgameFollowClick(context, "find_club_friends");
    }

    /**
     * Wrapper that fixes button_name to "join_club" on the friendgame_follow page.
     */
    public final void reportJoinClubFollow(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportFriendgameFollowClick(context, "join_club");
    }

    /**
     * Shared builder for the friendgame_follow page click. Its parameters are not null-checked, so
     * a null buttonName is stored as a null map value.
     */
    public final void reportFriendgameFollowClick(Context context, String buttonName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("page_name", "friendgame_follow");
        hashMap.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Sends "onUserClick" for the draw-video-recording module, tagging the content as
     * "short_video" and carrying feed, author, timing and tag details.
     */
    public final void reportDrawVideoRecordingClick(@Nullable Context context,
                                                    @NotNull String buttonName,
                                                    @NotNull String feedId,
                                                    @NotNull String fromUid,
                                                    int duration,
                                                    int eventDuration,
                                                    @NotNull String contentId,
                                                    @NotNull String tagStr,
                                                    int tagNum,
                                                    @NotNull String result) {
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(fromUid, "fromUid");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(tagStr, "tagStr");
        Intrinsics.checkNotNullParameter(result, "result");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("button_name", buttonName);
        hashMap.put("module_name", "draw_video_recording");
        hashMap.put("feed_id", feedId);
        hashMap.put("from_uid", fromUid);
        // duration and eventDuration are two separate Integer fields, passed through as given.
        hashMap.put("duration", duration);
        hashMap.put("event_duration", eventDuration);
        hashMap.put("contentType", "short_video");
        hashMap.put("content_id", contentId);
        hashMap.put("tag_str", tagStr);
        hashMap.put("tag_num", tagNum);
        hashMap.put("result", result);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Shared builder for the "club_friend_follow" button; only the page name varies, and a null
     * page name is stored as a null value.
     */
    public final void reportClubFriendFollowClick(Context context, String pageName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("page_name", pageName);
        hashMap.put("button_name", "club_friend_follow");
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Wrapper that records the club-friend follow click on the "friendgame_follow" page.
     */
    public final void reportFriendgameFollowTap(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportClubFriendFollowClick(context, "friendgame_follow");
    }

    /**
     * Wrapper that records the same click on the "home" page.
     */
    public final void reportHomeFollowTap(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportClubFriendFollowClick(context, "home");
    }

    /**
     * Records a tap on the top-right settings button of the game room. Only the game type and room
     * vary.
     */
    public final void reportGameRoomSettingClick(@Nullable Context context,
                                                 @NotNull String gameTypeId,
                                                 @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", "setting");
        hashMap.put("module_name", "top_right");
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("room_id", roomId);
        hashMap.put("page_name", "game_room");
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Records a tap on the level_award button in the game room.
     */
    public final void reportLevelAwardClick(@Nullable Context context,
                                            @NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("page_name", "game_room");
        hashMap.put("button_name", "level_award");
        hashMap.put("gameTypeId", gameTypeId);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Generic click with a caller-supplied "type" key. It sets no page_name, unlike most other
     * onUserClick events here.
     */
    public final void reportTypedButtonClick(@Nullable Context context,
                                             @NotNull String gameTypeId,
                                             @NotNull String buttonName,
                                             @NotNull String type) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(type, "type");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("button_name", buttonName);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("type", type);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Records a tap on the in-game paint_tip button, carrying the tip's content text.
     */
    public final void reportPaintTipClick(@Nullable Context context,
                                          @NotNull String content,
                                          @NotNull String gameTypeId,
                                          @NotNull String gameSubType,
                                          @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "in_game");
        hashMap.put("module_name", "");
        hashMap.put("content", content);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("button_name", "paint_tip");
        hashMap.put("room_id", roomId);
        hashMap.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * In-game button click. subType is stored under the "gameSubType" key.
     */
    public final void reportInGameButtonClick(@Nullable Context context,
                                              @NotNull String gameTypeId,
                                              @NotNull String buttonName,
                                              @NotNull String subType) {
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(subType, "subType");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("button_name", buttonName);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", subType);
        hashMap.put("page_name", "in_game");
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    /**
     * Shared builder for a "display" event of the friends_playing content on the friendgame_follow
     * page; only contentType varies.
     */
    public final void reportFriendsPlayingDisplay(Context context, String contentType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", "friends_playing");
        hashMap.put("contentType", contentType);
        hashMap.put("page_name", "friendgame_follow");
        WBDataStatisticsManager.trackEvent("display", hashMap);
    }

    /**
     * Wrapper that shows friends_playing with contentType "find_club_friends".
     */
    public final void reportFindClubFriendsDisplay(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportFriendsPlayingDisplay(context, "find_club_friends");
    }

    /**
     * Wrapper that shows friends_playing with contentType "join_club".
     */
    public final void reportJoinClubDisplay(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportFriendsPlayingDisplay(context, "join_club");
    }

    /**
     * Like reportFriendsPlayingDisplay, but fixes contentType to "club_friends_playing" and lets
     * the page vary.
     */
    public final void reportClubFriendsPlayingDisplay(Context context, String pageName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", "friends_playing");
        hashMap.put("contentType", "club_friends_playing");
        hashMap.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("display", hashMap);
    }

    /**
     * Wrapper for the club friends_playing display on the friendgame_follow page.
     */
    public final void reportFriendgameFollowDisplay(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportClubFriendsPlayingDisplay(context, "friendgame_follow");
    }

    /**
     * Wrapper for the club friends_playing display on the home page.
     */
    public final void reportHomeDisplay(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reportClubFriendsPlayingDisplay(context, "home");
    }


    /**
     * a barrage shown in a Cocos room (Old's chat handler). Event name not in the tree:
     * "display" (the tree's show event) with reportBarrageClick's keys.
     */
    public static void reportBarrage(@Nullable Object barrageId, @Nullable String roomId, @Nullable Object gameTypeId,
                                     @Nullable Object gameSubType, @Nullable Object styleId, @Nullable String sendToType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", "barrage");
        // Each nullable argument becomes "" when null, and other values go through String.valueOf,
        // so Integer 5 is stored as "5". Every value in this map is therefore a String, unlike
        // reportHighPricedGiftPopup, which stores styleId as an Integer.
        hashMap.put("message_id", barrageId == null ? "" : String.valueOf(barrageId));
        hashMap.put("gameTypeId", gameTypeId == null ? "" : String.valueOf(gameTypeId));
        hashMap.put("gameSubType", gameSubType == null ? "" : String.valueOf(gameSubType));
        hashMap.put("room_id", roomId == null ? "" : roomId);
        hashMap.put("style_id", styleId == null ? "" : String.valueOf(styleId));
        hashMap.put("send_to_type", sendToType == null ? "" : sendToType);
        // Sent as "display", not "onUserClick", so it is kept apart from reportBarrageClick even
        // though both use button_name "barrage".
        WBDataStatisticsManager.trackEvent("display", hashMap);
    }

    // Game-invite panel events (GameInviteSubPanelFragment, GameInvitePanelCollectionFragment): the
    // page (scene code), the popup, the button, the game and where the panel was opened from.
    public static final void reportGameClick(String pageName, String popName, String buttonName,
                                             String gameTypeId, String gameSubType, String source) {
        // No null checks here; any null argument is stored as a null value in the map and passed
        // on to trackEvent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("event_type", "click");
        hashMap.put("page_name", pageName);
        hashMap.put("pop_name", popName);
        hashMap.put("button_name", buttonName);
        hashMap.put("gameTypeId", gameTypeId);
        hashMap.put("gameSubType", gameSubType);
        hashMap.put("source", source);
        WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
    }

    // Same event for a game picked in the collection panel.
    public static final void reportModuleClick(String pageName, String popName, String buttonName,
                                               String gameTypeId, String gameSubType, String source) {
        // Delegates unchanged, so the payload is identical to reportGameClick and the receiver
        // cannot tell the two callers apart.
        reportGameClick(pageName, popName, buttonName, gameTypeId, gameSubType, source);
    }

    // A tab page of the invite panel was shown.
    public static final void reportPageOpen(@Nullable Context context, String pageName, String tabType,
                                            String openType, String pageCode) {
        // Sends "pageVisit" for a shown tab page. No context value is used to build the payload.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", pageName);
        hashMap.put("tab_type", tabType);
        hashMap.put("open_type", openType);
        // pageCode is stored under the "source" key, the same key reportPageVisit fills with its
        // source argument.
        hashMap.put("source", pageCode);
        WBDataStatisticsManager.trackEvent("pageVisit", hashMap);
    }
}
