/*
 * Holds a recommended user's profile, games and recent images, with two checks that read raw codes
 * rather than names.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaziUserInfoCard(
        val uid: String?,
        val username: String?,
        val iconImg: String?,
        val gender: String?,
        val level: String?,
        val memberLevel: Int,
        val games: List<Game>?,
        val partnerState: List<String>?,
        val recentImages: List<String>?,
        val recommendType: Int,
        val recommendDesc: String?) : Serializable {
    /**
     * True only when recommendType is exactly 1; any other value, including 0, gives false.
     */
    fun isCPType(): Boolean {
        return recommendType == 1
    }

    /**
     * Case-sensitive match on "f", so a null or "F" gender gives false.
     */
    fun isFemale(): Boolean {
        return "f" == gender
    }
}
