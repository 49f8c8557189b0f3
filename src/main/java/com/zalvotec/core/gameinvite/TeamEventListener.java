package com.zalvotec.core.gameinvite;

import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONObject;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Callbacks for team state, reminders, scene updates and connection changes; TeamEventForwarder
 * relays most of them to the running game.
 */
public interface TeamEventListener {
    void onTeamStatusChanged(@NonNull2 GameInviteTeamManager.TeamStatus status);
    void onTeamRemindInfo(@NonNull2 RemindInfo remindInfo);
    void onSceneTeamInfo(@NonNull2 SceneTeamInfo sceneTeamInfo);
    void onTeamInfo(@Nullable2 Team team);
    void onTipReceived(@NonNull2 com.google.gson.JsonObject jsonObject);
    void onCountdown(long countdown);
    void onTeamCleared();
    void onSceneTeamInfoUpdate(@NonNull2 JSONObject jsonObject);
    void onRemoteText(@Nullable2 String msg);
    void onConnectStatusChanged(int i);
}
