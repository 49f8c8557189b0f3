/*
 * Groups optional profile sections for a user, each defaulting to null so any subset can be built.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvotec.common.psm.user.bean.UserInfo

@Keep
@StabilityInferred(parameters = 0)
data class BaseInfo(
    val user: User? = null,
    val identityCardInfo: UserInfo.IdentityCardInfo? = null,
    val userStateInfo: UserStateInfo? = null,
    val cpInfo: CpInfo? = null,
    val noCp: NoCp? = null,
    val revealEffect: RevealEffect? = null,
) {

    /**
     * A missing revealEffect yields false, because null compared with true is false.
     */
    fun hasRevealFgEffect(): Boolean {
        return revealEffect?.hasRevealFgEffect() == true
    }
}
