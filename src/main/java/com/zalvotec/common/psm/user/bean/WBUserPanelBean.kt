/*
 * Bundles basic info, compliance, optional flags and follow-room data, each nullable and
 * defaulting to null.
 */
package com.zalvotec.common.psm.user.bean

import androidx.annotation.Keep
import com.zalvotec.common.bean.FollowRoomBean

@Keep
data class WBUserPanelBean(var userBasicInfo: UserBasicInfo?=null, var compliance: Compliance? = null,
                           var optional: Optional? = null,var followRoom: FollowRoomBean?=null)
