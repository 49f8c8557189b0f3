/*
 * Serializable chat banner entry holding image, jump link, timing and priority fields; it decides
 * whether its animated image may be shown and copies itself into an ImNatigationBean.
 */
package com.zalvotec.who.friend.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable
import unnamed.AppInfoSpManager

@Keep
data class ChatBannerItem(
    val operationPositionId: String = "",//结构化投放ID
    val unifyJump: String = "",//统一跳转链接
    val dispatchTime: Long,//有效投放开始时间
    val mainImage: String = "", //非响图注
    val expireTime: Long,//失效是时间
    val sensorExt: Map<String, String>? = null,
    val name: String = "",
    val text: String = "",
    val type: Int,//1静图 2动图
    val priority: Int,//优先级
    val showExpire: Boolean, // 时间是否可展示
    val animatedImage: String = "",//动图
) : Serializable {

    /**
     * True only when AppInfoSpManager does not flag the device as low level and animatedImage is
     * non-empty.
     */
    fun showDynamicImage() =
        !AppInfoSpManager.getInstance().isDeviceLevelLow() && !TextUtils.isEmpty(
            animatedImage
        )

    fun toImNavigationBean() = ImNatigationBean().apply {
        image = mainImage
        url = unifyJump
        // Inside apply, bare text and sensorExt would refer to the bean itself, so both are
        // qualified.
        text = this@ChatBannerItem.text
        setNavigationId(operationPositionId)
        buriedPoint = name
        sensorExt = this@ChatBannerItem.sensorExt
    }
}
