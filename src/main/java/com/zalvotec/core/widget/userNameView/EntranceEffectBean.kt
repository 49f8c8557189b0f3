/*
 * Serializable holder for one optional intro animation resource, kept by @Keep.
 */
package com.zalvotec.core.widget.userNameView

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EntranceEffectBean(val introAnimation: ResourceUrlBean? = null) : Serializable
