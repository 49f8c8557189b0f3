/*
 * Carries a feed room's fields, mostly nullable with empty defaults, and stamps each instance when
 * built so isDataValidate can tell whether it is still fresh.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

@Keep
data class FeedRoomInfo(
    val roomId: String? = "",
    val code: String? = "",
    val msg: String? = "",
    val playerPosition: List<Position>? = emptyList(),
    val ownerPosition: List<Position>? = emptyList(),
    val playIcon: String? = "",
    val msgList: List<Msg>? = emptyList(),
    val backGroundImg: String? = "",
    val coverImg: String? = "",
    val userCount: Int? = 0,
    val title: String? = "",
    val anchorCertInfo: AudioCreateInfo.LiveRoom.AnchorCertInfo? = null,
    val playStatus: Int = 0
) {

    // 标记数据创建时间（用于判断数据是否过期）
    private var dataTimestamp = System.currentTimeMillis()

    // 判断数据是否有效
    fun isDataValidate(): Boolean {
        // Strictly less than the window counts as fresh; copy() constructs anew, restarting the
        // clock.
        return System.currentTimeMillis() - dataTimestamp < WanderBeansKt.getROOM_INFO_VALIDATE_TIME()
    }
}
