package com.zalvotec.core.gameinvite;

import com.google.gson.JsonObject;
import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * No-op implementation of {@link TeamEventListener}; subclasses override only the callbacks they need.
 */
public class EmptyGameInviteListener implements TeamEventListener {
    @Override
    public void onConnectStatusChanged(int status) {
    }

    @Override
    public void onCountdown(long j) {
    }

    @Override
    public void onRemoteText(@Nullable2 String str) {
    }

    @Override
    public void onSceneTeamInfo(@NonNull2 SceneTeamInfo sceneTeamInfo) {
        // Listener parameters declared non-null are still checked, so a null from a caller fails
        // here even though the body does nothing.
        Intrinsics.checkNotNullParameter(sceneTeamInfo, "sceneTeamInfo");
    }

    @Override
    public void onSceneTeamInfoUpdate(@NonNull2 JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public void onTeamCleared() {
    }

    @Override
    public void onTeamInfo(@Nullable2 Team team) {
    }

    @Override
    public void onTeamRemindInfo(@NonNull2 RemindInfo remindInfo) {
        Intrinsics.checkNotNullParameter(remindInfo, "remindInfo");
    }

    @Override
    public void onTeamStatusChanged(@NonNull2 GameInviteTeamManager.TeamStatus status) {
        // Overrides that do nothing still check their parameters; subclasses calling super get the
        // same null check.
        Intrinsics.checkNotNullParameter(status, "status");
    }

    @Override
    public void onTipReceived(@NonNull2 JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }
}
