/*
 * Describes the voice room list's first-level tab setup: three named tab slots beside the full tab
 * list, 0/1 flags for the search and create-room entries, a polling interval in seconds, normal
 * and visitor tab names, and nested decoration styling.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomListFirstTabConfigModel(
    /**
     * 推荐页
     */
    var recommendTab: VoiceRoomListFirstTabModel?,

    /**
     * 关注页
     */
    var followTab: VoiceRoomListFirstTabModel?,

    /**
     * 脱口秀页
     */
    var partyTab: VoiceRoomListFirstTabModel?,

    /**
     * 一级tab列表
     */
    var tabs: List<VoiceRoomListFirstTabModel>?,

    /**
     * 是否显示搜索入口 0 - 不显示 1 - 显示
     */
    var showSearch: Int,

    /**
     * 是否显示创建房间按钮 0 - 不显示 1 - 显示
     */
    var showCreateRoom: Int,

    /**
     * 页面轮询时间 单位 s
     */
    var refreshSeconds: Int,

    /**
     * 推荐页tab名称
     */
    var tabName: String?,

    /**
     * 游客模式推荐页tab名称
     */
    var visitorTabName: String?,

    /**
     * 游戏化装修样式
     */
    var decorateInfo: VoiceRoomListDecorateItem?,
) {
    /**
     * The companion object is empty, so other code can attach extension members to it and call
     * them on the class name.
     */
    companion object
}
