package com.zalvotec.who.nativegame.ffi

import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

/**
 * getTagModuleByScene 失败回调处理
 */
internal class TagModuleBySceneFailure(
    private val throwable: Throwable,
    private val callBack: HttpResultCallback<TagModuleBySceneBean>
) {
    /**
     * The toast depends on AppEnvConfig.debugEnabled, and onError is still called afterwards, so the
     * callback receives the same throwable either way.
     */
    operator fun invoke() {
        AppToastUtil.show(AppEnvConfig.debugEnabled, "getTagModuleByScene error: ${throwable.message}")
        callBack.onError(throwable)
    }
}
