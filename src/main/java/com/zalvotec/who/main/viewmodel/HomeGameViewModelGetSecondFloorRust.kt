/*
 * Exposes the FFI second-floor config request as an internal suspend function and passes its
 * string through unchanged.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi

/**
 * 通过 Rust IfD 通道请求 getSecondFloorConfig，返回其字符串结果。
 */
internal suspend fun homeGameViewModelGetSecondFloorRust(): String {
    return HomepageIfdFfi.requestGetSecondFloorConfig()
}
