/*
 * Turns a launch URI into a game-center navigation, a game join request or an audio-room entry.
 * launchGame splits the path into a target (first segment) and an action (last segment) and
 * recovers a JSON payload through parseInfo. It then hands both to handleGameCenter or
 * handleJoinGame, and handleJoinGame branches further into dispatchByJoinType or joinByTarget.
 * Room state shared with other code lives in AppEnvironment, which enterAudioRoom, reportLaunch
 * and saveConf read or write. Runtime exceptions raised while handling are printed and swallowed,
 * while a JSONException from strict JSON lookups reaches the caller.
 */
package com.zalvotec.core.gamestart.entrance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.api.bean.JoinGameConf;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RouteNavigator;
import unnamed.ComponentRouter;
import kotlin.text.Charsets;
import androidx.annotation.Nullable;
import unnamed.GameRoomLauncher;
import unnamed.TrackEventReporter;
import unnamed.AppEnvironment;
import unnamed.RouteConstants;
import unnamed.GameStartLog;
import org.jetbrains.annotations.NotNull;

/**
 * Registered under this ARouter path, so the provider can be looked up by route and used as a
 * JoinGameCenterService.
 */
@Route(path = "/gamelauncher/joingame")
public final class JoinGameCenterServiceImpl implements JoinGameCenterService {

    /**
     * Query parameter that, when present, carries the whole payload as Base64-encoded UTF-8 JSON.
     */
    public static final String INFO_PARAM = "_info";

    /**
     * VALUE_3 is the joinType threshold in handleJoinGame: values below it go straight to
     * GameRoomLauncher.
     */
    public static final int VALUE_3 = 3;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;

    public static final int VALUE_10 = 10;

    public static final int VALUE_11 = 11;

