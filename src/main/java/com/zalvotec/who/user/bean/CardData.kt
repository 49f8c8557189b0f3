/*
 * Bundles card sections for a profile; every field defaults to null except iconBoxDress, which
 * defaults to empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvotec.common.psm.user.bean.Protect
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.common.psm.user.bean.VoiceSignature

/**
 * Only userProfileShow is a var, so it can be reassigned after construction while the rest stay
 * fixed.
 */
@Keep
@StabilityInferred(parameters = 0)
data class CardData(
    val accountStatus: AccountStatus? = null,
    val iconBoxDress: String = "",
    val iconImgInfos: List<UserInfo.IconImgInfos>? = null,
    var userProfileShow: UserProfileShow? = null,
    val protect: Protect? = null,
    val signature: Signature? = null,
    val voiceSignature: VoiceSignature? = null
)
