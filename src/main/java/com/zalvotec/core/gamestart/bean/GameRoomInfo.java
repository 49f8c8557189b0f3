/*
 * Serializable bean with getter and setter pairs for a game room's type, subtype, name and
 * password switch. The int fields read 0 and gameName reads null until they are set, and no setter
 * checks what it stores.
 */
package com.zalvotec.core.gamestart.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.annotation.Nullable;

@Keep
public final class GameRoomInfo implements Serializable {
    private int gameType;
    private int subGameType;
    private @Nullable String gameName;
    /**
     * Held as an int rather than a boolean, so any value is accepted and kept as given.
     */
    private int passwordEnable;


    public GameRoomInfo() {
    }

    public final @Nullable String getGameName() {
        return this.gameName;
    }

    public final int getGameType() {
        return this.gameType;
    }

    public final int getPasswordEnable() {
        return this.passwordEnable;
    }

    public final int getSubGameType() {
        return this.subGameType;
    }

    public final void setGameName(@Nullable String gameName) {
        this.gameName = gameName;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public final void setPasswordEnable(int passwordEnable) {
        this.passwordEnable = passwordEnable;
    }

    public final void setSubGameType(int subGameType) {
        this.subGameType = subGameType;
    }
}
