/*
 * Carries a response code, message and nullable TagModuleBySceneBean payload.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class TagModuleBySceneBeanResp(
    var code: Int,
    var msg: String,
    var data: TagModuleBySceneBean?
){
    companion object {}
}
