/*
 * Holds a game type, sub type, room id and one channel id, all starting as empty strings. Only
 * channelId is marked non-null.
 */
package com.zalvotec.openplatform.manager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class RTCChannelArgsNew {
    @Nullable
    private  String gameType = "";
    @Nullable
    private  String subType = "";

    @Nullable
    private  String roomId = "";
    /**
     * The NonNull mark is checked by lint only; setChannelId does no runtime check, so a null can
     * still be stored.
     */
    @NonNull
    private java.lang.String channelId = "";

    @NonNull
    public final java.lang.String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(@NonNull java.lang.String channelId) {
        this.channelId = channelId;
    }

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
