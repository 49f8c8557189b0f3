/*
 * Wraps a nullable list of VoiceRoomSettingLiveStartAct entries, where null and an empty list stay
 * distinct for equality.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomSettingLiveStartActEnter (
    var actList: List<VoiceRoomSettingLiveStartAct>?
) {
    companion object
}
