/*
 * Holds two optional effect URLs; an effect counts only when standardUrl is non-empty.
 */
package com.zalvotec.core.widget.effect

import android.text.TextUtils

import androidx.annotation.Keep

@Keep
data class EffectResource(
    val standardUrl: String? = "",
    val fallbackUrl: String? = ""
) {
    fun hasEffect(): Boolean {
        return !TextUtils.isEmpty(standardUrl)
    }
}
