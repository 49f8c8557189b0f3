/*
 * Implements PassportService by forwarding some of its calls to the native PassportFfi bindings,
 * each on a shared IO coroutine scope. A typical call logs the method and HTTP path, launches a
 * coroutine, and suspends on the matching PassportFfi function, which receives the continuation.
 * It then switches to the main dispatcher to hand code, data and message to the caller's Callback
 * or HttpResultCallback. A failure is caught, logged through reportError, and turned into a code
 * and message by the extractErrorCode and extractErrorMessage extensions. These are internal, so
 * LoginOrRegisterJob, which receives this instance for login-or-register work, can use them too.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.core.passport.LoginOrRegisterResponse
import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.passport.UnbindPassportArgs
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.uniffi.passport.GetRandomUserNameResponseFFi
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi
import com.zalvotec.sdk.uniffi.passport.LoginPageResponseFFi
import com.zalvotec.sdk.uniffi.passport.PassportCrdkException
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import com.zalvotec.sdk.uniffi.passport.TicketExchangeResponseFFi
import com.zalvotec.sdk.uniffi.passport.VerifyTicketResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountItem
import unnamed.AppEnvConfig
import com.zalvotec.sdk.http.response.HttpResult
import unnamed.HttpResultCallback
import unnamed.PassportService
import unnamed.RequestConfig
import unnamed.AppToastUtil
import unnamed.PassportTicketResult

/**
 * Passport Rust 实现
 */
class PassportRust : PassportService {

