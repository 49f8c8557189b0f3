/*
 * Internal suspend wrapper that returns the FFI user info string unchanged.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi

/**
 * 通过 Rust IfD 通道请求用户信息，返回其字符串结果。
 */
internal suspend fun homeGameViewModelGetUserInfoRust(): String {
    return HomepageIfdFfi.requestUserInfo()
}
