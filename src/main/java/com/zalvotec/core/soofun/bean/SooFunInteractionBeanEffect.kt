/*
 * Carries one interaction event: a type string, the sending and receiving users' info, and an
 * effect that wraps a single URL.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunInteractionBeanEffect(
    val type: String? = null,
    val fromUserInfo: SooFunInteractionUserBean? = null,
    val toUserInfo: SooFunInteractionUserBean? = null,
    val effect: EffectData? = null
) : Serializable {

    @Keep
    data class EffectData(
        val effectUrl: String? = null
    ) : Serializable
}
