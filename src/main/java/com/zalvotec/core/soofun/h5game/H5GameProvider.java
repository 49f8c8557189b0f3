/*
 * Exposes the H5 game manager under an ARouter path so other modules can reach it through
 * IH5GameProvider. Every method except the empty init delegates straight to H5GameManager.
 */
package com.zalvotec.core.soofun.h5game;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.IH5GameProvider;

import kotlin.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * H5 游戏 ARouter Provider.
 */
@Route(path = "/receive/h5GamePrepareLaunch")
public final class H5GameProvider implements IH5GameProvider {
    @Override
    public void init(@Nullable Context context) {
        // 初始化钩子, 暂无需要预处理的工作.
    }

    @NonNull
    @Override
    public Pair<Boolean, Boolean> checkGameStatus(@Nullable String argsStr) {
        return H5GameManager.INSTANCE.handleLaunchArgs(argsStr);
    }

    @Override
    public void loadGame(@Nullable String argsStr) {
        H5GameManager.INSTANCE.onReceiveShowLoadingImage(argsStr);
    }

    @Override
    public void setGameEnabled(boolean isClose) {
        H5GameManager.INSTANCE.onReceiveRetryOrCloseGame(isClose);
    }
}
