/*
 * Runs account-safety operations (binding, unbinding, change-bind codes, logout, real-name and
 * account queries) as suspending FFI calls behind callback-style methods. Most public methods log
 * a method name and HTTP path, then launch a coroutine on a main-thread scope, await the FFI
 * result and report it through the given callback. Thrown errors are caught as Throwable and
 * reduced to a code and message by errorCode and errorMessage: a Passport error gives its code, or
 * an httpCode from its info, and any other throwable gives -1. The internal wrappers near the end
 * expose the private logging, error mapping and login-await helpers to other bodies.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.feat.uniffi.personal.AccountLogoutJumpUrl
import com.zalvotec.feat.uniffi.personal.PersonalApiFfi
import com.zalvotec.feat.uniffi.personal.PersonalCrdkException
import com.zalvotec.feat.uniffi.personal.RealNameInfo
import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.passport.UnbindPassportArgs
import com.zalvotec.passport.inner.LoginCallback
import com.zalvotec.passport.inner.LoginPassportArgs
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfResponseFFi
import com.zalvotec.sdk.uniffi.passport.PassportCrdkException
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import com.zalvotec.sdk.uniffi.passport.VerifyChangeBindSmsCallbackResponseFFi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AccountItem
import unnamed.HttpResultCallback
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.zalvotec.sdk.uniffi.passport.PassportGetBindInfoByTicketResponseFFi

/**
 * 账号安全接口 Rust 化实现
 */
class AccountSafetyRust {

