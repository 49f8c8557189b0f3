package com.zalvotec.core.soofun.bridge;

import androidx.annotation.Keep;

/**
 * The getConfig answer sent to the game page's jsCallback (serialized by Gson): the game info,
 * the open platform login code and open id.
 */
@Keep
public final class GetConfigData {
    public final String appChannel;
    public final long appId;
    public final String openId;
    public final String code;
    public final String gameRoomId;
    public final String gameMode;
    public final String language;
    public final GameConfig gameConfig;
    public final Integer gsp;
    public final Integer role;

    public GetConfigData(String appChannel, long appId, String openId, String code, String gameRoomId, String gameMode,
                         String language, GameConfig gameConfig, Integer gsp, Integer role) {
        this.appChannel = appChannel;
        this.appId = appId;
        this.openId = openId;
        this.code = code;
        this.gameRoomId = gameRoomId;
        this.gameMode = gameMode;
        this.language = language;
        this.gameConfig = gameConfig;
        this.gsp = gsp;
        this.role = role;
    }
}
