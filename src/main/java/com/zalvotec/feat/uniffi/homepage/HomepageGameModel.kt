/*
 * Holds one homepage game entry as a mutable data class whose fields are all nullable, so any may
 * be absent; tag details nest in HomepageGameTagInfoModel.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * Keep tells code shrinkers not to remove or rename this class.
 */
@Keep
data class HomepageGameModel(
    var title: String?,
    var subtitle: String?,
    var opt: String?,
    var gameIcon: String?,
    var squareGameIcon: String?,
    var squareBgUrl: String?,
    var bgUrl: String?,
    var longBgUrl: String?,
    var h5BgUrl: String?,
    var moduleType: Long?,
    var gameId: Long?,
    var userIcons: List<String>?,
    var dataPosition: Long?,
    var gameName: String?,
    var gameIconUrl: String?,
    var gameIconDynamicUrl: String?,
    var gameBgUrl: String?,
    var gameCornerMark: String?,
    var tagInfo: HomepageGameTagInfoModel?,
    var buttonName: String?
) {
    /**
     * The empty companion lets extension functions attach to the type itself.
     */
    companion object
}
