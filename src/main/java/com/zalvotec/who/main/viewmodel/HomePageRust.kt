/*
 * Requests the home index through the Rust FFI on the IO dispatcher and routes the outcome into
 * this HomeGameViewModel instance. A returned string is unwrapped by parseRustResponse, decoded
 * into HomeGameModel with Gson and passed to applyHomeModel. Typed Rust errors go to
 * handleHomeFail, and every other error goes to handleHomeError.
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
 * 请求首页索引（rust HomepageIfdFfi.requestGetHomeIndex）。
 *
 * @param longitude 用户当前经度
 * @param latitude  用户当前纬度
 * @param now       请求发起时刻（用于统计首页加载耗时）
 */
suspend fun HomeGameViewModel.requestHomePageRust(
    longitude: String,
    latitude: String,
    now: Long
) {
    // runCatching catches every Throwable, including CancellationException, so a cancelled call
    // reaches the else branch of onFailure.
    runCatching {
        withContext(Dispatchers.IO) {
            HomepageIfdFfi.requestGetHomeIndex(longitude, latitude)
        }
    }.onSuccess { result ->
        try {
            // The load time is recorded before parsing, so it is set even when parsing or decoding
            // later throws.
            BaseApplication.analysis.homePageLoadTime = System.currentTimeMillis() - now
            val data = HomeGameViewModel.parseRustResponse(
                result,
                "requestGetHomeIndex"
            )
            WBLogger.Logcat.tag("HomePage").d("rust HomepageIfdFfi  requestGetHomeIndex: " + result)
            // When parseRustResponse returns null, applyHomeModel is skipped and no handler is
            // called, so the view model receives nothing.
            data?.let {
                val model = GsonProvider.getGson().fromJson(
                    it,
                    HomeGameModel::class.java
                )
                applyHomeModel(model)
            }
       } catch ( e: Exception) {
            // This catch covers exceptions from parseRustResponse, Gson decoding and
            // applyHomeModel, which all run after the FFI call has succeeded.
            e.printStackTrace()
            handleHomeError(e)
        }
    }.onFailure { e ->
        when (e) {
            is HomepageCrdkException.Err -> {
                // The Rust error is first reported under this request's tag, and then its code and
                // message are handed to the same fail path that HTTP failures use.
                HomeGameViewModel.handleRustError("requestGetHomeIndex", e.code, e.msg)
                handleHomeFail(e.code, e.msg)
            }
            else -> {
                // Any other failure, such as a thrown FFI or dispatcher error, goes to the generic
                // error handler and is then logged.
                handleHomeError(e)
                logError(e, "HomePageRust_onException==")
            }
        }
    }
}
