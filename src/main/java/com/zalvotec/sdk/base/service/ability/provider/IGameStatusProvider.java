/*
 * ARouter service for game state: status and mode are set as plain ints, and separate boolean
 * queries report each condition of the game.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IGameStatusProvider extends IProvider {

    boolean isInGame();

    void setGameStatus(int status);

    void setGameMode(int mode);

    boolean isGameReady();

    boolean isGameLoading();

    boolean isGameRunning();

    boolean isGamePaused();

    boolean isGameOver();

    boolean isGameVisible();
    boolean isGameConnected();

    /**
     * 判断游戏是否获得焦点
     */
    boolean isGameFocused();
}
