/*
 * A mutable data class of nullable string fields, plus an integer memberLevel and a nullable list
 * of HeadDressInfo.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep
import com.zalvotec.core.uniffi.common.HeadDressInfo

/**
 * Keep stops shrinking tools from removing or renaming this class and its members.
 */
@Keep
data class MyselfInfo(
    var updateNeedScore: String?,
    var uid: String?,
    var level: String?,
    var iconImg: String?,
    var iconImgLarge: String?,
    var username: String?,
    var score: String?,
    var levelDiffScore: String?,
    var levelUpBarJumpUrl: String?,
    var memberLevel: Int,
    var headDressList: List<HeadDressInfo>?,
    var expediteIcon: String?,
    var expediteJumpUrl: String?,
    var expediteButtonDetail: String?,
    var buttonName: String?,
    var stateTagName: String?,
    var stateTagIcon: String?,
    var stateTagJumpUrl: String?,
) {
    /**
     * An empty companion object lets extensions be declared on MyselfInfo.Companion.
     */
    companion object
}