    /**
     * Dispatchers.Main makes each launched body start on the main thread, and the SupervisorJob
     * keeps a failure in one launched coroutine from cancelling the scope or the other coroutines
     * in it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 直接调用 PassportFfi.sendUnbindCodeApi
     */
    fun sendVerifyCodeForUnbind(principal: String?, callback: Callback<Void>) {
        logRustCall("sendVerifyCodeForUnbind", "/passport/bind/sendVCodeForUnbind")
        scope.launch {
            try {
                // The block hands the continuation to the FFI call. If that call returns
                // COROUTINE_SUSPENDED, the coroutine waits until it is resumed; otherwise the
                // returned value is the result at once. A null principal is sent as an empty
                // string.
                val result = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendCodeForUnbind(CELL_NAME, principal.orEmpty(), it) }
                // The response code and message are forwarded unchanged whether or not they mean
                // success, and this call delivers no data.
                callback.onResult(result.code, null, result.msg)
            } catch (error: Throwable) {
                logRustError("sendVerifyCodeForUnbind", errorMessage(error))
                // Example: a PassportCrdkException.Err with code 1001 and no httpCode in its info
                // yields onResult(1001, null, its msg), while an IllegalStateException("boom")
                // yields onResult(-1, null, "boom").
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }

    /**
     * 直接调用 PassportFfi.unbindApi
     */
    fun unbind(unbindPassportArgs: UnbindPassportArgs, callback: Callback<Void>) {
        logRustCall("unbind", "/passport/bind/unbind")
        scope.launch { UnbindTask(unbindPassportArgs, this@AccountSafetyRust, callback).run() }
    }

    /**
     * 直接调用 PassportFfi.bindApi，结果在主线程回调
     */
    fun bind(passportArgs: PassportArgs, callback: Callback<Void>) {
        logRustCall("bind", "/passport/bind/bind")
        scope.launch { bindBody(passportArgs, callback) }
    }

    /**
     * 直接调用 PassportFfi.sendBindCodeApi
     */
    fun sendVerifyCodeForBind(platformId: String, extra: String?, callback: Callback<Void>) {
        logRustCall("sendVerifyCodeForBind", "/passport/bind/sendVCodeForBind")
        scope.launch {
            try {
                // Here CELL_NAME is the second argument, after platformId, while the other code
                // calls take it first. A null extra is sent as an empty string.
                val result = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendCodeForBind(platformId, CELL_NAME, extra.orEmpty(), it) }
                callback.onResult(result.code, null, result.msg)
            } catch (error: Throwable) {
                logRustError("sendVerifyCodeForBind", errorMessage(error))
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }

    /**
     * 直接调用 PassportFfi.changeBindApi
     */
    fun verifyNewChangeBind(passportArgs: PassportArgs, callback: Callback<Void>) {
        logRustCall("verifyNewChangeBind", "passport/bind/changeBind")
        scope.launch { verifyNewChangeBindBody(passportArgs, callback) }
    }

    /**
     * 空实现存根
     */
    fun verifyStub(callback: Callback<Void>) {

    }

    /**
     * 空实现存根
     */
    fun bindStub(args: PassportArgs?, callback: Callback<Void>) {

    }

    fun bindCertificate(
        name: String, number: String, certificateType: Int,
        callBack: HttpResultCallback<JsonElement>
    ) {
        logRustCall("bindCertificate", "/v3/realname/bindCertificate")
        scope.launch { bindCertificateBody(name, number, certificateType, callBack) }
    }

    fun checkPhoneNumber(
        phoneNumber: String,
        countryCode: String,
        callBack: HttpResultCallback<JsonElement>
    ) {
        logRustCall("checkPhoneNumber", "/v3/account/checkPhoneNumber")
        scope.launch { checkPhoneNumberBody(phoneNumber, countryCode, callBack) }
    }

    fun getAccountLogoutJumpUrl(callBack: HttpResultCallback<AccountLogoutJumpUrl>) {
        logRustCall("getAccountLogoutJumpurl", "/v3/account/logout/jumpUrl")
        scope.launch { getAccountLogoutJumpUrlTask(callBack) }
    }

    fun getAssistantConf(callBack: HttpResultCallback<CancelBindAssistantConfDataFFi>) {
        logRustCall("getAssistantConf", "/v3/account/cancelBindAssistantConf")
        scope.launch { getAssistantConfTask(callBack) }
    }

    fun getBindInfo(callback: Callback<List<AccountItem>>) {
        logRustCall("getBindInfo", "/passport/bind/getBindInfoByTicket")
        // This two-argument call resolves to a different function than this one-argument method,
        // so it does not recurse.
        scope.launch { getBindInfo(this@AccountSafetyRust, callback) }
    }

    fun requestUserRealNameInfo(callBack: HttpResultCallback<RealNameInfo>) {
        logRustCall("requestUserRealNameInfo", "/v3/realname/getDetail")
        // As with getBindInfo, the two-argument call is not this one-argument method, so there is
        // no recursion.
        scope.launch { requestUserRealNameInfo(this@AccountSafetyRust, callBack) }
    }

    /**
     * 直接调用 PassportFfi.sendChangeBindVerifyCodeApi
     */
    fun sendCodeForChangeBind(principal: String?, callback: Callback<Void>) {
        logRustCall("sendCodeForChangeBind", "/passport/bind/sendCodeForChangeBind")
        scope.launch {
            try {
                val result = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendCodeForChangeBind(CELL_NAME, principal.orEmpty(), it) }
                callback.onResult(result.code, null, result.msg)
            } catch (error: Throwable) {
                logRustError("sendCodeForChangeBind", errorMessage(error))
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }

    /**
     * 直接调用 PassportFfi.sendChangeBind2BindVerifyCodeApi
     */
    fun sendBindCodeForChangeBind(principal: String, callback: Callback<Void>) {
        logRustCall("sendBindCodeForChangeBind", "/passport/bind/sendBindCodeForChangeBind")
        scope.launch {
            try {
                // principal is non-null here and is passed unchanged, unlike the other
                // code-sending methods, which map null to an empty string.
                val result = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendBindCodeForChangeBind(CELL_NAME, principal, it) }
                callback.onResult(result.code, null, result.msg)
            } catch (error: Throwable) {
                logRustError("sendBindCodeForChangeBind", errorMessage(error))
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }

    /**
     * 直接调用 PassportFfi.verifyChangeBindVerifyCodeApi
     */
    fun verifyCodeForChangeBind(code: String, callback: Callback<Void>) {
        logRustCall("verifyCodeForChangeBind", "/passport/bind/verifyCodeForChangeBind")
        scope.launch {
            try {
                val result = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.verifyCodeForChangeBind(CELL_NAME, code, it) }
                callback.onResult(result.code, null, result.msg)
            } catch (error: Throwable) {
                logRustError("verifyCodeForChangeBind", errorMessage(error))
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }

    fun verifyChangeBindsmsCallback(callback: Callback<String>) {
        logRustCall("verifyChangeBindsmsCallback", "/passport/bind/verifyChangeBindSmsCallback")
        scope.launch {
            try {
                val result = suspendCoroutineUninterceptedOrReturn<VerifyChangeBindSmsCallbackResponseFFi> { PassportFfi.verifyChangeBindsmsCallback(it) }
                // The data slot carries failInfo from the response data. It is null when the
                // response has no data or no failInfo, whatever the code.
                callback.onResult(result.code, result.data?.failInfo, result.msg)
            } catch (error: Throwable) {
                logRustError("verifyChangeBindSmsCallback", errorMessage(error))
                callback.onResult(errorCode(error), null, errorMessage(error))
            }
        }
    }


    /**
     * 通知服务端登出（使用 logoutApi），失败时只记录日志
     */
    fun notifyServerLogout(callback: Callback<Void>?) {
        logRustCall("notifyServerLogout(logoutApi)", "/passport/login/logout")
        scope.launch {
            try {
                // The response is discarded, so a non-success code returned without an exception
                // is not logged. Only thrown errors reach the catch below.
                suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.logoutApi(it) }
            } catch (error: Throwable) {
                logRustError("logout", errorMessage(error))
            }
        }
    }

    companion object {
        private const val TAG = "AccountSafetyRust"

        /**
         * Passed as a fixed argument to each of the five code-sending and code-verifying FFI calls
         * above.
         */
        private const val CELL_NAME = "celln"
    }

    /**
     * Turns the three login outcomes into one resumption of a continuation: success resumes with
     * the map, and failure or cancel resume with a plain Exception. Only one of the three may be
     * invoked per instance, because resuming a continuation twice throws IllegalStateException.
     */
    private class PassportLoginCallback(
        private val continuation: CancellableContinuation<MutableMap<String, String>>,
    ) : LoginCallback {
        override fun onSuccess(map: MutableMap<String, String>) {
            continuation.resume(map)
        }

        override fun onFail(code: Int, msg: String?) {
            // Example: onFail(401, "expired") throws Exception("passportArgs.login onFail: code:
            // 401, msg: expired") at the await site. errorCode maps it to -1 because it is not a
            // Passport error, and errorMessage returns that text.
            continuation.resumeWithException(
                Exception("passportArgs.login onFail: code: $code, msg: $msg"),
            )
        }

        override fun onCancel() {
            continuation.resumeWithException(Exception("passportArgs.login Canceled"))
        }
    }

    private fun logRustCall(method: String, httpPath: String) {
        WBLogger.Logcat.tag(TAG).d("执行 Rust 方法: method: $method, httpPath: $httpPath")
    }

    private fun logRustError(method: String, errMsg: String?) {
        // errMsg may be null, and the logged text then shows "null".
        WBLogger.Logcat.tag(TAG).d("执行 Rust 方法发生异常: method: $method, errMsg: $errMsg")
    }

    /**
     * 优先取异常信息中的 httpCode，否则取错误码；非 Passport 异常返回 -1
     */
    private fun errorCode(error: Throwable): Int {
        return if (error is PassportCrdkException.Err) {
            // Example: if info holds "httpCode" mapped to "502", the callback gets 502 instead of
            // the Passport error code. The error code is used only when info is null, has no
            // "httpCode" key or holds a value that is not a number.
            error.info?.takeIf { it.containsKey("httpCode") }?.let { error.info?.get("httpCode")?.toIntOrNull() } ?: error.code.toInt()
        } else {
            -1
        }
    }

    /**
     * A Passport error gives its FFI msg. Any other throwable gives its message, which may be null
     * and then reaches callbacks as null.
     */
    private fun errorMessage(error: Throwable): String? {
        return if (error is PassportCrdkException.Err) {
            error.msg
        } else {
            error.message
        }
    }

    /**
     * Suspends until the login callback resumes the continuation, so a failed or cancelled login
     * surfaces as an exception thrown from this call rather than as a callback.
     */
    private suspend fun awaitLogin(args: LoginPassportArgs): MutableMap<String, String> =
        suspendCancellableCoroutine { continuation ->
            args.login(PassportLoginCallback(continuation))
        }

    /** Names the split bodies (UnbindTask, bindBody, GetBindInfo, ...) call these helpers by. */
    internal fun reportRustError(method: String, errMsg: String?) = logRustError(method, errMsg)

    /**
     * Same mapping as errorCode, including the httpCode override, for callers in the same module.
     */
    internal fun errorCodeOf(error: Throwable): Int = errorCode(error)

    internal fun errorMessageOf(error: Throwable): String? = errorMessage(error)

    /**
     * Lets other bodies await a login; a failed or cancelled login throws from here.
     */
    internal suspend fun loginSuspend(args: LoginPassportArgs): MutableMap<String, String> = awaitLogin(args)

    private suspend fun getAccountLogoutJumpUrlTask(callBack: HttpResultCallback<AccountLogoutJumpUrl>) {
        try {
            // This FFI call resumes with the URL object itself, not a response with a code, so
            // success is wrapped below with code 0 and an empty message.
            val result = suspendCoroutineUninterceptedOrReturn<AccountLogoutJumpUrl> { PersonalApiFfi.getAccountLogoutJumpurl(it) }
            // The continuation is not intercepted, so the resume may run on another thread; the
            // callback is therefore moved back to the main thread explicitly.
            withContext(Dispatchers.Main) {
                callBack.onNext(HttpResult.create(0, "", result))
            }
        } catch (t: Throwable) {
            reportRustError("getAccountLogoutJumpurl", t.message)
            withContext(Dispatchers.Main) {
                // A Personal FFI error goes through onNext with its own code and message and no
                // data, and any other throwable goes to onError. errorCode is not used here
                // because it only maps Passport errors and would give -1.
                if (t is PersonalCrdkException.Err) {
                    callBack.onNext(HttpResult.create(t.code, t.msg, null))
                } else {
                    callBack.onError(t)
                }
            }
        }
    }

    private suspend fun getAssistantConfTask(callBack: HttpResultCallback<CancelBindAssistantConfDataFFi>) {
        try {
            val result = suspendCoroutineUninterceptedOrReturn<CancelBindAssistantConfResponseFFi> { PassportFfi.cancelBindAssistantConf(it) }
            withContext(Dispatchers.Main) {
                // Code, message and data are passed through unchanged, so a non-success code still
                // arrives through onNext and the receiver has to check it.
                callBack.onNext(HttpResult.create(result.code, result.msg, result.data))
            }
        } catch (t: Throwable) {
            reportRustError("getAssistantConf", t.message)
            withContext(Dispatchers.Main) {
                // Every thrown error, a PassportCrdkException included, goes to onError without
                // the httpCode mapping that the Callback-based methods apply.
                callBack.onError(t)
            }
        }
    }

    internal suspend fun getBindInfoSuccess(callback: Callback<List<AccountItem>>, resp: PassportGetBindInfoByTicketResponseFFi, dataList: List<AccountItem>?) {
        // dataList may be null and is forwarded as it is, together with the response's own code
        // and message.
        callback.onResult(resp.code, dataList, resp.msg)
    }

    private suspend fun getBindInfoFailure(callback: Callback<List<AccountItem>>, t: Throwable) {
        // Uses the same mapping as the public methods, so an httpCode in the error info replaces
        // the Passport code; the data is null on this path.
        callback.onResult(errorCodeOf(t), null , errorMessageOf(t))
    }
}
