package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * 首页直播房间model
 *
 * @property buttonName 按钮名称
 * @property imageUrl 封面
 * @property tag 标签
 * @property title 标题
 * @property hot 热度值
 */
@Keep
public data class HomepageLiveRoomModel(
    public var opt: kotlin.String?,
    public var buttonName: kotlin.String?,
    public var imageUrl: kotlin.String?,
    public var tag: kotlin.String?,
    public var title: kotlin.String?,
    public var hot: kotlin.Long?,
    public var homepageFunnyPeopleModelType: kotlin.Long?,
    public var roomId: kotlin.String?,
) {
    /**
     * Empty companion so extension functions can be declared on HomepageLiveRoomModel.Companion
     * elsewhere. Every field here is nullable, so readers must handle null for each.
     */
    public companion object
}
