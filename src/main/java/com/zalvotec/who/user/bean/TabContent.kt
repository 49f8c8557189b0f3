/*
 * Optional product lists that a Tab reads through its null-safe getters.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class TabContent(
    val rechargeProductList: List<DiamondProduct>? = null,
    val shopProductGroupList: List<ShopProductGroup>? = null,
)
