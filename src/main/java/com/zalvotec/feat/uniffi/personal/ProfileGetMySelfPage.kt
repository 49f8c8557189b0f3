package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

/**
 * The "mine" page: user info, the function entries, the grouped entries and the banner, in the
 * converter's order.
 */
@Keep
data class ProfileGetMySelfPage (
    var myselfInfo: MyselfInfo,
    var funList: List<MineItem>,
    var list: List<MineItemGroup>,
    var bannerInfo: BannerInfo
) {
    companion object {
        
    }
}
