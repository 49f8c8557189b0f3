/*
 * Pairs an array of LoginResult, empty by default, with nullable FFI user info, and overrides the
 * generated equality to compare array contents.
 */
package com.zalvotec.core.passport

import androidx.annotation.Keep

import com.zalvotec.sdk.uniffi.passport.GetUserInfoResponseFFi

import unnamed.LoginResult

@Keep
data class LoginOrRegisterResponse(
    val loginBeans: Array<LoginResult> = arrayOf(),
    val userInfoResponse: GetUserInfoResponseFFi?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginOrRegisterResponse

        // Compares by content, not reference, so distinct arrays holding equal results still
        // match.
        if (!loginBeans.contentEquals(other.loginBeans)) return false
        if (userInfoResponse != other.userInfoResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loginBeans.contentHashCode()
        result = 31 * result + (userInfoResponse?.hashCode() ?: 0)
        return result
    }
}
