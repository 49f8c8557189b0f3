/*
 * Fetches real-name info through the FFI and delivers it on the main thread as a code-0
 * HttpResult; failures are reported first, then become either a coded result or an onError call.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.feat.uniffi.personal.PersonalApiFfi
import com.zalvotec.feat.uniffi.personal.PersonalCrdkException
import com.zalvotec.feat.uniffi.personal.RealNameInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpResultCallback
import com.zalvotec.sdk.http.response.HttpResult

/**
 * 查询实名认证信息, 结果在主线程回调.
 *
 * 失败时上报错误; `PersonalCrdkException.Err` 以其 code/msg 回调 onNext, 其它异常回调 onError.
 */
internal suspend fun requestUserRealNameInfo(
    rust: AccountSafetyRust,
    callback: HttpResultCallback<RealNameInfo>
) {
    try {
        val info: RealNameInfo? = suspendCoroutineUninterceptedOrReturn<RealNameInfo?> { PersonalApiFfi.requestUserRealNameInfo(it) }
        withContext(Dispatchers.Main) {
            // Info may be null here and is still delivered as a success.
            callback.onNext(HttpResult.create(0, "", info))
        }
    } catch (e: Throwable) {
        rust.reportRustError("requestUserRealNameInfo", e.message)
        withContext(Dispatchers.Main) {
            // Only the FFI's coded error becomes a normal result carrying its code and message;
            // any other exception goes to onError.
            if (e is PersonalCrdkException.Err) {
                callback.onNext(HttpResult.create(e.code, e.msg, null))
            } else {
                callback.onError(e)
            }
        }
    }
}
