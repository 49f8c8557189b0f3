package com.zalvotec.core.gameinvite.share;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gameinvite.bean.team.Team;

import unnamed.Nullable2;

public interface ITeamShareProvider extends IProvider {

    /**
     * Both arguments may be null, so implementations must handle them.
     */
    void shareTeam(@Nullable2 Context context, @Nullable2 Team team);
}
