/*
 * Turns a join-game config into navigation to a game route. joinGame serializes the config to
 * JSON, and joinGameFromJson parses JSON into a config; both hand the config and its JSON string
 * to startGame. startGame shows a toast and stops on the first failed check, in this order: no
 * network, a game already running without the switch-audio-room flag, an empty join command, a
 * missing gameInfo, or both roomId and gameType empty. Framework type 2 goes to the river route
 * before the later checks; any other config stores tracking params and opens the old game route.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.base.R;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 小游戏启动器
 */
public final class GameRoomLauncher {

    @NotNull
    public static final GameRoomLauncher INSTANCE = new GameRoomLauncher();

    public GameRoomLauncher() {
    }

    /**
     * Copies roomEntrance, source and fromUid into AppEnvironment, each only when its value is a
     * String; a missing or non-String value leaves the stored one unchanged. For example,
     * {roomEntrance: "a", source: 5} sets only the entrance.
     */
    public final void storeTrackingParams(Map<String, ? extends Object> sensorExtends) {
        if (sensorExtends == null) {
            return;
        }
        Object value = sensorExtends.get("roomEntrance");
        String roomEntrance = null;
        if (!(value instanceof String)) {
            value = null;
        }
        String entrance = (String) value;
        if (entrance != null) {
            AppEnvironment.setRoomEntrance(entrance);
        }
        Object sourceValue = sensorExtends.get("source");
        if (!(sourceValue instanceof String)) {
            sourceValue = null;
        }
        String source = (String) sourceValue;
        if (source != null) {
            AppEnvironment.setRoomSource(source);
        }
        Object fromUidValue = sensorExtends.get("fromUid");
        if (fromUidValue instanceof String) {
            roomEntrance = (String) fromUidValue;
        }
        String fromUid = roomEntrance;
        if (fromUid != null) {
            AppEnvironment.setShareFromUid(fromUid);
        }
    }

    public final void joinGame(@NotNull Context context, @Nullable JoinGameReqConf conf) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (conf == null) {
            return;
        }
        // This JSON string is what startGame appends after args= in the route.
        String json = GsonHolder.getGson().toJson(conf);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        startGame(context, conf, json);
    }

    public final void joinGameFromJson(@NotNull Context context, @NotNull String configStr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configStr, "configStr");
        if (TextUtils.isEmpty(configStr)) {
            return;
        }
        // A null parse result makes checkNotNullExpressionValue throw rather than passing null to
        // startGame.
        JoinGameReqConf joinGameReqConf = GsonHolder.getGson().fromJson(configStr, JoinGameReqConf.class);
        Intrinsics.checkNotNullExpressionValue(joinGameReqConf, "fromJson(...)");
        startGame(context, joinGameReqConf, configStr);
    }

    public final void startGame(Context context, JoinGameReqConf conf, String argsJson) {
        if (!NetworkUtils3.isNetworkAvailable(context)) {
            AppToastUtil.show(context.getString(R.string.network_error));
            return;
        }
        boolean isSwitchAudioRoom = false;
        JSONObject originParams = conf.getOriginParams();
        // optString returns an empty string for a missing key, so only the exact string "1" sets
        // the flag.
        if (originParams != null && TextUtils.equals("1", originParams.optString("isSwitchAudioRoom"))) {
            isSwitchAudioRoom = true;
        }
        // With the flag set, a running game does not block the launch, and the route later gets
        // &isSwitchAudioRoom=1.
        if (WBRouterGameStateManager.getInstance().checkIsGameRunningAll() && !isSwitchAudioRoom) {
            AppToastUtil.show("已在游戏中");
            return;
        }
        // This branch returns before the join command, gameInfo and id checks, and before any
        // tracking params are stored.
        if (conf.getFrameworkType() == 2) {
            RouteNavigator.navigate(context, RouteConstants.RIVER_GAME_ROUTE + "?param=" + conf.convertToRiverParams());
            return;
        }
        if (TextUtils.isEmpty(conf.getJoinRoomCmd())) {
            AppToastUtil.show("加载失败，请稍后重试");
            GameStartLog.logError("获取 roomInfo 的 cmd  为空");
            return;
        }
        JoinGameReqConf.GameInfo gameInfo = conf.gameInfo;
        if (gameInfo == null) {
            AppToastUtil.show("加载失败，请稍后重试");
            GameStartLog.log("gameInfo = null，进房失败。");
            return;
        }
        String roomId = gameInfo.roomId;
        String gameType = gameInfo.gameType;
        // Either id is enough; the launch fails only when both are empty.
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(gameType)) {
            AppToastUtil.show("加载失败，请稍后重试");
            GameStartLog.log("roomId 和 gameType 都为空，进房失败。");
            return;
        }
        storeTrackingParams(conf.getSensorExtends());
        StringBuilder sb = new StringBuilder(RouteConstants.OLD_GAME_ROUTE);
        sb.append("?args=");
        sb.append(argsJson);
        if (isSwitchAudioRoom) {
            sb.append("&isSwitchAudioRoom=1");
        }
        GameStartLog.log("WBOldGameLauncher#startGame, 路由： " + sb);
        RouteNavigator.navigate(context, sb.toString());
    }
}
