/*
 * Decides, for each game type string, whether the new protocol applies. A global switch overrides
 * everything; otherwise the list of game type strings selects single games.
 */
package com.zalvotec.core.gamestart.bean;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 使用新协议版本 游戏开关
 */
public final class GameStartNewProtocolSwitchBean implements Serializable {
    private int global;
    private @Nullable List<String> gameList;

    public GameStartNewProtocolSwitchBean() {
    }

    /**
     * Never returns null: an unset list reads as the empty list from CollectionsKt.
     */
    public final @NonNull List<String> getGameList() {
        List<String> ret = this.gameList;
        return ret == null ? CollectionsKt.emptyList() : ret;
    }

    public final int getGlobal() {
        return this.global;
    }

    /**
     * Returns true when global is exactly 1. Otherwise it returns true only if gameType appears in
     * the list: with global 0 and list ["101","2000"], "2000" gives true and "103" gives false.
     * Any other global value, such as 2, also falls through to the list check, and an unset or
     * empty list gives false.
     */
    public final boolean isNewVersion(@NonNull String gameType) {
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        if (this.global == 1) {
            return true;
        } else {
            List<String> strList = this.getGameList();
            if (!strList.isEmpty()) {
                return strList.contains(gameType);
            }
        }

        return false;
    }

    public final void setGameList(@Nullable List<String> gameList) {
        this.gameList = gameList;
    }

    public final void setGlobal(int global) {
        this.global = global;
    }
}
