/*
 * NONE stands for no platform, beside the two named ones.
 */
package com.zalvotec.who.core.share.lib.utils

/**
 * 第三方平台（新分享库）
 */
enum class ThirdNewPlatform {
    NONE,
    WEI_XIN,
    QQ
}
