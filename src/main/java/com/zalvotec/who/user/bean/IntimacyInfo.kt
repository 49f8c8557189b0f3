/*
 * Holds one intimacy relation with another user and its display assets; nullable strings default
 * to empty.
 */
package com.zalvotec.who.user.bean

import android.text.TextUtils
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import unnamed.AppInfoSpManager

/**
 * Description: 亲密度关系
 */
data class IntimacyInfo(
    val relationUid: String?="",
    val iconImg: String?="",
    val userName: String?="",
    val relationType: Int=0,
    val relationIcon: String?="",
    val relationDesc: String?="",
    val dynamicRelationIcon: String?="",
    val headDressList: List<HeadDressBean>?=null,
    val addFriendDay: Int=0,
    val keepsake: Keepsake?=null,
    val textBgColor: Skin<String?>?=null,
    val jumpUrl: String?="",
){
    /**
     * True only when the dynamic icon is non-null and non-empty and the device is not flagged
     * low-level.
     */
    fun shouldShowDynamicRelation() = !TextUtils.isEmpty(dynamicRelationIcon)
            && !AppInfoSpManager.getInstance().isDeviceLevelLow
}
