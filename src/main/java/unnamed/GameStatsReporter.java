/*
 * Builds parameter maps for game and room analytics events and sends them to
 * WBDataStatisticsManager.trackEvent through reportEvent and report on the singleton INSTANCE. The
 * static helpers cover user clicks, room entry and game opening. They differ in which optional
 * fields are left out when empty and which ones default to an empty string. reportGameCheck uses
 * TrackEventReporter's builder for the admission-check event instead.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.bean.GameTypeUtil;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Nullable;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/**
 * 游戏相关业务打点上报统一入口
 */
public final class GameStatsReporter {

    @NotNull
    public static final String GC_JOIN = "gc_join";
    @NotNull
    public static final String GC_CREATE = "gc_create";

    public final static String INDEX = "index";
    public final static String ROOM_ENTRANCE = "roomEntrance";
    public final static String SOURCE = "source";
    public final static String GAME_TYPE_ID = "gameTypeId";
    public final static String ROOM_ID = "room_id";
    public final static String GAME_SUB_TYPE = "gameSubType";
    public final static String ENTER_ROOM = "enterRoom";
    public final static String OPEN_GAME = "opengame";

    /**
     * 直播打点
     */
    public final static String BROADCAST_ID = "broadcast_id";

    public final static String ON_USER_CLICK = "onUserClick";
    public final static String BUTTON_NAME = "button_name";
    public final static String PAGE_NAME = "page_name";
    public final static String TO_UID = "to_uid";
    public final static String AGE_TYPE = "ageType";



    /**
     * The static helpers report through this shared instance.
     */
    public static final GameStatsReporter INSTANCE = new GameStatsReporter();

    @JvmStatic
    public static final void reportUserClick(@Nullable String button,
                                             @Nullable String from,
                                             @Nullable String type,
                                             @Nullable String roomId,
                                             @Nullable String gameType) {
        // All five values are put even when null, so the event always carries these keys. The key
        // constants map button to button_name, from to page_name and type to index.
        HashMap<String, Object> params = new HashMap<>();
        params.put(BUTTON_NAME, button);
        params.put(PAGE_NAME, from);
        params.put(INDEX, type);
        params.put(ROOM_ID, roomId);
        params.put(GAME_TYPE_ID, gameType);

        INSTANCE.reportEvent(ON_USER_CLICK, params);
    }

