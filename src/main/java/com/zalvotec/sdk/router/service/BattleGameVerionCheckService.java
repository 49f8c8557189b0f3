package com.zalvotec.sdk.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Routed service that picks a game page or a fallback link for a team game entry.
 */
public interface BattleGameVerionCheckService extends IProvider {
    /**
     * 校验组队游戏(弱网Weex)页面参数的完整性
     *
     * @param context   App上下文
     * @param uri       入参
     * @param targetUrl 当大厅内游戏参数不完整时的跳转链接
     */
    void checkGameVersion(Context context, String uri, String targetUrl);
}
