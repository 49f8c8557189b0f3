/*
 * Tree node for tags, holding an Int id, a nullable name and nullable child tags of the same type,
 * so equality and hashing walk the whole subtree.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomSettingPartyTag (
    var tagId: Int,
    var tagName: String?,
    var subTagList: List<VoiceRoomSettingPartyTag>?
) {
    companion object
}
