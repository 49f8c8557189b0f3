/*
 * Models a user-name effect payload of four nullable parts and parses it from JSON through the
 * shared Gson instance. Blank input or any exception during parsing becomes null or an empty
 * string instead of propagating.
 */
package com.zalvotec.core.widget.userNameView

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmStatic
import unnamed.GsonHolder
import unnamed.isNotNull

@Keep
data class UserNameEffectBean(
    val itemId: String? = null,
    val nicknameEffect: NicknameEffectBean? = null,
    val displayBackground: DisplayBackgroundBean? = null,
    val entranceEffect: EntranceEffectBean? = null
) : Serializable {

    fun hasNicknameEffect(): Boolean = nicknameEffect.isNotNull()

    companion object {
        @JvmStatic
        fun fromJson(jsonStr: String?): UserNameEffectBean? {
            if (jsonStr.isNullOrBlank()) return null
            // Any exception Gson throws, such as on malformed JSON, is caught and turned into
            // null.
            return runCatching {
                GsonHolder.getGson().fromJson(jsonStr, UserNameEffectBean::class.java)
            }.getOrNull()
        }

        @JvmStatic
        fun getNickNameStrFromJson(jsonStr: String?): String {
            if (jsonStr.isNullOrBlank()) return ""
            // Any parse failure, including a null parse result, yields an empty string
            return runCatching {
                // Returns only the nested nickname effect, serialized by its own toJsonStr, and
                // not the whole bean.
                GsonHolder.getGson().fromJson(jsonStr, UserNameEffectBean::class.java)
                    .nicknameEffect?.toJsonStr() ?: ""
            }.getOrDefault("")
        }
    }
}
