/*
 * Search result item with nullable text fields and two Int type codes, where list is held as a
 * nullable String rather than a collection.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoicesRoomListSearchInfoItem (
    var label: String?,
    var subLabel: String?,
    var roomEntrance: String?,
    var infoListType: Int,
    var dataType: Int,
    var list: String?,
    var desc: String?
) {
    companion object
}
