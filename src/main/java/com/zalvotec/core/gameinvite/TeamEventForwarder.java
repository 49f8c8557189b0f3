/*
 * Turns team events into JSON strings shaped as {"cmd": ..., "params": ...} and hands them to the
 * sender registered on GameInviteTeamManager. Each forwarding method first checks that a game is
 * running and that a sender is set, and drops the event otherwise. Bean payloads go through Gson,
 * while status, tip, update and connection messages are built with org.json, whose JSONException
 * is only logged. The exitTeamFail flag makes a connection status of 1 call exitTeam again.
 */
package com.zalvotec.core.gameinvite;

import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GameLog;
import unnamed.GsonProvider;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

// Forwards team events to the running game as "TeamInvite" messages.
public final class TeamEventForwarder implements TeamEventListener {

    /**
     * Changed only through setExitTeamFail by callers outside this class; onConnectStatusChanged
     * reads it to decide whether to retry leaving the team.
     */
    public boolean exitTeamFail;

    public final boolean getExitTeamFail() {
        return exitTeamFail;
    }

    public final void setExitTeamFail(boolean value) {
        exitTeamFail = value;
    }


    /**
     * Sends cmd teamInfo with the Team bean as params, serialized by Gson. A null team is swapped
     * for a bare Object, which Gson writes as {}, so params is an empty object rather than null.
     * Key order follows the HashMap.
     */
    @Override
    public void onTeamInfo(@Nullable final Team teamInfo) {
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("cmd", "teamInfo");
            jsonMap.put("params", teamInfo == null ? new Object() : teamInfo);
            String result = GsonProvider.getGson().toJson(jsonMap);
            GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
            // Every message here goes out under the same name, TeamInvite; only the cmd value
            // tells the events apart.
            String rssName = "TeamInvite";
            cocosCallback.sendTeamResultToRemote(rssName, result);
        }
    }


    /**
     * Sends cmd sceneTeamInfo, with the whole SceneTeamInfo bean serialized by Gson as params.
     */
    @Override
    public void onSceneTeamInfo(@NonNull final SceneTeamInfo sceneTeamInfo) {
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("cmd", "sceneTeamInfo");
            jsonMap.put("params", sceneTeamInfo);
            String result = GsonProvider.getGson().toJson(jsonMap);
            GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
            String rssName = "TeamInvite";
            cocosCallback.sendTeamResultToRemote(rssName, result);
        }
    }


    @Override
    public void onTeamStatusChanged(@NonNull final GameInviteTeamManager.TeamStatus status) {
        // START_SUCCESS is dropped here, before the running check, so it never reaches the game.
        if (status == GameInviteTeamManager.TeamStatus.START_SUCCESS) return;
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            try {
                String cmd;
                // Maps each status to a cmd name. A status with no case still goes out, with an
                // empty cmd. For example, KICKED produces {"cmd":"teamKicked","params":""}.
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
                    case PREPARE_SUCCESS:
                        cmd = "teamPrepared";
                        break;
                    case TEAM_LOADED:
                        cmd = "teamLoaded";
                        break;
                    case KICKED:
                        cmd = "teamKicked";
                        break;
                    case DISBAND_SUCCESS:
                        cmd = "teamDisbanded";
                        break;
                    default:
                        cmd = "";
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cmd", cmd);
                // params is an empty string here, not an object.
                jsonObject.put("params", "");
                GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
                String rssName = "TeamInvite";
                String result = jsonObject.toString();
                cocosCallback.sendTeamResultToRemote(rssName, result);
            } catch (JSONException e) {
                GameLog.log(e.toString());
            }
        }
    }


    /**
     * Sends cmd tip carrying the received JSON.
     */
    @Override
    public void onTipReceived(@NonNull final com.google.gson.JsonObject jsonObject) {
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            try {
                // The Gson JsonObject is reparsed into an org.json JSONObject so that it nests as
                // an object under params, not as a quoted string.
                JSONObject paramsJson = new JSONObject(jsonObject.toString());
                JSONObject tipsJson = new JSONObject();
                tipsJson.put("cmd", "tip");
                tipsJson.put("params", paramsJson);
                GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
                String rssName = "TeamInvite";
                String result = tipsJson.toString();
                cocosCallback.sendTeamResultToRemote(rssName, result);
            } catch (JSONException e) {
                GameLog.log(e.toString());
            }
        }
    }


    /**
     * Countdown ticks are not forwarded to the game.
     */
    @Override
    public void onCountdown(long countdown) {
    }


    /**
     * Clearing of the team is not forwarded either.
     */
    @Override
    public void onTeamCleared() {
    }


    /**
     * Sends cmd sceneTeamInfoIncrementUpdate, with the received JSONObject nested unchanged as
     * params.
     */
    @Override
    public void onSceneTeamInfoUpdate(@NonNull final JSONObject jsonObject) {
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            try {
                JSONObject incrementJson = new JSONObject();
                incrementJson.put("cmd", "sceneTeamInfoIncrementUpdate");
                incrementJson.put("params", jsonObject);
                GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
                String rssName = "TeamInvite";
                String result = incrementJson.toString();
                cocosCallback.sendTeamResultToRemote(rssName, result);
            } catch (JSONException e) {
                GameLog.log(e.toString());
            }
        }
    }


    /**
     * Sends cmd teamReminded with the RemindInfo bean serialized by Gson as params.
     */
    @Override
    public void onTeamRemindInfo(@NonNull final RemindInfo remindInfo) {
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("cmd", "teamReminded");
            jsonMap.put("params", remindInfo);
            String result = GsonProvider.getGson().toJson(jsonMap);
            GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
            String rssName = "TeamInvite";
            cocosCallback.sendTeamResultToRemote(rssName, result);
        }
    }

    /**
     * Remote text is ignored here.
     */
    @Override
    public void onRemoteText(@Nullable String msg) {
    }

    /**
     * Reports every connection status code as cmd connectStatus. For example, status 1 gives
     * {"cmd":"connectStatus","params":{"status":1}}.
     */
    @Override
    public void onConnectStatusChanged(int i) {
        GameLog.log("connectStatus   " + i + "  exitTeamFail " + this.exitTeamFail);
        // Status 1 with a pending failed exit re-sends the team exit; exitTeamFail is not
        // reset here, so every later status 1 repeats it until the flag is cleared elsewhere.
        if (i == 1 && this.exitTeamFail) {
            GameInviteTeamManager.INSTANCE.exitTeam();
        }
        // The exit retry above runs before this check, so it happens even when no game is running
        // or no sender is set.
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunning();
        if (isGameRunning && GameInviteTeamManager.INSTANCE.getCocosCallback() != null) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            try {
                JSONObject paramsJson = new JSONObject();
                paramsJson.put("status", i);
                JSONObject statusJson = new JSONObject();
                statusJson.put("cmd", "connectStatus");
                statusJson.put("params", paramsJson);
                GameInviteTeamManager.TeamResultSender cocosCallback = manager.getCocosCallback();
                String rssName = "TeamInvite";
                String result = statusJson.toString();
                cocosCallback.sendTeamResultToRemote(rssName, result);
            } catch (JSONException e) {
                GameLog.log(e.toString());
            }
        }
    }
}
