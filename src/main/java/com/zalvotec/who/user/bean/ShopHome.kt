/*
 * Shop home page data made of tabs, banners, tips and customer service info, each nullable and
 * null by default.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class ShopHome(
    val tabList:List<Tab>? = null,
    val bannerList: List<ShopHomeModel.ShopBanner>? = null,
    val tipsInfo:TipsInfo? = null,
    val customerServiceInfo:CustomerInfo? = null,
)
