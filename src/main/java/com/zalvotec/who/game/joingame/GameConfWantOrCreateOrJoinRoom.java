/*
 * Carries the target game type and an optional ext string. CyrabexEntryJoinGame.realCreateTeam
 * skips team creation when gameType is null or empty.
 */
package com.zalvotec.who.game.joingame;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

/**
 * Description:
 * 游戏意向自动处理
 */
public final class GameConfWantOrCreateOrJoinRoom {
    /**
     * 要跳转的游戏类型
     */
    @FieldAnnotation
    @Nullable
    public String gameType;

    @Nullable
    private String ext;

    public final void setExt(@Nullable String value) {
        this.ext = value;
    }

    @Nullable
    public final String getExt() {
        return this.ext;
    }
}
