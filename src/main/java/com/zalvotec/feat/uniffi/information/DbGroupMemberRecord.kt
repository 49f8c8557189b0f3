/*
 * Mutable data class for one group member record; every field is nullable, so any value may be
 * absent.
 */
package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

/**
 * Stops shrinking from removing or renaming the class, so code that finds it by name still works.
 */
@Keep
data class DbGroupMemberRecord(
    var autoId: kotlin.Int?,
    var uid: kotlin.Long?,
    var groupId: kotlin.Long?,
    var roleFlg: kotlin.Int?,
    var noiseStrategy: kotlin.Int?,
    var nickname: kotlin.String?,
    var avatar: kotlin.String?,
    var status: kotlin.Int?,
    var invalid: kotlin.Int?,
    var memberLevel: kotlin.Int?,
    var headDressString: kotlin.String?,
    var usernamePattern: kotlin.String?,
    var groupTagInfoList: kotlin.String?,
    var lastTalkTime: kotlin.String?,
    var disableTalk: kotlin.String?,
    var dutyDesc: kotlin.String?,
    var gender: kotlin.String?,
    var nicknameEffect: kotlin.String?,
) {
    /**
     * An empty companion lets extension functions be declared on the type itself.
     */
    companion object;
}