    public static final Companion Companion = new Companion();

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void launchGame(@NotNull Context context, @NotNull String uriStr) throws JSONException {
        // A null or empty URI does nothing.
        if (!TextUtils.isEmpty(uriStr)) {
            try {
                Uri uri = Uri.parse(uriStr);

                // For a path such as /joingame/byid, target is joingame and action is byid. With a
                // single segment such as /gamecenter, both are gamecenter. A URI with no path
                // segments makes get(0) throw IndexOutOfBoundsException, which the
                // RuntimeException handler below catches.
                String target = uri.getPathSegments().get(0);
                String action = uri.getLastPathSegment();

                String info = parseInfo(uri);

                GameStartLog.log("WBGameLauncher--launchGame--"
                        + "\n统一跳转:  " + uriStr + "\n_info:  " + info + "\ntarget: " + target + "\taction: " + action);

                // A payload that is empty or not a JSON object falls back to an empty object, so
                // later optInt and optString calls see defaults such as 0 and "".
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(info);
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                if (TextUtils.equals(target, "gamecenter")) {
                    handleGameCenter(context, uri,  action, jsonObject, info);
                } else {
                    if (TextUtils.equals(target, "joingame")) {
                        handleJoinGame(context, jsonObject, info, target, action);
                    } else {
                        logUnknownPath(target, action, info);
                    }

                    // Runs for every non-gamecenter target, including unknown ones, unless the
                    // handler threw. gamecenter URIs are never reported here.
                    reportLaunch(action, uri, jsonObject);
                }

            } catch (RuntimeException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Without _info, every query parameter is copied as a string into a JSON object, so
     * ?gameId=5&joinType=1 becomes {"gameId":"5","joinType":"1"}. With no parameters at all, the
     * result is "".
     */
    public final String parseInfo(Uri uri) {
        String info = uri.getQueryParameter(INFO_PARAM);

        if (TextUtils.isEmpty(info)) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames.size() == 0) return "";

            JSONObject params = new JSONObject();
            try {
                for (String param : queryParameterNames) {
                    params.put(param, String.valueOf(uri.getQueryParameter(param)));
                }
            } catch (JSONException e) {
                return "";
            }

            info = params.toString();
        } else {
            try {
                // Query decoding turns '+' into a space, so spaces are turned back into '+' before
                // Base64 decoding. Input that is not valid Base64 yields "" instead of an
                // exception.
                byte[] bytes = Base64.decode(info.replace(" ", "+"), Base64.DEFAULT);
                info = new String(bytes, Charsets.UTF_8);
            } catch (IllegalArgumentException e) {
                info = "";
            }
        }

        return info;
    }

    public final void logUnknownPath(String target, String action, String info) {
        GameStartLog.logWarn("不认识的path: /" + target + "/" + action + "， _info=" + info);
    }

    /**
     * Returns false only when the game type is exactly the string "2000"; callers then log a
     * warning instead of joining.
     */
    public final boolean isNotCode2000(String interfacePath, String json) {
        return !(TextUtils.equals(json, "2000"));
    }

    /**
     * A top-level gameType always wins. Otherwise the nested object is read from gameInfo, or from
     * gameinfo when gameInfo is absent. Returns "" when no gameType is found, and throws
     * JSONException if the nested key holds something other than an object.
     */
    public final String getGameType(JSONObject json) throws JSONException {
        if (json.has("gameType")) {
            return json.getString("gameType");
        }
        JSONObject gameInfoConf = null;
        if (json.has("gameinfo")) {
            gameInfoConf = json.getJSONObject("gameinfo");
        }
        if (json.has("gameInfo")) {
            gameInfoConf = json.getJSONObject("gameInfo");
        }
        if (json.has("gameType")) {
            return json.getString("gameType");
        }
        if (gameInfoConf == null) {
            return "";
        }
        if (gameInfoConf.has("gameType")) {
            return gameInfoConf.getString("gameType");
        }
        return "";
    }

    public final void handleGameCenter(Context context, Uri uri, String action, JSONObject jsonObject, String info) throws JSONException {
        // gamecentertype is read from the raw URI query, not from the decoded payload.
        String gameCenterType = uri.getQueryParameter("gamecentertype");
        if (action == null) {
            logUnknownPath("gamecenter", null, info);
            return;
        }
        switch (action) {
            case "sheet":
                // The sheet route receives the entire decoded payload as the URL-encoded
                // secondGameList parameter.
                RouteNavigator.navigate(
                        context,
                        new StringBuffer(RouteConstants.GAME_SHEET_ROUTE)
                                .append("?type=sheet")
                                .append("&gameCenterType=" + Uri.encode(gameCenterType))
                                .append("&secondGameList=" + Uri.encode(info))
                                .toString()
                );
                break;
            case "gohome":  //关闭游戏中心
                // Only a FragmentActivity context is finished; any other context leaves the screen
                // open.
                if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).finish();
                }
                break;
            case "creategamesheet":
                if (jsonObject.has("gamelist")) {
                    JSONArray jsonArray = jsonObject.optJSONArray("gamelist");
                    if (jsonArray != null) {
                        // Two or more games open the sheet screen, and exactly one game is started
                        // directly from its info object. An empty or non-array gamelist does
                        // nothing.
                        if (jsonArray.length() > 1) {
                            RouteNavigator.navigate(
                                    context,
                                    new StringBuffer(RouteConstants.GAME_SHEET_ROUTE)
                                            .append("?type=creategamesheet")
                                            .append("&gameCenterType=" + Uri.encode(gameCenterType))
                                            .append("&secondGameList=" + Uri.encode(info))
                                            .toString()
                            );
                        } else if (jsonArray.length() == 1) {
                            // getJSONObject is strict, so an entry without an info object throws
                            // JSONException out of launchGame.
                            JSONObject object = jsonArray.getJSONObject(0).getJSONObject("info");
                            String interfacePath = "createcocos";
                            if (isNotCode2000(interfacePath, getGameType(object))) {
                                GameRoomLauncher.INSTANCE.joinGame(
                                        context,
                                        new JoinGameReqConf(object, 3)
                                );
                            } else {
                                GameStartLog.logWarn("/joingame/createnavie、/joingame/createcocos 已下线，JSON 为" + jsonObject);
                            }
                        }
                    }
                }
                break;
            default:
                logUnknownPath("gamecenter", action, info);
                break;
        }
    }

    public final void handleJoinGame(Context context, JSONObject jsonObject, String info, String target, String action) throws JSONException {
        // The request event is reported for every joingame target before branching, including
        // actions that are later logged as unknown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("op_type", "protocol");
        params.put("content", info == null ? "" : info);
        params.put("detail", target + "/" + action);

        TrackEventReporter.reportEvent("request", params);

        if (TextUtils.equals(action, "open")) {
            openArgsPage(info , context);
        } else if (TextUtils.equals(action, "inner")) {
            // The inner action passes the raw payload string rather than the parsed object.
            if (info != null) {
                GameRoomLauncher.INSTANCE.joinGameFromJson(context, info);
            }
        } else if (TextUtils.equals(action, "joingame")) {
            // A frameworkType of 2 takes precedence over any joinType.
            if (jsonObject.optInt("frameworkType") == 2) {
                openParamPage(info , context);
                return;
            }
            String interfacePath = "joingame";
            // A missing joinType reads as 0, so it takes this branch. For example, joinType 1 with
            // a gameType other than "2000" joins with request type 2 through mapJoinType. Types 3
            // and above, or a gameType of "2000", go to dispatchByJoinType instead.
            if (jsonObject.optInt("joinType") < VALUE_3 && isNotCode2000(interfacePath, getGameType(jsonObject))) {
                GameRoomLauncher.INSTANCE.joinGame(
                        context,
                        new JoinGameReqConf(jsonObject, mapJoinType(jsonObject))
                );
            } else {
                dispatchByJoinType(jsonObject, context, target, action, info);
            }
        } else {
            joinByTarget(jsonObject, context, target, action, info);
        }
    }

    /**
     * Shifts joinType 0, 1 and 2 up to 1, 2 and 3. Any other value, including negatives that pass
     * the VALUE_3 check, maps to 1.
     */
    public final int mapJoinType(JSONObject jsonObject) {
        switch (jsonObject.optInt("joinType")) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    public final void dispatchByJoinType(JSONObject jsonObject, Context context, String target, String action, String info) {
        // Only joinType 5 starts anything, and 2 logs a warning. Types 0, 1, 3 and 4 are ignored,
        // and other values are logged as unknown paths. Types 0 to 2 reach here only when gameType
        // is "2000".
        switch (jsonObject.optInt("joinType")) {
            case 0:
            case 1:
                break;
            case 2:
                GameStartLog.logWarn("/joingame/createnavie、/joingame/createcocos 已下线，JSON 为" + jsonObject);
                break;
            case 3:
            case 4:
                break;
            case 5:
                enterAudioRoom(jsonObject);
                break;
            default:
                logUnknownPath(target, action, info);
                break;
        }
    }


    /**
     * Join actions request JOIN_TYPE_WANT_JOIN, create actions request type 3 and byid requests
     * type 2. Each is skipped with a warning when the game type is "2000", and a null or
     * unrecognised action is logged as unknown.
     */
    public final void joinByTarget(JSONObject jsonObject, Context context, String target, String action, String info) throws JSONException {
        if (action != null) {
            switch (action) {
                case "joinnative":
                case "byinfo":
                case "joincocos":
                    if (isNotCode2000(action, getGameType(jsonObject))) {
                        GameRoomLauncher.INSTANCE.joinGame(
                                context,
                                new JoinGameReqConf(jsonObject, JoinGameReqConf.JOIN_TYPE_WANT_JOIN)
                        );
                    } else {
                        GameStartLog.logWarn("/joingame/createnavie、/joingame/createcocos 已下线，JSON 为" + jsonObject);
                    }
                    return;
                case "createnative":
                case "createcocos":
                    if (isNotCode2000(action, getGameType(jsonObject))) {
                        GameRoomLauncher.INSTANCE.joinGame(
                                context,
                                new JoinGameReqConf(jsonObject, 3)
                        );
                    } else {
                        GameStartLog.logWarn("/joingame/createnavie、/joingame/createcocos 已下线，JSON 为" + jsonObject);
                    }
                    return;
                case "byid":
                    if (isNotCode2000(action, getGameType(jsonObject))) {
                        GameRoomLauncher.INSTANCE.joinGame(
                                context,
                                new JoinGameReqConf(jsonObject, 2)
                        );
                    } else {
                        GameStartLog.logWarn("/joingame/createnavie、/joingame/createcocos 已下线，JSON 为" + jsonObject);
                    }
                    return;
                default:
                    logUnknownPath(target, action, info);
                    return;
            }
        }
        logUnknownPath(target, action, info);
    }


    /**
     * The broadcast id and shareFromUid are stored in AppEnvironment before the component is
     * invoked. A missing shareFromUid is stored as "".
     */
    public final void enterAudioRoom(JSONObject jsonObject) {
        GameConfVoiceRoom gameConfVoiceRoom = GameConfVoiceRoom.Companion.fromJson(jsonObject);
        AppEnvironment.setBroadcastId(gameConfVoiceRoom.broadcastId);
        AppEnvironment.setShareFromUid(jsonObject.optString("shareFromUid", ""));
        Intent intent = new Intent();
        // The voice-room config reaches the component as the gameConfVoiceRoom extra of this
        // Intent.
        intent.putExtra("gameConfVoiceRoom",gameConfVoiceRoom);
        ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "enterAudioRoomNewProcess", intent);
    }


    /**
     * The whole payload goes through as a single URL-encoded param value on the river game route.
     */
    public final void openParamPage(String param, Context context) {
        RouteNavigator.navigate(
                context,
                RouteConstants.RIVER_GAME_ROUTE + "?param=" + Uri.encode(param)
        );
    }

    /**
     * The whole payload goes through as a single URL-encoded args value on the open-platform
     * route.
     */
    public final void openArgsPage(String args, Context context) {
        RouteNavigator.navigate(
                context,
                RouteConstants.OPEN_PLATFORM_ROUTE + "?args=" + Uri.encode(args)
        );
    }

    public final void reportLaunch(String action, Uri uri, JSONObject jsonObject) {
        // The entrance code falls back from roomentrance to roomEntrance and then to the value
        // held in AppEnvironment. The log line is written whichever source supplies it.
        String code = jsonObject.optString("roomentrance", "");
        if (TextUtils.isEmpty(code))
            code = jsonObject.optString("roomEntrance", "");
        if (TextUtils.isEmpty(code))
            code = String.valueOf(AppEnvironment.getRoomEntrance());
        GameStartLog.logWarn("{\"model\":\"" + action + "\",\"url\":\"" + uri + "\",\"code\":\"" + code + "\"}");
    }

    /**
     * Both null and empty values are skipped, so any existing entry for the key is left unchanged.
     */
    public final void putIfNotEmpty(@NotNull HashMap<String, String> map, @NonNull @NotNull String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Only null fields are skipped, so an empty string still overwrites the stored AppEnvironment
     * value.
     */
    public final void saveConf(JoinGameConf joinGameConf) {
        String roomEntrance = joinGameConf.getRoomEntrance();
        if (roomEntrance != null) AppEnvironment.setRoomEntrance(roomEntrance);
        String source = joinGameConf.getSource();
        if (source != null) AppEnvironment.setRoomSource(source);
        String shareFromUid = joinGameConf.getShareFromUid();
        if (shareFromUid != null) AppEnvironment.setShareFromUid(shareFromUid);
    }

    public static final class Companion {
    }
}