    /**
     * Every request launched here runs on this scope; SupervisorJob keeps one failed child from
     * cancelling the scope and the requests running beside it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun init(appId: String, token: String) {
    }

    override fun setServiceListener(server: RequestConfig) {
    }

    override fun refreshSession(callback: Callback<Void>) {
    }

    override fun logout(callback: Callback<Void>?) {
        // The logout result is discarded here, and a failure only reaches reportError.
        logCall("notifyServerLogout(logoutApi)", "/passport/login/logout")
        scope.launch {
            // runCatching captures any throwable from the native call, so a
            // PassportCrdkException.Err is logged with its msg field through extractErrorMessage.
            runCatching { suspendCoroutineUninterceptedOrReturn { PassportFfi.logoutApi(it) } }.onFailure { e ->
                reportError("logout", e.extractErrorMessage())
            }
        }
    }

    override fun getLoginPageData(callback: Callback<LoginPageDataFFi>) {
        logCall("getLoginPage", "/v3/user/loginPage")
        scope.launch {
            try {
                // The lambda's return value decides the outcome: COROUTINE_SUSPENDED makes the
                // coroutine wait until the FFI side resumes the continuation, and any other value
                // is taken as the result right away.
                val data = suspendCoroutineUninterceptedOrReturn<LoginPageResponseFFi> { PassportFfi.getLoginPage(it) }
                // Results are delivered on the main dispatcher, and code, data and msg pass
                // through unchanged.
                withContext(Dispatchers.Main) { callback.onResult(data.code, data.data, data.msg) }
            } catch (e: Throwable) {
                // The log uses e.message while the callback gets extractErrorMessage, so for a
                // PassportCrdkException.Err the logged text and the delivered message can differ.
                reportError("getLoginPage", e.message)
                withContext(Dispatchers.Main) {
                    // The error path passes null data; the code comes from extractErrorCode, for
                    // example -1 for any throwable that is not a PassportCrdkException.Err.
                    callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
                }
            }
        }
    }

    override fun getAccountList(callback: Callback<List<AccountItem>>) {
    }

    override fun checkPhone(phone: String?, callback: Callback<Void>) {
    }

    override fun getCountryCode(apiCallback: HttpResultCallback<String>) {
        // The logged names and path describe the random user name request that this override
        // performs.
        logCall("getRandomUserName", "/v3/user/getRandomUserName")
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<GetRandomUserNameResponseFFi> { PassportFfi.getRandomUserName(it) }
                withContext(Dispatchers.Main) {
                    // The response is wrapped with HttpResult.create in code, msg, data order; on
                    // failure onError receives the raw throwable rather than a mapped code.
                    apiCallback.onNext(HttpResult.create(resp.code, resp.msg, resp.data))
                }
            } catch (e: Throwable) {
                reportError("getRandomUserName", e.message)
                withContext(Dispatchers.Main) { apiCallback.onError(e) }
            }
        }
    }

    override fun resetPassword(
        platformId: String,
        reset_token: String?,
        callback: Callback<Void>
    ) {
        logCall("sendVerifyCodeForLogin", "/passport/login/sendVCodeForLogin")
        scope.launch {
            try {
                // A null reset_token is sent as an empty string, and sendVerifyCode reaches this
                // same call by passing an empty string explicitly.
                val rs = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendCodeForLogin(platformId, reset_token.orEmpty(), it) }
                // The simple response has no payload to forward, so the callback's data is null on
                // success as well.
                withContext(Dispatchers.Main) { callback.onResult(rs.code, null, rs.msg) }
            } catch (e: Throwable) {
                reportError("sendVerifyCodeForLogin", e.message)
                withContext(Dispatchers.Main) {
                    callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
                }
            }
        }
    }

    override fun updatePassword(
        platformId: String,
        extra: String?,
        callback: Callback<Void>
    ) {
        logCall("sendVerifyCodeForBind", "/passport/bind/sendVCodeForBind")
        scope.launch {
            try {
                // CELL_NAME is passed as the second FFI argument, between platformId and extra,
                // and a null extra becomes an empty string.
                val rs = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.sendCodeForBind(platformId, CELL_NAME, extra.orEmpty(), it) }
                withContext(Dispatchers.Main) { callback.onResult(rs.code, null, rs.msg) }
            } catch (e: Throwable) {
                reportError("sendVerifyCodeForBind", e.message)
                withContext(Dispatchers.Main) {
                    callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
                }
            }
        }
    }

    override fun checkAccount(accountId: String?, callback: Callback<PassportTicketResult>) {
        logCall("webTicketExchange", "/passport/ticket/exchange")
        scope.launch {
            try {
                // A null accountId is sent to ticketExchangeHost as an empty string.
                val data = suspendCoroutineUninterceptedOrReturn<TicketExchangeResponseFFi> { PassportFfi.ticketExchangeHost(accountId.orEmpty(), it) }
                // A PassportTicketResult is built only when data.data is non-null, with its ticket
                // set to that value; otherwise the callback gets null data with the response code
                // and message.
                withContext(Dispatchers.Main) { callback.onResult(data.code, data.data?.let { PassportTicketResult().apply { ticket = it } }, data.msg) }
            } catch (e: Throwable) {
                // Unlike most catch blocks here, this one logs extractErrorMessage, so a
                // PassportCrdkException.Err is logged with its msg field rather than message.
                reportError("webTicketExchange", e.extractErrorMessage())
                withContext(Dispatchers.Main) {
                    callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
                }
            }
        }
    }

    override fun verifySms(code: String, callback: Callback<Void>) {
    }

    override fun sendSms(principal: String, callback: Callback<Void>) {
    }

    override fun sendVerifyCode(platformId: String, callback: Callback<Void>) {
        // Delegates to resetPassword with an empty token, so it logs and calls sendCodeForLogin
        // exactly as that method does.
        resetPassword(platformId, "", callback)
    }

    override fun queryJsonAsync(type: Int, callback: HttpResultCallback<JsonElement>) {
        logCall("loginPhoneAuthSendSms", "/v3/api/safety/defend/start")
        scope.launch {
            try {
                // Whatever the type argument, the call goes to safetyDefendStart.
                val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.safetyDefendStart(it) }
                withContext(Dispatchers.Main) {
                    // Only code and msg are forwarded; the JsonElement data is null because the
                    // simple response has no payload to carry.
                    callback.onNext(HttpResult.create<JsonElement>(resp.code, resp.msg, null))
                }
            } catch (e: Throwable) {
                reportError("loginPhoneAuthSendSms", e.message)
                withContext(Dispatchers.Main) { callback.onError(e) }
            }
        }
    }

    override fun queryJson(type: Int, callback: HttpResultCallback<JsonElement>) {
        logCall("loginPhoneAuthCheck", "/v3/api/safety/defend/check")
        scope.launch {
            try {
                // Same flow as queryJsonAsync but targets safetyDefendCheck; type does not change
                // which call is made.
                val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.safetyDefendCheck(it) }
                withContext(Dispatchers.Main) {
                    callback.onNext(HttpResult.create<JsonElement>(resp.code, resp.msg, null))
                }
            } catch (e: Throwable) {
                reportError("loginPhoneAuthCheck", e.message)
                withContext(Dispatchers.Main) { callback.onError(e) }
            }
        }
    }

    override fun passwordLogin(passportArgs: PassportArgs, callback: Callback<Void>) {
    }

    override fun loginWithParams(
        passportArgs: PassportArgs,
        params: Map<String, String>,
        callback: Callback<LoginOrRegisterResponse>
    ) {
        // The first argument controls whether the toast is shown, so it only appears when
        // AppEnvConfig.isBeta is true.
        AppToastUtil.showDebugToast(AppEnvConfig.isBeta, "Rust Passport")
        logCall("loginOrRegister", "/v3/passport/login/loginOrRegister")
        // Returns at once; LoginOrRegisterJob receives the arguments, the callback and this
        // instance, and its run method executes inside the launched coroutine.
        scope.launch { LoginOrRegisterJob(passportArgs, params, callback, this@PassportRust).run() }
    }

    override fun registerAccount(
        args: PassportArgs,
        callback: Callback<Void>
    ) {
    }

    override fun verifyAccount(
        args: String?,
        callback: Callback<Void>
    ) {
    }

    override fun getStatus(args: String?, callback: Callback<Int>) {
        logCall("verifyTicket", "/passport/ticket/verifyTicket")
        scope.launch {
            try {
                // The first FFI argument is the fixed string "1" and a null ticket becomes an
                // empty string; the callback's Int is resp.data?.result, which is null when the
                // response has no data.
                val resp = suspendCoroutineUninterceptedOrReturn<VerifyTicketResponseFFi> { PassportFfi.verifyTicket("1", args.orEmpty(), it) }
                withContext(Dispatchers.Main) { callback.onResult(resp.code, resp.data?.result, resp.msg) }
            } catch (e: Throwable) {
                reportError("verifyTicket", e.message)
                withContext(Dispatchers.Main) {
                    callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
                }
            }
        }
    }

    override fun bindAccount(passportArgs: PassportArgs?, callback: Callback<Void>) {
    }

    override fun unbindPassport(unbindPassportArgs: UnbindPassportArgs, callback: Callback<Void>) {
    }

    override fun getToken(callback: Callback<String>) {
    }

    override fun setToken(token: String?) {
    }

    /**
     * Runs on the caller's thread before any coroutine launches, writing a debug Logcat entry
     * under TAG that pairs the native method with its HTTP path.
     */
    private fun logCall(method: String, httpPath: String) {
        WBLogger.Logcat.tag(TAG).d("执行 Rust 方法: method: $method, httpPath: $httpPath")
    }

