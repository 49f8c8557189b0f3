package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

/**
 * liveRoomInfo 失败回调处理
 */
internal class LiveRoomInfoFailure(
    private val throwable: Throwable,
    private val callBack: HttpResultCallback<NewVersionHomeGameBean.GameListBean>
) {
    /**
     * The toast depends on AppEnvConfig.debugEnabled and comes first; onError is then called with
     * the original throwable in every case.
     */
    operator fun invoke() {
        AppToastUtil.show(AppEnvConfig.debugEnabled, "liveRoomInfo error: ${throwable.message}")
        callBack.onError(throwable)
    }
}
