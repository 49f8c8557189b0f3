package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.FriendRoom
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

/**
 * recommendFriendRoom 失败回调处理
 */
internal class RecommendFriendRoomFailure(
    private val throwable: Throwable,
    private val callBack: HttpResultCallback<List<FriendRoom>>
) {
    /**
     * The toast depends on AppEnvConfig.debugEnabled and comes first; onError is then called with
     * the original throwable in every case.
     */
    operator fun invoke() {
        AppToastUtil.show(AppEnvConfig.debugEnabled, "recommendFriendRoom error: ${throwable.message}")
        callBack.onError(throwable)
    }
}
