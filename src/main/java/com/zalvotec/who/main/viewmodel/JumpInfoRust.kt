package com.zalvotec.who.main.viewmodel

import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi
import unnamed.UserSession

/**
 * 获取首页跳转信息（rust HomepageIfdFfi.requestGetJumpInfo）。
 *
 * @return 未登录返回 null。
 */
suspend fun jumpInfoRust(): String? {
    // Returns null without calling native code when no user id is available.
    val uid = UserSession.getUserId() ?: return null
    return HomepageIfdFfi.requestGetJumpInfo(uid)
}
