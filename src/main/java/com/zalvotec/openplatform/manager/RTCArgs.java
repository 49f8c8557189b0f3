/*
 * Holds a room id, sub type and game type as mutable strings, each starting as an empty string
 * while its setter still accepts null. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.zalvotec.openplatform.manager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public final class RTCArgs {
    @Nullable
    private String roomId = "";
    @Nullable
    private String subType = "";
    @Nullable
    private String gameType = "";

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final String getSubType() {
        return this.subType;
    }

    public final void setGameType(@Nullable String gameType) {
        this.gameType = gameType;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    public final void setSubType(@Nullable String subType) {
        this.subType = subType;
    }
}
