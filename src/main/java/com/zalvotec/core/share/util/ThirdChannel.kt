/*
 * Maps each share channel to the platform that owns it. WeChat friends and moments share one
 * platform, and QQ and QZone share another. The companion converts the share model's integer
 * PLATFORM constants into channels.
 */
package com.zalvotec.core.share.util

import com.zalvotec.core.share.WBShareModel

/**
 * 第三方分享渠道（微信好友/朋友圈、QQ好友/空间）
 */
enum class ThirdChannel {
    NONE,
    WEI_XIN,
    WEI_XIN_CIRCLE,
    QQ,
    Q_ZONE;

    /** 渠道所属的平台 */
    fun channelToPlatform(): ThirdPlatform = when (this) {
        WEI_XIN, WEI_XIN_CIRCLE -> ThirdPlatform.WEI_XIN
        QQ, Q_ZONE -> ThirdPlatform.QQ
        NONE -> ThirdPlatform.NONE
    }

    companion object {
        /** WBShareModel.PLATFORM_* 转渠道，其他平台为 NONE */
        fun fromPlatform(platform: Int): ThirdChannel = when (platform) {
            WBShareModel.PLATFORM_WEIXIN -> WEI_XIN
            WBShareModel.PLATFORM_WEIXIN_CIRCLE -> WEI_XIN_CIRCLE
            WBShareModel.PLATFORM_QQ -> QQ
            WBShareModel.PLATFORM_QZONE -> Q_ZONE
            else -> NONE
        }
    }
}
