/*
 * Holds one voice room ranking entry: the anchor's id, name and avatar, the rank type, two display
 * strings (desc with a jump link, sort with a colour), member level, headdresses and two
 * background images.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep
import com.zalvotec.core.uniffi.common.HeadDressInfo

/**
 * Keep stops code shrinkers from removing or renaming this class and its fields.
 */
@Keep
data class VoiceRoomRankItemInfo(
    /**
     * 主播id
     */
    var uid: String?,
    /**
     * 昵称
     */
    var userName: String?,
    /**
     * 头像地址
     */
    var iconImg: String?,
    /**
     * 榜单类型
     */
    var rankType: Int,
    /**
     * 母本数
     */
    var desc: String?,
    /**
     * 母本数跳转H5链接
     */
    var jumpUrl: String?,
    /**
     * 子本数
     */
    var sort: String?,
    /**
     * 子本数显示颜色
     */
    var sortColor: String?,
    /**
     * member等级
     */
    var memberLevel: Int,
    /**
     * 头饰列表
     */
    var headDressList: List<HeadDressInfo>?,
    /**
     * 背景图片
     */
    var backImg: String?,
    /**
     * 置顶背景图片
     */
    var topUrl: String?
) {
    companion object
}
