/*
 * Holds a broadcast publish outcome, classified by exact matches on bizResultCode.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Codes other than 0, 101 and 102 set no flag, and a default-built instance reads as success.
 */
@Keep
data class PublishBroadResult(
    val bizResultCode: Int = 0,
    val broadcastId: Long = 0L,
    val prepareOrderId: String = "",
    val failMsg: String = ""
) : Serializable {
    /**
     * 0=成功
     */
    val isSuccess get() = bizResultCode == 0

    /**
     * 101=钻石不够
     */
    val isDiamondNotEnough get() = bizResultCode == 101

    /**
     * 102=预约时间段被占用
     */
    val isScheduledTimeOccupied get() = bizResultCode == 102
}
