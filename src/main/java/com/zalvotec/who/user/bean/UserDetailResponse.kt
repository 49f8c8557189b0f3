/*
 * Reply body with a nullable list of user detail modules and a coin amount.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class UserDetailResponse(
    val moduleList: List<UserDetailBean>?,
    val kickMoney: String? = "" //Pk踢人扣除的金币
)
