package com.zalvotec.who.game.joingame;

import java.util.Map;

import unnamed.NonNull2;

/**
 * Description:
 * 策略模式 获取游戏配置
 */
public interface ObtainGameConf {
    /**
     * Fetches game config for the given params and reports the outcome through the callback.
     */
    void getGameConf(@NonNull2 Map<String, String> param, @NonNull2 ObtainGameConfCallback callback);
}
