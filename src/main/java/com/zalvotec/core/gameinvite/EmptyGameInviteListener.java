/*
 * Implements every team event callback with an empty body. The only work done is a null check on
 * each parameter declared non-null, so those callbacks throw on null, while the nullable ones
 * accept anything and return at once.
 */
package com.zalvotec.core.gameinvite;

import com.google.gson.JsonObject;
import com.zalvotec.core.gameinvite.bean.team.RemindInfo;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * No-op implementation of {@link TeamEventListener}; subclasses override only the callbacks they need.
 */
public class EmptyGameInviteListener implements TeamEventListener {
    @Override
    public void onConnectStatusChanged(int status) {
    }

    @Override
    public void onCountdown(long countdown) {
    }

    @Override
    public void onRemoteText(@Nullable String msg) {
    }

    @Override
    public void onSceneTeamInfo(@NonNull SceneTeamInfo sceneTeamInfo) {
        // Throws if sceneTeamInfo is null. A subclass override that does not call super replaces
        // this check along with the empty body.
        Intrinsics.checkNotNullParameter(sceneTeamInfo, "sceneTeamInfo");
    }

    @Override
    public void onSceneTeamInfoUpdate(@NonNull JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public void onTeamCleared() {
    }

    @Override
    public void onTeamInfo(@Nullable Team team) {
    }

    @Override
    public void onTeamRemindInfo(@NonNull RemindInfo remindInfo) {
        Intrinsics.checkNotNullParameter(remindInfo, "remindInfo");
    }

    @Override
    public void onTeamStatusChanged(@NonNull GameInviteTeamManager.TeamStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
    }

    @Override
    public void onTipReceived(@NonNull JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }
}
