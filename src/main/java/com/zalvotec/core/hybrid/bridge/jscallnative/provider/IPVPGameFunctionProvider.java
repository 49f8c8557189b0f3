package com.zalvotec.core.hybrid.bridge.jscallnative.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.NonNull;

/**
 * PVP游戏相关接口 provider
 */
public interface IPVPGameFunctionProvider extends IProvider {
    /**
     * 发送PVP游戏结果
     *
     * @param resultType 游戏结果类型
     * @param userList 获胜用户列表
     * @param matchInfo 撮合信息
     */
    void sendPvpGameResult(int resultType, @NonNull String userList, @NonNull String matchInfo);

    /**
     * 恢复PVP游戏
     */
    void resetPvpGame();
}
