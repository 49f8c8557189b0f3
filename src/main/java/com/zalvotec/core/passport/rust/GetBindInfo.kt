/*
 * Fetches bind info through the FFI, flattens bound and unbound accounts into one list and hands
 * it, with the raw response, to the success handler on the main thread; any failure is reported
 * and turned into an error callback, also on the main thread.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportGetBindInfoByTicketResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountItem
import unnamed.toAccountItem
import unnamed.toUnbindAccountItem

/**
 * `getBindInfo` 实现: 通过 Rust FFI 拉取绑定信息, 合并已绑定与未绑定列表后在主线程回调.
 * 失败时上报错误, 并在主线程以错误码和错误信息回调.
 */
internal suspend fun getBindInfo(
    rust: AccountSafetyRust,
    callback: Callback<List<AccountItem>>
) {
    try {
        // The FFI call receives this continuation directly and either returns the response at once
        // or resumes the coroutine later.
        val ffi: PassportGetBindInfoByTicketResponseFFi =
            suspendCoroutineUninterceptedOrReturn { PassportFfi.getBindInfoByTicket(it) }
        val items = mutableListOf<AccountItem>()
        val data = ffi.data
        // Null data still reaches the success path, with an empty list.
        if (data != null) {
            val bindList = data.bindInfoList?.map { it.toAccountItem() }
                ?: emptyList()
            items.addAll(bindList)
            // Unbound entries follow all bound ones; a null list adds nothing.
            val unbindList = data.userUnBindList
                ?.map { it.toUnbindAccountItem() } ?: emptyList()
            items.addAll(unbindList)
        }
        withContext(Dispatchers.Main) {
            rust.getBindInfoSuccess(callback, ffi, items)
        }
    } catch (e: Throwable) {
        rust.reportRustError("getBindInfo", e.message)
        withContext(Dispatchers.Main) {
            callback.onResult(
                rust.errorCodeOf(e), null,
                rust.errorMessageOf(e)
            )
        }
    }
}
