package com.zalvotec.who.game.joingame;

import unnamed.FieldAnnotation;
import unnamed.Nullable2;

/**
 * Description:
 * 游戏意向自动处理
 */
public final class GameConfWantOrCreateOrJoinRoom {
    /**
     * 要跳转的游戏类型
     */
    @FieldAnnotation
    @Nullable2
    public String gameType;

    /**
     * Free-form extra data carried with the intent; it may be null, and nothing here reads or
     * parses it.
     */
    @Nullable2
    private String ext;

    public final void setExt(@Nullable2 String str) {
        this.ext = str;
    }

    @Nullable2
    public final String getExt() {
        return this.ext;
    }
}
