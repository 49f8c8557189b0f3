/*
 * Runs the same Rust home-index request as requestHomePageRust, but as an extension on the
 * companion, so there is no view model instance. Every outcome is routed through the companion's
 * static handlers, the same ones CompanionLoadCallback uses. On success the response is parsed,
 * decoded with Gson and passed to handleRequestSuccess. Typed Rust errors go to handleRequestFail,
 * and other errors go to handleRequestError.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.feat.uniffi.homepage.HomepageCrdkException
import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.nativegame.bean.HomeGameModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonProvider

/**
 * 首页预请求（rust HomepageIfdFfi.requestGetHomeIndex）。与 [requestHomePageRust] 的差异：
 * 成功走 [HomeGameViewModel.handleRequestSuccess]，失败走
 * [HomeGameViewModel.handleRequestFail]。
 */
suspend fun HomeGameViewModel.Companion.preGetHomePageRust(longitude: String, latitude: String, now: Long) {
    runCatching {
        withContext(Dispatchers.IO) {
            HomepageIfdFfi.requestGetHomeIndex(longitude, latitude)
        }
    }.onSuccess { result ->
        try {
            BaseApplication.analysis.homePageLoadTime = System.currentTimeMillis() - now
            // The tag here and in handleRustError is requestPreGetHomeIndex, although the FFI
            // method called is requestGetHomeIndex.
            val data = parseRustResponse(
                result,
                "requestPreGetHomeIndex"
            )
            WBLogger.Logcat.tag("HomePage").d("rust   requestGetHomeIndex: " + result)
            // A null from parseRustResponse skips handleRequestSuccess and calls no handler.
            data?.let {
                val model = GsonProvider.getGson().fromJson(
                    it,
                    HomeGameModel::class.java
                )
                // now serves two purposes: it is used for the load time above and is also passed
                // on as the start time.
                handleRequestSuccess(model, now)
            }
        } catch ( e: Exception) {
            e.printStackTrace()
            handleRequestError(e)
        }
    }.onFailure { e ->
        when (e) {
            is HomepageCrdkException.Err -> {
                handleRustError("requestPreGetHomeIndex", e.code, e.msg)
                handleRequestFail(e.code, e.msg)
            }
            else -> {
                // Unlike the instance version, errors here are not passed to logError.
                handleRequestError(e)
            }
        }
    }


}
