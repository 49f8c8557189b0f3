/*
 * Receives a strategy's outcome: success with a tag and a possibly null config, failure with a tag
 * and the old config, or an exception.
 */
package com.zalvotec.who.game.joingame;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import androidx.annotation.Nullable;

/**
 * Description:
 * 游戏配置回调
 */
public interface ObtainGameConfCallback {
    void onSuccess(@Nullable String successTag, @Nullable V2GameConfig gameConfig);

    void onFail(@Nullable String failTag, @Nullable V2GameConfig oldGameConf);

    void onException(@Nullable Throwable failMsg);
}
