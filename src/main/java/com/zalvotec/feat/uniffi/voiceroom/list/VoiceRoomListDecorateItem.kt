/*
 * Carries the voice room list's decoration styling as nullable strings (colors, a button label,
 * image addresses, a jump link), plus non-null Int type codes for three of the images.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomListDecorateItem(
    /**
     * 统一背景色
     */
    var bgColor: String?,

    /**
     * 按钮名
     */
    var buttonName: String?,

    /**
     * 创建房间按钮图片
     */
    var createRoomButtonImg: String?,

    /**
     * 装修按钮图片
     */
    var decorateButtonImg: String?,
    var decorateButtonImgType: Int,
    /**
     * 装修图片
     */
    var decorateImg: String?,
    var decorateImgType: Int,
    /**
     * 跳转链接
     */
    var jumpUrl: String?,

    /**
     * 搜索图片
     */
    var searchImg: String?,

    var tabColor: String?,
    var topBgImg: String?,
    var topBgImgType: Int,
) {
    companion object
}
