/*
 * Describes one second-level tab: an integer id plus a nullable name, click-through URL and
 * list-request parameter string, all mutable.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomListSecondTabModel(
    /**
     * 二级tabId
     */
    var tabId: Int,
    /**
     * 二级tab名
     */
    var tabName: String?,
    /**
     * 点击跳转URL
     */
    var url: String?,
    /**
     * 列表接口所需参数
     */
    var param: String?
) {
    companion object
}
