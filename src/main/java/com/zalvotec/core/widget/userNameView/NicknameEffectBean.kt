/*
 * Holds optional effect URLs for a nickname and converts them to and from JSON with the shared
 * Gson instance from GsonHolder. fromJson returns null instead of throwing when input is missing
 * or cannot be parsed. isSameEffect compares two beans field by field, so null counts the same as
 * a bean whose fields are all null.
 */
package com.zalvotec.core.widget.userNameView

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmStatic
import unnamed.GsonHolder

@Keep
data class NicknameEffectBean(
    val standardEffectUrl: String? = null,
    val shortStandardEffectUrl: String? = null,
    val topEffectFallbackUrl: String? = null,
    val fontMaskFallbackUrl: String? = null,
    val backdropEffectFallbackUrl: String? = null,
) : Serializable {

    fun toJsonStr(): String {
        return GsonHolder.getGson().toJson(this)
    }

    companion object {
        @JvmStatic
        fun fromJson(jsonStr: String?): NicknameEffectBean? {
            // Null, empty and whitespace-only strings return null without calling Gson.
            if (jsonStr.isNullOrBlank()) return null
            // Any exception from parsing, such as malformed JSON, is caught and turned into null.
            return runCatching {
                GsonHolder.getGson().fromJson(jsonStr, NicknameEffectBean::class.java)
            }.getOrNull()
        }

        @JvmStatic
        fun isSameEffect(a: NicknameEffectBean?, b: NicknameEffectBean?): Boolean {
            if (a == null && b == null) return true
            // Data class equality covers two equal non-null beans and the same instance.
            if (a == b) return true
            // With one side null, each safe call yields null, so isSameEffect(null,
            // NicknameEffectBean()) is true.
            return a?.standardEffectUrl == b?.standardEffectUrl
                    && a?.shortStandardEffectUrl == b?.shortStandardEffectUrl
                    && a?.topEffectFallbackUrl == b?.topEffectFallbackUrl
                    && a?.fontMaskFallbackUrl == b?.fontMaskFallbackUrl
                    && a?.backdropEffectFallbackUrl == b?.backdropEffectFallbackUrl
        }
    }
}