    @JvmStatic
    public static final void reportEnterRoom(String roomEntrance, int gameTypeId, String roomId, int gameSubType) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty entrance and room id are left out, while gameTypeId and gameSubType are
        // always included. For example, reportEnterRoom(null, 3, "", 1) sends only gameTypeId 3
        // and gameSubType 1.
        if (!TextUtils.isEmpty(roomEntrance)) {
            params.put(ROOM_ENTRANCE, roomEntrance);
        }
        params.put(GAME_TYPE_ID, gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            params.put(ROOM_ID, roomId);
        }
        params.put(GAME_SUB_TYPE, gameSubType);
        INSTANCE.reportEvent(ENTER_ROOM, params);
    }

    @JvmStatic
    public static final void reportEnterRoomWithUid(String roomEntrance, String uid, int gameTypeId, String roomId, int gameSubType,
                                                    int ageType) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike reportEnterRoom, a null entrance is sent as an empty string, so roomEntrance is
        // always present. The finished map is also written to the debug log.
        params.put(ROOM_ENTRANCE, roomEntrance == null ? "" : roomEntrance);
        if (!TextUtils.isEmpty(uid)) {
            params.put(TO_UID, uid);
        }
        params.put(GAME_TYPE_ID, gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            params.put(ROOM_ID, roomId);
        }
        params.put(GAME_SUB_TYPE, gameSubType);
        params.put(AGE_TYPE, ageType);

        GameStartLog.logDebug("进房打点： enterRoom, 参数：  " + params);
        INSTANCE.reportEvent(ENTER_ROOM, params);
    }

    /**
     * 带直播打点的状态
     */
    @JvmStatic
    public static final void reportEnterRoomWithBroadcast(String roomEntrance, String uid, int gameTypeId, String roomId, int gameSubType, String broadcastId) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(roomEntrance)) {
            params.put(ROOM_ENTRANCE, roomEntrance);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put(TO_UID, uid);
        }
        params.put(GAME_TYPE_ID, gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            params.put(ROOM_ID, roomId);
        }
        if (!TextUtils.isEmpty(broadcastId)) {
            params.put(BROADCAST_ID, broadcastId);
        }
        params.put(GAME_SUB_TYPE, gameSubType);

        // The status field is added only when gameTypeId is not 2000 and the type classifies as a
        // non-cocos game.
        if (gameTypeId != 2000 && GameTypeUtil.INSTANCE.classifyGame(String.valueOf(gameTypeId)) ==
                GameTypeUtil.GAMETYPE.NON_COCOS_GAME.getValue()){
           // 非cocos游戏进房打点添加等级状态参数
            int memberLevel = UserInfoSPManager.getInstance().getMemberLevel();
            // Member levels 2 to 6 give yes, and any other level gives no. For example, level 1
            // and level 7 both give no.
            params.put("status", memberLevel > 1 && memberLevel < 7 ? "yes" : "no");
        }
        GameStartLog.logDebug("进房打点： enterRoom, 参数：  " + params);
        INSTANCE.reportEvent(ENTER_ROOM, params);
    }

    @JvmStatic
    public static final void reportOpenGame(String enterFrom,
                                            String gameType,
                                            String roomType,
                                            String coverUid,
                                            String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        // source falls back to an empty string, while gameType and roomType are sent as given even
        // when null. roomType is stored under the gameSubType key.
        params.put(SOURCE, enterFrom == null ? "" : enterFrom);
        params.put(GAME_TYPE_ID, gameType);
        params.put(GAME_SUB_TYPE, roomType);
        if (!TextUtils.isEmpty(coverUid)) {
            params.put(TO_UID, coverUid);
        }
        if (!TextUtils.isEmpty(roomId)) {
            params.put(ROOM_ID, roomId);
        }
        GameStartLog.logDebug("进房打点： opengame, 参数：  " + params);

        INSTANCE.reportEvent(OPEN_GAME, params);
    }

    /**
     * 进房事件打点
     */
    public final void reportEnterRoomWithAge(String roomEntrance, int gameTypeId, String roomId, int gameSubType, int ageType) {
        // Sends the same fields as reportEnterRoom plus ageType, but it is called on an instance
        // rather than statically.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(roomEntrance)) {
            params.put(ROOM_ENTRANCE, roomEntrance);
        }
        params.put(GAME_TYPE_ID, gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            params.put(ROOM_ID, roomId);
        }
        params.put(GAME_SUB_TYPE, gameSubType);
        params.put(AGE_TYPE, ageType);

        reportEvent(ENTER_ROOM, params);
    }

    /**
     * Passes the event id and map unchanged to the statistics manager.
     */
    public final void report(@Nullable String eventId, @Nullable HashMap<String, Object> params) {
        WBDataStatisticsManager.trackEvent(eventId, params);
    }

    /**
     * 游戏准入数据
     */
    public final void reportGameCheck(boolean succeed, @Nullable String errInfo, @Nullable JoinGameReqConf.GameInfo gameInfo,
                                      @Nullable Map<String, ? extends Object> params) {
        // The caller's params are added first, and then the fixed op_type, result, reason and
        // detail keys and the game type.
        final TrackEventReporter.EventBuilder builder = new TrackEventReporter.EventBuilder()
                .setEventName("enterGameCheckList");

        if (params != null) {
            for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                builder.putParam(entry.getKey(), entry.getValue());
            }
        }
        // Without gameInfo, the game type and detail are empty strings. With it, detail holds the
        // whole GameInfo serialized to JSON by the shared Gson.
        String gameType = "";
        String moreInfo = "";
        if (gameInfo != null) {
            gameType = gameInfo.gameType;
            moreInfo = GsonHolder.getGson().toJson(gameInfo);
        }

        builder
                .putParam("op_type", "app_check")
                .putParam("result", succeed ? "succeed" : "failed")
                .putParam("reason", errInfo)
                .gameTypeId(gameType)
                .putParam("detail", moreInfo)
                .send();
    }

    /**
     * Every map-based helper in this class sends through here to report.
     */
    public final void reportEvent(@Nullable String eventId, @Nullable HashMap<String, Object> params) {
        report(eventId, params);
    }
}
