/*
 * Delivers a successful getTagModuleByScene response to the callback after converting its data
 * into a TagModuleBySceneBean.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import com.zalvotec.feat.uniffi.game_center_list.TagModuleBySceneBeanResp
import unnamed.HttpResultCallback
import unnamed.toTagModuleSceneBean

/**
 * getTagModuleByScene 成功回调处理
 */
internal class TagModuleBySceneSuccess(
    private val callBack: HttpResultCallback<TagModuleBySceneBean>,
    private val resp: TagModuleBySceneBeanResp
) {
    operator fun invoke() {
        // buildResult gets the response's code and msg unchanged; a null resp.data skips
        // toTagModuleSceneBean and is passed as null.
        callBack.onNext(
            GameCenterListUFfi.buildResult(
                resp.code,
                resp.msg,
                resp.data?.toTagModuleSceneBean()
            )
        )
    }
}
