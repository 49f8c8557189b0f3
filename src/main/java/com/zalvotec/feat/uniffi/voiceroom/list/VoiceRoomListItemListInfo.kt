/*
 * Carries list page data in nullable strings beside Int hasMore and isAll fields.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表 listItem
 */
@Keep
data class VoiceRoomListItemListInfo (
    var list: String?,
    var hasMore: Int,
    var isAll: Int,
    var fastList: String?,
    var jumps: String?
) {
    companion object
}
