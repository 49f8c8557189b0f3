/*
 * Mutable basic profile for a user: memberLevel and headDressList must be passed at construction,
 * while every string field defaults to empty.
 */
package com.zalvotec.common.psm.user.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import unnamed.AppInfoSpManager

@Keep
data class UserBasicInfo(var username: String? = "", var iconImg: String? = "", var gender: String? = "",
                         var level: String? = "", var memberLevel: Int, var headDressList: MutableList<HeadDressBean>?,
                         var relationIcon: String? = "", var dynamicRelationIcon: String? = "",
                         var stateTagName: String? = "", var stateTagIcon: String? = "") {
    /**
     * True only when a dynamic relation icon is present and the device is not flagged as
     * low-level.
     */
    fun shouldShowDynamicRelation(): Boolean {
        return !TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow()
    }
}
