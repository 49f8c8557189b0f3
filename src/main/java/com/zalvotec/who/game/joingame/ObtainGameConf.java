/*
 * Strategy for obtaining a game config from string parameters, with the result reported through
 * ObtainGameConfCallback.
 */
package com.zalvotec.who.game.joingame;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Description:
 * 策略模式 获取游戏配置
 */
public interface ObtainGameConf {
    void getGameConf(@NonNull Map<String, String> param, @NonNull ObtainGameConfCallback callback);
}
