package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
 * The create-room request: fields in the order FfiConverterTypeReadyLiveRoomRequestParams writes
 * them (strings may be null, ints are plain).
 */
@Keep
data class ReadyLiveRoomRequestParams (
    var roomId: String?,
    var title: String?,
    var liveType: Int,
    var tagId: Int,
    var subject: String?,
    var coverImageSmall: String?,
    var coverImageLarge: String?,
    var pushFollower: Int,
    var roomType: Int,
    var partyId: Int,
    var recordIdStr: String?,
    var passwordEnable: Int,
    var pwd: String?,
    var loopPlay: Int,
    var groupId: String?,
    var partySceneId: Int,
    var levelLimit: String?,
    var destination: String?
) {
    companion object
}
