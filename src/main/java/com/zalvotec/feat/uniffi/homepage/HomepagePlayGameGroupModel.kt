package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * 首页运营位玩法模型
 *
 * @property bannerList 轮播图
 * @property gameList 玩法一级级列表
 */
@Keep
public data class HomepagePlayGameGroupModel(
    public var bannerList: List<HomepageBannerItemModel>,
    public var gameList: List<HomepageGameModel>,
) {
    /**
     * Empty companion to host extensions. Both lists are non-null but may be empty.
     */
    public companion object
}
