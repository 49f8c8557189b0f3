/*
 * Holds one mutable record of Int fields, nullable strings and a position list that must not be
 * null.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
public data class CrdkUserPetDetailInfoModel (
    var hasPet: Int,
    var hasTree: Int,
    var slaveCount: Int,
    var notAllowPicUrl: String?,
    var petUrl: String?,
    var petUrl2: String?,
    var yardUrl: String?,
    var hasYard: Int,
    var loveTreeUrl: String?,
    var catPetStat: String?,
    var position: List<String>
) {
    companion object
}
