/*
 * Routes account-security operations to one of two backends: an AccountSafetyRust instance or a
 * PassportServiceImpl instance. The choice comes from a flag read once from UserPreferences. Each
 * backend is built lazily on first use, so a path that is never taken never builds its object.
 * Most public methods check shouldUseRust() and forward their arguments and callback unchanged.
 * The last five (logout jump URL, unbind assistant config, real-name info, phone check and
 * certificate binding) always call the Rust object. The operations return nothing and report only
 * through the callback they are given.
 */
package com.zalvotec.core.passport

import com.google.gson.JsonElement
import com.zalvotec.core.passport.rust.AccountSafetyRust
import com.zalvotec.feat.uniffi.personal.AccountLogoutJumpUrl
import com.zalvotec.feat.uniffi.personal.RealNameInfo
import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.passport.UnbindPassportArgs
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi
import unnamed.AccountItem
import unnamed.HttpResultCallback
import unnamed.PassportServiceImpl
import unnamed.UserPreferences

object AccountSafety {

    /**
     * Returns the cached flag. Because _useRust is lazy, a later change to the preference is not
     * seen while this object lives.
     */
    fun isRustEnabled(): Boolean {
        return _useRust
    }

    // 配置值为 1 时使用 Rust 实现
    private val _useRust by lazy {
        UserPreferences.getInstance().getInt("AccountSafety") == 1
    }

    /**
     * Same result as isRustEnabled(). Every routed method below calls this, so all of them follow
     * one flag value.
     */
    @JvmStatic
    fun shouldUseRust(): Boolean {
        return isRustEnabled()
    }

    // 手机号校验走 Rust 的 checkPhoneNumber（verifyPhone）时为 true
    @JvmStatic
    fun isVerifyEnabled(): Boolean = isRustEnabled()

    // 验证码绑定手机号：同 updatePassport
    @JvmStatic
    fun bindPhone(passportArgs: PassportArgs, callback: Callback<Void>) = updatePassport(passportArgs, callback)

    /**
     * Both accessors hand out the shared lazy instance, so callers get the same object on every
     * call.
     */
    fun getRustImpl(): AccountSafetyRust {
        return rustInstance
    }

    fun getJavaImpl(): PassportServiceImpl {
        return javaInstance
    }

    /**
     * Built on the first call to getRustImpl(), which also happens when a Rust-only method runs
     * with the flag off.
     */
    private val rustInstance: AccountSafetyRust by lazy {
        AccountSafetyRust()
    }

    private val javaInstance: PassportServiceImpl by lazy {
        PassportServiceImpl()
    }

    //发送更新凭证的安全码
    @JvmStatic
    fun getSecurityToken(callback: Callback<String>) {
        // The same callback object goes to whichever backend is chosen, so callers need not know
        // which path ran.
        if (shouldUseRust()) {
            getRustImpl().verifyChangeBindsmsCallback(callback)
        } else {
            getJavaImpl().getToken(callback)
        }
    }

    //重新绑定新凭证
    @JvmStatic
    fun rebindPassport(passportArgs: PassportArgs, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().verifyNewChangeBind(passportArgs, callback)
        } else {
            getJavaImpl().registerAccount(passportArgs, callback)
        }
    }

    //发送更新凭证的安全码
    @JvmStatic
    fun changeBind(principal: String, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().sendBindCodeForChangeBind(principal, callback)
        } else {
            getJavaImpl().verifySms(principal, callback)
        }
    }

    //校验更新凭证的安全码
    @JvmStatic
    fun verifyCode(code: String, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().verifyCodeForChangeBind(code, callback)
        } else {
            getJavaImpl().sendSms(code, callback)
        }
    }

    //重置密码
    @JvmStatic
    fun resetPassword(args: String?, callback: Callback<Void>) {
        // args may be null and is forwarded without a check to either backend.
        if (shouldUseRust()) {
            getRustImpl().sendCodeForChangeBind(args, callback)
        } else {
            getJavaImpl().verifyAccount(args, callback)
        }
    }

    //发送修改密码安全码
    @JvmStatic
    fun changePassword(args: String?, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().sendVerifyCodeForUnbind(args, callback)
        } else {
            getJavaImpl().checkPhone(args, callback)
        }
    }

    //修改密码
    @JvmStatic
    fun updatePassport(passportArgs: PassportArgs, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().bind(passportArgs, callback)
        } else {
            getJavaImpl().passwordLogin(passportArgs, callback)
        }
    }

    //绑定凭证->第三方注册 只需传递一次token
    @JvmStatic
    fun bindAccount(args: PassportArgs?, callback: Callback<Void>) {
        // args may be null here as well and is passed on unchanged.
        if (shouldUseRust()) {
            getRustImpl().bindStub(args, callback)
        } else {
            getJavaImpl().bindAccount(args, callback)
        }
    }

    //解绑凭证
    @JvmStatic
    fun unbindPassport(unbindPassportArgs: UnbindPassportArgs, callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().unbind(unbindPassportArgs, callback)
        } else {
            getJavaImpl().unbindPassport(unbindPassportArgs, callback)
        }
    }

    /**
     * Both backends take the same Callback<List<AccountItem>> type, so the list shape does not
     * depend on the flag.
     */
    @JvmStatic
    fun getAccountList(callback: Callback<List<AccountItem>>) {
        if (shouldUseRust()) {
            getRustImpl().getBindInfo(callback)
        } else {
            getJavaImpl().getAccountList(callback)
        }
    }

    @JvmStatic
    fun verifySafety(callback: Callback<Void>) {
        if (shouldUseRust()) {
            getRustImpl().verifyStub(callback)
        } else {
            getJavaImpl().refreshSession(callback)
        }
    }

    @JvmStatic
    fun cancelAccount(callback: Callback<Void>?) {
        // callback itself is nullable for this operation and is forwarded as given, including
        // null.
        if (shouldUseRust()) {
            getRustImpl().notifyServerLogout(callback)
        } else {
            getJavaImpl().logout(callback)
        }
    }

    /**
     * Ignores the flag: calls the Rust object even when shouldUseRust() is false, creating it on
     * demand.
     */
    @JvmStatic
    fun getLogoutJumpUrl(callback: HttpResultCallback<AccountLogoutJumpUrl>) {
        getRustImpl().getAccountLogoutJumpUrl(callback)
    }

    @JvmStatic
    fun getCancelBindConfig(callback: HttpResultCallback<CancelBindAssistantConfDataFFi>) {
        getRustImpl().getAssistantConf(callback)
    }

    @JvmStatic
    fun getRealNameInfo(callback: HttpResultCallback<RealNameInfo>) {
        getRustImpl().requestUserRealNameInfo(callback)
    }

    /**
     * The number and country code travel as separate strings, and the reply comes back as a raw
     * JsonElement for the caller to parse.
     */
    @JvmStatic
    fun verifyPhone(
        phoneNumber: String,
        countryCode: String,
        callBack: HttpResultCallback<JsonElement>
    ) {
        getRustImpl().checkPhoneNumber(phoneNumber, countryCode, callBack)
    }

    @JvmStatic
    fun verifyRealName(
        name: String,
        number: String,
        certificateType: Int,
        callBack: HttpResultCallback<JsonElement>
    ) {
        // Like verifyPhone, this has no flag check; name, number and certificateType reach
        // bindCertificate unchanged.
        getRustImpl().bindCertificate(name, number, certificateType, callBack)
    }
}
