/*
 * Serializable user record with identity, level, head-dress, count and icon fields, plus a gender
 * check against the single-letter codes in the companion object.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.core.storage.db.utils.UsernamePattern
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import java.io.Serializable

@Keep
data class DDFriendUserInfo(
    val usernamePattern: UsernamePattern? = null,
    val uid: String = "",
    val gender: String = "",
    val level: Int = 0,
    val headDressInfoList: List<HeadDressBean>? = null,
    val memberLevel: Int = 0, // 会员等级
    val iconImg: String = "",
    val userName: String = "",
    val prize: Int = 0,
    val flower: Int = 0, // 鲜花
    val identifyCardIcon: String? = "" // 身份证icon
) : Serializable {
    /**
     * Returns true only for exactly "f". "m", an empty gender or any other string gives false.
     */
    fun isFemale(): Boolean {
        return gender == GENDER_FEMALE
    }

    companion object {
        const val GENDER_MALE = "m"
        const val GENDER_FEMALE = "f"
    }
}
