/*
 * Implements the team invite service registered with ARouter at /team/invite by delegating each
 * call to the GameInviteTeamManager singleton. The scene getters read the manager's current team
 * and return null when there is none. The remaining methods forward to manager calls, and the
 * class keeps no state of its own.
 */
package com.zalvotec.core.gameinvite.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Route(path = "/team/invite")
public final class TeamInviteProvider implements ITeamInviteProvider {
    @Override
    @Nullable
    public String getSceneValue() {
        // Read once into a local so the null check and the getter use the same team even if the
        // manager's current team changes in between.
        Team teamGameInfo = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        return teamGameInfo != null ? teamGameInfo.getSceneValue() : null;
    }

    @Override
    @Nullable
    public String getSceneCode() {
        Team teamGameInfo = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        return teamGameInfo != null ? teamGameInfo.getSceneCode() : null;
    }

    @Override
    public boolean isTeamActive() {
        return GameInviteTeamManager.INSTANCE.isInCurrentTeam();
    }

    @Override
    public void clearTeam() {
        // Only sets the manager's current team to null; it calls neither exitTeam nor closeTeam.
        GameInviteTeamManager.INSTANCE.setCurrentTeam(null);
    }

    @Override
    public void exitTeam() {
        GameInviteTeamManager.INSTANCE.exitTeam(false);
    }

    @Override
    public void disbandTeam() {
        GameInviteTeamManager.INSTANCE.hideFloatView();
    }

    /**
     * Nothing to prepare, since every call reads the manager directly.
     */
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void cancelInvite() {
        GameInviteTeamManager.INSTANCE.closeTeam();
    }

    @Override
    @NonNull
    public Long getTeamId() {
        return GameInviteTeamManager.INSTANCE.getCurrentTeamId();
    }

}
