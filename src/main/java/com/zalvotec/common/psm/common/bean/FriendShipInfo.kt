/*
 * Immutable, serializable holder of friendship display data, where every string defaults to empty
 * but friendShipScore and isShowAddRelation have no default, so callers must always supply both.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FriendShipInfo(
        val staticIcon :String = "",
        val scrollDesc :String = "",
        val scrollDescBgColor :String = "",
        val dynamicIcon :String = "",
        val friendShipScore : Int,
        val levelUpDynamicIcon :String = "",
        val jumpUrl :String = "",
        val isShowAddRelation :Int,
        val relationCertificationInfoList :List<IntimacyApproveBean>? = null
): Serializable
