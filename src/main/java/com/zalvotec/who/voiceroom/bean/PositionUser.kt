/*
 * Describes the user in a mic seat, with profile strings defaulting to empty, an empty head-dress
 * list, and integer flags for name colour and level.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * 排麦位中的主播
 */
@Keep
data class PositionUser(
    /**
     * 主播Uid
     */
    val uid: String? = "",
    /**
     * 主播昵称
     */
    val nickName: String? = "",
    /**
     * 主播头像
     */
    val iconImg: String? = "",
    /**
     * 主播性别
     */
    val gender: String? = "",
    /**
     * 主播的头饰信息对象
     */
    val headDressList: List<HeadDressBean> = listOf(),
    /**
     * 是否显示主播用户名桃色
     */
    val showNameColor: Int = 0,
    /**
     * 主播成员等级
     */
    val memberLevel: Int = 0
) {
    /**
     * 主播性别是否为女性
     */
    fun isFemale(): Boolean = (gender == GENDER_FEMALE)

    companion object {
        const val GENDER_MALE = "m"
        // isFemale matches only this exact value, so null, empty or "F" read as not female.
        const val GENDER_FEMALE = "f"

        // Value of showNameColor that enables the coloured name; the default 0 leaves it off.
        const val SHOW_NAME_COLOR = 1
    }
}
