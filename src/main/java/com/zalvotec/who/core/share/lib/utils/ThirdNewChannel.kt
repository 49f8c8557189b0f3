/*
 * Lists the four channels a share can be sent to.
 */
package com.zalvotec.who.core.share.lib.utils

/**
 * 第三方分享渠道（新分享库）
 */
enum class ThirdNewChannel {
    WEI_XIN,
    WEI_XIN_CIRCLE,
    QQ,
    Q_ZONE
}
