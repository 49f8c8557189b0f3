/*
 * Carries a room-entry effect and decides whether it belongs to the current user. getEffectInfo
 * picks the car effect only when type is "carEffect", getOwnerId reads that effect's owner, and
 * isSelf compares the owner with the session user id.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import unnamed.UserSession

@Keep
@StabilityInferred(parameters = 0)
data class EnterRoomEffect(
    val roomUid: String?,
    val type: String? = "",
    val roomId: String?,
    val carEffect: CarEffectInfo?
) : Serializable {
    fun isSelf(): Boolean {
        val userId = UserSession.getUserId()
        // An empty user id returns false here, so it can never match the "" owner.
        if (userId.isNullOrEmpty()) {
            return false
        }
        val result = userId == getOwnerId()
        return result
    }

    private fun getOwnerId(): String? {
        val effectInfo = getEffectInfo()
        return if (effectInfo is CarEffectInfo) {
            effectInfo.effectOwner
        } else ""
    }

    fun getEffectInfo(): BaseEffectInfo? {
        return if (type == "carEffect") {
            carEffect
        } else null
    }
}
