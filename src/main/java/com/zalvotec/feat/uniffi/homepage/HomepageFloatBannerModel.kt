/*
 * Pairs a module type number with a nullable list of banner items.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageFloatBannerModel (
    var moduleType: Long?,
    var bannerList: List<HomepageBannerItemModel>?
)
{
    companion object
}
