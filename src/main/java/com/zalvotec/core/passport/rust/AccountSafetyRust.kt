package com.zalvotec.core.passport.rust

import com.zalvotec.feat.uniffi.personal.AccountLogoutJumpUrl
import com.zalvotec.feat.uniffi.personal.PersonalApiFfi
import com.zalvotec.feat.uniffi.personal.PersonalCrdkException
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportGetBindInfoByTicketResponseFFi
import com.zalvotec.passport.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountItem
import unnamed.ApiResult
import unnamed.HttpResultCallback2

/**
 * Suspending wrappers over FFI calls: each result or failure reaches the callback on the main
 * dispatcher, and every failure is passed to reportRustError first.
 */
class AccountSafetyRust {

    suspend fun getAccountLogoutJumpUrl(callBack: HttpResultCallback2<AccountLogoutJumpUrl>) {
        try {
            val result = PersonalApiFfi.getAccountLogoutJumpurl()
            withContext(Dispatchers.Main) {
                // Zero code and empty message mark success, since this call returns only the
                // payload.
                callBack.onNext(ApiResult.create(0, "", result))
            }
        } catch (t: Throwable) {
            reportRustError("getAccountLogoutJumpurl", t.message)
            withContext(Dispatchers.Main) {
                // A PersonalCrdkException.Err is delivered through onNext with its own code and
                // message and null data; any other throwable goes to onError.
                if (t is PersonalCrdkException.Err) {
                    callBack.onNext(ApiResult.create(t.code, t.msg, null))
                } else {
                    callBack.onError(t)
                }
            }
        }
    }

    suspend fun getAssistantConf(callBack: HttpResultCallback2<CancelBindAssistantConfDataFFi>) {
        try {
            val result = PassportFfi.cancelBindAssistantConf()
            withContext(Dispatchers.Main) {
                // Code, message and data are passed through unchanged, so a non-success code still
                // arrives via onNext.
                callBack.onNext(ApiResult.create(result.code, result.msg, result.data))
            }
        } catch (t: Throwable) {
            reportRustError("getAssistantConf", t.message)
            withContext(Dispatchers.Main) {
                callBack.onError(t)
            }
        }
    }

    private suspend fun getBindInfoSuccess(callback: Callback<List<AccountItem>>, resp: PassportGetBindInfoByTicketResponseFFi, dataList: List<AccountItem>?) {
        callback.onResult(resp.code, dataList, resp.msg)
    }

    private suspend fun getBindInfoFailure(callback: Callback<List<AccountItem>>, t: Throwable) {
        callback.onResult(errorCodeOf(t), null , errorMessageOf(t))
    }
}
