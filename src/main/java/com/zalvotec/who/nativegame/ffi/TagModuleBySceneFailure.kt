package com.zalvotec.who.nativegame.ffi

import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import unnamed.AppConfig2
import unnamed.HttpResultCallback2
import unnamed.ToastUtil2

/**
 * getTagModuleByScene 失败回调处理
 */
internal class TagModuleBySceneFailure(
    private val throwable: Throwable,
    private val callBack: HttpResultCallback2<TagModuleBySceneBean>
) {
    /**
     * The toast depends on AppConfig2.debugEnabled, and onError is still called afterwards, so the
     * callback receives the same throwable either way.
     */
    operator fun invoke() {
        ToastUtil2.show(AppConfig2.debugEnabled, "getTagModuleByScene error: ${throwable.message}")
        callBack.onError(throwable)
    }
}
