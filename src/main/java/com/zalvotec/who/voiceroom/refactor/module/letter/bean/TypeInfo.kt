/*
 * Holds the display settings for one letter type: texts, sent and received bubble backgrounds in
 * two sizes, entry icons and text color. The two getters choose which bubble background size to
 * use.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import androidx.annotation.Keep

@Keep
data class TypeInfo(
        var type: String? = null,
        var desc: String? = null,
        var placeholder: String? = null,

        var sendBackImageAndroid: String? = null,  //发送气泡背景图，大版本
        var sendBackImage2xAndroid: String? = null,  //发送气泡背景图，小版本
        var showBackImageAndroid: String? = null,  //接收气泡背景图，大版本
        var showBackImage2xAndroid: String? = null,  //接收气泡背景图，小版本

        var sendIconImage: String? = null,           //私信入口图标，发送人
        var showIconImage: String? = null,           //私信入口图标，接收人

        var textColor: String? = null,               //私信内容颜色

        var receiveDesc: String? = null,             // 未读描述
        var sendDesc: String? = null                 // 已读描述
) {
    /**
     * Values below 3.0 pick the 2x image, so 2.0 returns sendBackImage2xAndroid and 3.0 returns
     * sendBackImageAndroid. Either result may be null.
     */
    fun getSendBackImage(widthPixels: Float): String? {
        return if (widthPixels < 3.0f) sendBackImage2xAndroid else sendBackImageAndroid
    }


    fun getShowBackImage(widthPixels: Float): String? {
        return if (widthPixels < 3.0f) showBackImage2xAndroid else showBackImageAndroid
    }
}
