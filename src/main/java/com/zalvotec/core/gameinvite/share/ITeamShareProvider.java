/*
 * Declares an ARouter service that shares a team from a context; either argument may be null.
 */
package com.zalvotec.core.gameinvite.share;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gameinvite.bean.team.Team;

import androidx.annotation.Nullable;

public interface ITeamShareProvider extends IProvider {

    void shareTeam(@Nullable Context context, @Nullable Team team);
}
