/*
 * Exposes the shared bit mask in GlobalGameStatusCenter through the IGameStatusProvider interface,
 * registered with ARouter under the given group and path. Each query forwards to one bit test of
 * that mask, and the two setters either merge a status into it or overwrite it outright; init
 * keeps no state.
 */
package com.zalvotec.core.game.plugins.status;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.IGameStatusProvider;

@Route(group = "BaseGameStatus", path = "/baseService/GameStatus/Common")
public class GameStatusProvider implements IGameStatusProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isInGame() {
        return GlobalGameStatusCenter.isThirdGameRunning();
    }

    @Override
    public void setGameStatus(int status) {
        // Merges status into the mask with isMainProcess false, so no IpcSyncUtil call is made.
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, status);
    }

    @Override
    public void setGameMode(int status) {
        // Overwrites the whole mask with no merge or sync.
        GlobalGameStatusCenter.updateMultipleProcGameStatus(status);
    }

    @Override
    public boolean isGameReady() {
        return GlobalGameStatusCenter.isGameRunning();
    }

    @Override
    public boolean isGameLoading() {
        return GlobalGameStatusCenter.isGameReload();
    }

    @Override
    public boolean isGameRunning() {
        return GlobalGameStatusCenter.isCocosWebGameRunning();
    }

    @Override
    public boolean isGamePaused() {
        // True when bit 0x04 or 0x08 is set.
        return GlobalGameStatusCenter.isCocosGameRunning();
    }

    @Override
    public boolean isGameOver() {
        return GlobalGameStatusCenter.isUnityGameRunning();
    }

    @Override
    public boolean isGameVisible() {
        return GlobalGameStatusCenter.isCocosNativeGameRunning();
    }

    @Override
    public boolean isGameConnected() {
        return GlobalGameStatusCenter.isNativeGameRunning();
    }

    @Override
    public boolean isGameFocused() {
        return GlobalGameStatusCenter.isSwitchToAnotherScene();
    }
}
