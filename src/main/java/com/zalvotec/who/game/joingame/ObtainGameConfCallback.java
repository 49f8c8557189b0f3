package com.zalvotec.who.game.joingame;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import unnamed.Nullable2;

/**
 * Description:
 * 游戏配置回调
 */
public interface ObtainGameConfCallback {
    /**
     * gameConfig may be null even on success, as with the MQTT strategy.
     */
    void onSuccess(@Nullable2 String successTag, @Nullable2 V2GameConfig gameConfig);

    void onFail(@Nullable2 String failTag, @Nullable2 V2GameConfig oldGameConf);

    void onException(@Nullable2 Throwable failMsg);
}
