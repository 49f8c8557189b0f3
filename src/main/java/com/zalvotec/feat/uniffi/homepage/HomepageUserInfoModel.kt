/*
 * Holds a homepage user's name, images, location, numeric counters and levels, plus a list of
 * WbHeadDressInfo, as a mutable data class; unlike the topic models, no field accepts null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageUserInfoModel (
    var userName: String,
    var money: Long,
    var iconImg: String,
    var level: Long,
    var updateNeedScore: Long,
    var diamond: Long,
    var vipLevel: Long,
    var price: Long,
    var score: Long,
    var iconImgLarge: String,
    var location: String,
    var memberLevel: Long,
    var douCount: Long,
    var headDressList: List<WbHeadDressInfo>,
) {
    companion object
}
