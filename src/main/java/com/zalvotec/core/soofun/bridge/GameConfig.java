package com.zalvotec.core.soofun.bridge;

import androidx.annotation.Keep;

/**
 * gameConfig part of the getConfig answer sent to the game page (serialized by Gson).
 */
@Keep
public final class GameConfig {
    public final Integer sceneMode;
    public final String currencyIcon;

    public GameConfig(Integer sceneMode, String currencyIcon) {
        this.sceneMode = sceneMode;
        this.currencyIcon = currencyIcon;
    }
}
