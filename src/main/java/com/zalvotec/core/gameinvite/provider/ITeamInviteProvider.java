/*
 * Declares an ARouter service over the current invite team: reading its scene and id, checking
 * that it is active, and leaving, clearing, cancelling or disbanding it.
 */
package com.zalvotec.core.gameinvite.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.Nullable;

/**
 * Description: 邀请入队接口
 */
public interface ITeamInviteProvider extends IProvider {

    void cancelInvite();

    @Nullable
    String getSceneValue();

    @Nullable
    String getSceneCode();

    @Nullable
    Long getTeamId();

    boolean isTeamActive();

    void clearTeam();

    void exitTeam();

    // 解散房间
    void disbandTeam();
}
