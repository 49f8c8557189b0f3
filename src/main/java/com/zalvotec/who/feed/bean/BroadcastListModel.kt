/*
 * One page of broadcast items with an optional activity entrance; either may be null.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BroadcastListModel(
    val broadcastInfoList: List<BroadcastItemInfo>?,
    val activityEntrance: BroadcastActivityEntrance?,
) : Serializable
