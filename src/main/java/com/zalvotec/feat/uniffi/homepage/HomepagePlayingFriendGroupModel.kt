/*
 * Holds the friends-now-playing list with its two carousel timing values, both kept as strings,
 * not numbers.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * 首页好友在玩model
 *
 * @property loopSecond 轮播时间
 * @property singleSecond 单次轮播持续时间
 */
@Keep
public data class HomepagePlayingFriendGroupModel(
    public var friendsNowPlayList: List<HomepagePlayingFriendModel>,
    public var loopSecond: kotlin.String,
    public var singleSecond: kotlin.String,
) {
    /**
     * Empty companion that extension members can be attached to.
     */
    public companion object
}
