/*
 * Serializable card balance record whose cardType code drives the two type checks below.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 动态用户余额信息
 */
@Keep
data class UserBalanceItem (
    /**
     * 钻石数
     */
    val cardDiamondCount: Int = 0,

    /**
     * 卡数量
     */
    val cardCount: Int = 0,

    /**
     * 卡类型
     * 1 普通
     * 2 高级
     */
    val cardType: Int = 0
) : Serializable {

    /**
     * 是否是普通卡
     */
    fun isNormalCard(): Boolean {
        // A default cardType of 0 makes this and isVipCard both false.
        return cardType == 1
    }

    /**
     * 是否是高级卡
     */
    fun isVipCard(): Boolean {
        // Exact match on 2, so codes such as 3 give false.
        return cardType == 2
    }
}
