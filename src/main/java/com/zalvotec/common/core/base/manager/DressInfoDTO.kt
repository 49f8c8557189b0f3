/*
 * Holds two optional head-dress lists; RoomChatMemberInfoDTO picks one by device level.
 */
package com.zalvotec.common.core.base.manager

import androidx.annotation.Keep

import com.zalvotec.sdk.headerdress.bean.HeadDressBean

@Keep
data class DressInfoDTO(
    val highDressList: List<HeadDressBean>? = null,
    val lowDressList: List<HeadDressBean>? = null
)
