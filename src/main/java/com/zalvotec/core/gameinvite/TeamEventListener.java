package com.zalvotec.core.gameinvite;

import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Callbacks for team state, reminders, scene updates and connection changes; TeamEventForwarder
 * relays most of them to the running game.
 */
public interface TeamEventListener {
    void onTeamStatusChanged(@NonNull GameInviteTeamManager.TeamStatus status);
    void onTeamRemindInfo(@NonNull RemindInfo remindInfo);
    void onSceneTeamInfo(@NonNull SceneTeamInfo sceneTeamInfo);
    void onTeamInfo(@Nullable Team team);
    void onTipReceived(@NonNull com.google.gson.JsonObject jsonObject);
    void onCountdown(long countdown);
    void onTeamCleared();
    void onSceneTeamInfoUpdate(@NonNull JSONObject jsonObject);
    void onRemoteText(@Nullable String msg);
    void onConnectStatusChanged(int i);

    /** A team this user asked for was created (the chat pages then send their pending invite). */
    default void onTeamCreated(long teamId) {
    }

    /** An invite with this sid went out for the current team. */
    default void onInviteSent(@Nullable String sid) {
    }
}
