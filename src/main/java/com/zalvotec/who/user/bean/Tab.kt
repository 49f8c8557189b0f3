/*
 * Describes a store tab whose type string marks it as recharge or redeem. The list getters unwrap
 * the optional tabContent and fall back to ListUtils.emptyList() when it or its list is null.
 */
package com.zalvotec.who.user.bean

import android.text.TextUtils
import androidx.annotation.Keep
import unnamed.ListUtils

@Keep
data class Tab(
    val name: String = "",
    val type: String = "",
    val tabContent: TabContent? = null,
) {
    val rechargeProductList: List<DiamondProduct>
        get() {
            return tabContent?.rechargeProductList ?: ListUtils.emptyList()
        }

    val shopProductGroup: List<ShopProductGroup>
        get() {
            return tabContent?.shopProductGroupList ?: ListUtils.emptyList()
        }

    val isRecharge: Boolean get() = TextUtils.equals(type, "recharge")

    val isRedeem: Boolean get() = TextUtils.equals(type, "redeem")
}
