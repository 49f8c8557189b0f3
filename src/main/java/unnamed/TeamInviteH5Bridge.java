/*
 * Forwards team events from the team manager to the web page held by bridge. Each handled callback
 * first checks bridge.isAcceptTeamData(), turns its payload into an org.json object and wraps it
 * in the envelope under a per-event cmd. It then logs the call in debug builds and sends it with
 * no reply callback. A JSONException is printed and swallowed, so that event is simply not
 * delivered. onTeamCleared, onCountdown and onRemoteText send nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     des  : 处理客户端与H5的交互
 * </pre>
 */
public class TeamInviteH5Bridge implements TeamEventListener {

    /**
     * The page must accept team data (it called "TeamInvite") before any event is sent. Each event
     * becomes a call to the "WebInteractiveWithNative" handler, with a string built as
     * {"identifier":"TeamInvite","parameter":{"cmd":...,"params":...}}.
     */
    public IBridgeWebView bridge;

    /**
     * The same bridge is used for the acceptance check and for every send, so it must be non-null
     * before the first event arrives.
     */
    public TeamInviteH5Bridge(IBridgeWebView bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConnectStatusChanged(int status) {
        if (bridge.isAcceptTeamData()) {
            try {
                JSONObject data = new JSONObject();
                // Sends {"status": status} as params; for example, status 1 gives
                // {"cmd":"connectStatus","params":{"status":1}}.
                data.put("status", status);

                JSONObject info = new JSONObject();
                info.put("cmd", "connectStatus");
                info.put("params", data);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(data, "connectStatus");
                // The page receives the envelope as a string, not as an object.
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTeamStatusChanged(@NonNull GameInviteTeamManager.TeamStatus status) {
        if (bridge.isAcceptTeamData()) {
            try {
                // Statuses not named in the switch keep this empty cmd and are still sent.
                String cmd = "";
                switch (status) {
                    case CREATE_SUCCESS:
                        cmd = "teamCreated";
                        break;
                    case JOIN_SUCCESS:
                        cmd = "teamJoined";
                        break;
                    case LEAVE_SUCCESS:
                        cmd = "teamLeft";
                        break;
                    case EXIT_SUCCESS:
                        cmd = "teamExited";
                        break;
                    case DISBAND_SUCCESS:
                        cmd = "teamDisbanded";
                        break;
                    case START_SUCCESS:
                        cmd = "teamStarted";
                        break;
                    case KICKED:
                        cmd = "teamKicked";
                        break;
                    case PREPARE_SUCCESS:
                        cmd = "teamPrepared";
                        break;
                    case TEAM_LOADED:
                        cmd = "teamLoaded";
                        break;
                    default:
                        break;
                }
                JSONObject info = new JSONObject();
                info.put("cmd", cmd);
                // Status events carry an empty string as params, not an object.
                info.put("params", "");
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);

                // Logs inline with a fixed note that params are empty, since there is no
                // JSONObject to pass to logMessage.
                if (AppEnvironment.isDebug()) {
                    GameLog.logDebug("发送消息给H5、游戏 -->  cmd: " + cmd + "  \n参数：  空 ");
                }
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTeamCleared() {

    }

    @Override
    public void onTeamInfo(@Nullable Team team) {
        if (bridge.isAcceptTeamData()) {
            try {
                // Serialized through GsonHolder.getGson() and parsed back into an org.json object
                // so it can nest inside the envelope. Any text that is not a JSON object makes the
                // parse throw, and the event is dropped.
                String json = GsonHolder.getGson().toJson(team);
                JSONObject data = new JSONObject(json);

                JSONObject info = new JSONObject();
                info.put("cmd", "teamInfo");
                info.put("params", data);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(data, "teamInfo");
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSceneTeamInfo(@NonNull SceneTeamInfo sceneTeamInfo) {
        if (bridge.isAcceptTeamData()) {
            try {
                // Uses the same serialize-and-reparse step as onTeamInfo and is sent under cmd
                // sceneTeamInfo.
                String json = GsonHolder.getGson().toJson(sceneTeamInfo);
                JSONObject data = new JSONObject(json);

                JSONObject info = new JSONObject();
                info.put("cmd", "sceneTeamInfo");
                info.put("params", data);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(data, "sceneTeamInfo");
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSceneTeamInfoUpdate(@NonNull JSONObject data) {
        if (bridge.isAcceptTeamData()) {
            try {
                // The incremental update is forwarded as received, with no conversion, under cmd
                // sceneTeamInfoIncrementUpdate.
                JSONObject info = new JSONObject();
                info.put("cmd", "sceneTeamInfoIncrementUpdate");
                info.put("params", data);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(data, "sceneTeamInfoIncrementUpdate");
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTipReceived(@NonNull JsonObject data) {
        if (bridge.isAcceptTeamData()) {
            try {
                // Converts the Gson tree to an org.json object through its string form, because
                // the envelope is built with org.json.
                JSONObject params = new JSONObject(data.toString());
                JSONObject info = new JSONObject();
                info.put("cmd", "tip");
                info.put("params", params);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(params, "tip");
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCountdown(long remainTime) {
    }

    @Override
    public void onTeamRemindInfo(@NonNull RemindInfo remindInfo) {
        if (bridge.isAcceptTeamData()) {
            try {
                // Remind info takes the same Gson round trip and goes out under cmd teamReminded.
                String json = GsonHolder.getGson().toJson(remindInfo);
                JSONObject data = new JSONObject(json);

                JSONObject info = new JSONObject();
                info.put("cmd", "teamReminded");
                info.put("params", data);
                JSONObject call = new JSONObject();
                call.put("identifier", "TeamInvite");
                call.put("parameter", info);
                logMessage(data, "teamReminded");
                bridge.callHandler("WebInteractiveWithNative", call.toString(), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void logMessage(JSONObject data, String cmd) {
        // Writes only when AppEnvironment.isDebug() is true, printing the data object as its JSON
        // text.
        if (AppEnvironment.isDebug()) {
            GameLog.logDebug("发送消息给H5、游戏 -->  " + "\ncmd: " + cmd + "\n参数：   " + data);
        }
    }

    @Override
    public void onRemoteText(@Nullable String sceneTeamInfo) {

    }
}
