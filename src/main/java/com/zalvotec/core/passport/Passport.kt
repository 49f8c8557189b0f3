/*
 * A single entry point for login, binding and platform queries, which forwards each call to the
 * PassportService held in impl. impl starts as the PassportServiceImpl in javaImpl. initPassport
 * replaces it with a PassportRust, but only when PublickFfi reports Rust version 1. Calls made
 * before initPassport therefore always reach the Java service. setServer, setUserToken and the
 * init step always target javaImpl, while loginLegacy and logout go straight to PassportFfi.
 */
package com.zalvotec.core.passport

import com.google.gson.JsonElement
import com.zalvotec.core.passport.rust.PassportRust
import com.zalvotec.dcs.DcsScene
import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.sdk.uniffi.passport.LoginLegacy
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.publick.PublickFfi
import unnamed.DcsLogHelper
import unnamed.HttpResultCallback
import unnamed.PassportServiceImpl
import unnamed.PassportService
import unnamed.RequestConfig
import unnamed.PassportTicketResult

object Passport {
    const val TAG = "Passport"

    /**
     * Created along with the object. It stays the target of setServer, setUserToken and init even
     * after impl switches to Rust.
     */
    private val javaImpl = PassportServiceImpl()

    @JvmStatic
    fun setServer(server: RequestConfig) {
        javaImpl.setServiceListener(server)
    }

    /**
     * Rust Passport 版本，为 1 时使用 Rust 实现
     */
    private val rustPassport by lazy {
        // Queried once on first access, so later calls to isRustEnabled() reuse this value.
        PublickFfi.rustPassport()
    }

    fun getRustVersion() = rustPassport

    @JvmStatic
    fun isRustEnabled(): Boolean = getRustVersion() == 1

    /**
     * Reassigned only by initPassport. Each call made while the version is 1 builds a fresh
     * PassportRust.
     */
    @JvmStatic
    private var impl: PassportService = javaImpl

    @JvmStatic
    fun getLoginPage(callback: Callback<LoginPageDataFFi>) {
        impl.getLoginPageData(callback)
    }

    @JvmStatic
    fun getApiData(apiCallback: HttpResultCallback<String>) {
        impl.getCountryCode(apiCallback)
    }

    @JvmStatic
    fun initPassport(appId: String, token: String) {
        javaImpl.init(appId, token)

        // Runs after javaImpl.init, so the Java service gets appId and token on both paths.
        if (isRustEnabled()) {
            impl = PassportRust()
        }

        // Records which implementation is active; the repeated check reads the same cached
        // version.
        DcsLogHelper.errorScene(
            DcsScene.Default,
            TAG,
            "使用 ${if (isRustEnabled()) "Rust" else "Java"} Passport",
            TAG,
            TAG
        )
    }

    /**
     * 用户登录
     *
     * @param passportArgs      登录参数
     * @param params            历史登录类型信息
     * @param callback          结果回调
     */
    @JvmStatic
    fun login(
        passportArgs: PassportArgs,
        params: Map<String, String?>,
        callback: Callback<LoginOrRegisterResponse>
    ) {
        impl.loginWithParams(passportArgs, params, callback)
    }

    @JvmStatic
    fun queryBindStatus(type:Int, callback: HttpResultCallback<JsonElement?>) {
        impl.queryJsonAsync(type, callback)
    }

    @JvmStatic
    fun checkBind(type:Int, callback: HttpResultCallback<JsonElement?>) {
        impl.queryJson(type, callback)
    }

    @JvmStatic
    fun loginLegacy(account: String?, password: String?) {
        // Both values must be non-null and non-blank. For example, an account of "  " skips the
        // call silently.
        if (!account.isNullOrBlank() && !password.isNullOrBlank()) {
            PassportFfi.loginOfLegacy(LoginLegacy(account, password))
        }
    }

    @JvmStatic
    fun logout() {
        // Goes directly to the FFI, so it behaves the same whether impl is Java or Rust.
        PassportFfi.logout()
    }

    @JvmStatic
    fun bindPlatform(platformId: String, code: String?, callback: Callback<Void>) {
        // Forwards to impl.updatePassword. sendBindSmsCode and sendVerifyCode reach this same call
        // with their arguments in the same order.
        impl.updatePassword(platformId, code, callback)
    }

    @JvmStatic
    fun unbindPlatform(platformId: String, callback: Callback<Void>) {
        // sendSmsCode routes here too, so it also ends in impl.sendVerifyCode.
        impl.sendVerifyCode(platformId, callback)
    }

    // 登录验证码：同 unbindPlatform
    @JvmStatic
    fun sendSmsCode(principal: String, callback: Callback<Void>) = unbindPlatform(principal, callback)

    // 绑定验证码：同 bindPlatform
    @JvmStatic
    fun sendBindSmsCode(principal: String, extra: String?, callback: Callback<Void>) = bindPlatform(principal, extra, callback)

    @JvmStatic
    fun sendVerifyCode(principal: String, extra: String?, callback: Callback<Void>) = bindPlatform(principal, extra, callback)

    @JvmStatic
    fun rebindPlatform(platformId: String, code: String?, callback: Callback<Void>) {
        impl.resetPassword(platformId, code, callback)
    }

    @JvmStatic
    fun setUserToken(token: String?) {
        // Only the Java service receives the token; a PassportRust already installed in impl is
        // not updated here.
        javaImpl.setToken(token)
    }

    @JvmStatic
    fun getPlatformStatus(
        code: String?,
        callback: Callback<Int>
    ) {
        // code may be null and is passed through unchanged to impl.getStatus.
        impl.getStatus(code, callback)
    }
    /**
     * 查询账号是否存在
     *
     * @param account   账号
     * @param callback  回调
     */
    @JvmStatic
    fun getPlatformInfo(account: String?, callback: Callback<PassportTicketResult>) {
        impl.checkAccount(account, callback)
    }
}
