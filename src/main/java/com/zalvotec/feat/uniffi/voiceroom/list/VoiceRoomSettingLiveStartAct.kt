/*
 * Mutable data holder pairing a nullable name with a nullable option; the empty companion object
 * gives extensions a place to attach.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomSettingLiveStartAct (
    var name: String?,
    var option: String?
) {
    companion object
}
