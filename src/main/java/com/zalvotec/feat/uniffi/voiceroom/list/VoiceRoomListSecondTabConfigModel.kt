/*
 * Wraps a nullable, mutable list of second-level tabs for the voice room list.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomListSecondTabConfigModel(
    /**
     * 二级导航列表
     */
    var tabs: List<VoiceRoomListSecondTabModel>?
) {
    companion object
}
