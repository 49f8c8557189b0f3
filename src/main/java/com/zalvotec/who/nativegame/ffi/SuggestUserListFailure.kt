package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

/**
 * suggestUserList 失败回调处理
 */
internal class SuggestUserListFailure(
    private val throwable: Throwable,
    private val callBack: HttpResultCallback<SecondHomeRecommentUser>
) {
    /**
     * The toast depends on AppEnvConfig.debugEnabled and comes first; onError is then called with
     * the original throwable in every case.
     */
    operator fun invoke() {
        AppToastUtil.show(AppEnvConfig.debugEnabled, "suggestUserList error: ${throwable.message}")
        callBack.onError(throwable)
    }
}
