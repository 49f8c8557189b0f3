/*
 * A data holder, kept from shrinking, for a nullable list of rank items.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomGetRankList(
    /**
     * 榜单列表
     */
    var list: List<VoiceRoomRankItemInfo>?
) {
    companion object
}
