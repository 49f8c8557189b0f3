package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * 首页常玩信息
 *
 * @property gameType 游戏类型
 * @property gameSubType 游戏子类型
 * @property title 标题
 * @property gameName 游戏名称
 * @property buttonName 按钮名称
 */
@Keep
public data class HomepageOftenPlayInfo(
    public var gameType: kotlin.String,
    public var opt: kotlin.String,
    public var gameSubType: kotlin.String,
    public var title: kotlin.String,
    public var gameName: kotlin.String,
    public var buttonName: kotlin.String,
) {
    /**
     * Empty companion so extensions can attach to the type itself. Unlike the live room model,
     * every field here is non-null.
     */
    public companion object
}
