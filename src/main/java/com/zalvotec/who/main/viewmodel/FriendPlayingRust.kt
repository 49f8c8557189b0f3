/*
 * Fetches the home-page friends-playing data from the Rust FFI layer for the current user and
 * returns its string result.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi
import unnamed.UserSession

/**
 * 获取首页好友在玩信息（rust HomepageIfdFfi.requestHomeFriendPlayNew）。
 *
 * @return 未登录返回 null。
 */
suspend fun friendPlayingRust(): String? {
    val uid = UserSession.getUserId() ?: return null
    return HomepageIfdFfi.requestHomeFriendPlayNew(uid)
}