    /**
     * Internal so other code in the module can report through it; it writes at debug level under a
     * literal tag equal to TAG.
     */
    internal fun reportError(method: String, errMsg: String?) {
        WBLogger.Logcat.tag("PassportRust").d("执行 Rust 方法发生异常: method: $method, errMsg: $errMsg")
    }

    // 优先使用 info 中的 httpCode，其次使用错误码
    internal fun Throwable.extractErrorCode(): Int {
        // Any throwable other than PassportCrdkException.Err maps to -1.
        return when (this) {
            is PassportCrdkException.Err -> if (info?.containsKey("httpCode") == true) {
                // The httpCode entry wins over the error code when present; if it cannot be read
                // as an Int (toIntOrNull returns null), it falls back to code, e.g. httpCode "401"
                // gives 401, while a null value gives code.
                info?.get("httpCode")?.toIntOrNull() ?: code
            } else {
                // When info is null or has no httpCode key, the error's own code is used as is.
                code
            }

            else -> -1
        }
    }

    /**
     * Returns msg for a PassportCrdkException.Err and Throwable.message otherwise, which may be
     * null; callers pass it straight through as the callback's message.
     */
    internal fun Throwable.extractErrorMessage(): String? {
        return when (this) {
            is PassportCrdkException.Err -> msg
            else -> message
        }
    }

    // Calls the native passport API and hands the outcome to the callback on the main thread.
    private suspend fun sendVerifyCodeForLoginBody(
        platformId: String,
        extraString: String?,
        callback: Callback<Void>,
    ) {
        // Same request and error mapping as the coroutine body in resetPassword, written as a
        // suspend function so code already inside a coroutine can run it without launching.
        try {
            suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> {
                PassportFfi.sendCodeForLogin(platformId, extraString.orEmpty(), it)
            }.let { resp ->
                withContext(Dispatchers.Main) {
                    callback.onResult(resp.code, null, resp.msg)
                }
            }
        } catch (e: Throwable) {
            reportError(
                method = "sendVerifyCodeForLogin",
                errMsg = e.message,
            )
            withContext(Dispatchers.Main) {
                callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
            }
        }
    }

    private suspend fun verifyTicketBody(ticket: String?, callback: Callback<Int>) {
        try {
            suspendCoroutineUninterceptedOrReturn<VerifyTicketResponseFFi> {
                // Same request as getStatus: the fixed "1" as first argument and a null ticket
                // sent as an empty string.
                PassportFfi.verifyTicket("1", ticket.orEmpty(), it)
            }.let { resp ->
                withContext(Dispatchers.Main) {
                    callback.onResult(
                        resp.code,
                        resp.data?.result,
                        resp.msg,
                    )
                }
            }
        } catch (e: Throwable) {
            reportError("verifyTicket", e.message)
            withContext(Dispatchers.Main) {
                callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
            }
        }
    }

    private fun webTicketExchangeSuccess(
        callback: Callback<PassportTicketResult>,
        resp: TicketExchangeResponseFFi,
        data: PassportTicketResult,
    ) {
        // Passes the caller-built data with the response's code and msg; there is no thread
        // switch, so the caller chooses the dispatcher.
        callback.onResult(resp.code, data, resp.msg)
    }

    private fun webTicketExchangeFailure(callback: Callback<PassportTicketResult>, e: Throwable) {
        // Same mapping as the inline catch blocks, with null data and no thread switch.
        callback.onResult(e.extractErrorCode(), null, e.extractErrorMessage())
    }

    companion object {
        private const val TAG = "PassportRust"
        /**
         * Constant second argument that updatePassword passes to sendCodeForBind.
         */
        private const val CELL_NAME = "celln"
    }
}
