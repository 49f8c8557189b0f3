/*
 * Platforms whose client app is checked through PackageInstallManger. NONE always reports not
 * installed, so it is treated as unavailable.
 */
package com.zalvotec.core.share.util

import android.content.Context
import com.zalvotec.common.util.PackageInstallManger

/**
 * 第三方平台（授权、安装检测的单位）
 */
enum class ThirdPlatform {
    NONE,
    WEI_XIN,
    QQ;

    /** 对应客户端是否已安装 */
    fun isInstalled(context: Context): Boolean = when (this) {
        WEI_XIN -> PackageInstallManger.isWeChatInstalled(context)
        QQ -> PackageInstallManger.isQQInstalled(context)
        NONE -> false
    }
}
