/*
 * Combines a profile setting with show details and reads values from them, falling back when
 * either is null.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserProfileShow(
    val profileSetting: UserProfileSetting? = null, //头像框操作是否显示
    val showDetail: UserProfileShowResDetail? = null
): Serializable {
    /**
     * True only when details exist and the flag is exactly 1.
     */
    fun hasShow() : Boolean {
        return showDetail?.hasShowFlag == 1
    }

    fun getAvatarType() : Int {
        return profileSetting?.show ?: 0
    }
}
