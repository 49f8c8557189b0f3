package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.TicketExchangeResponseFFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UserInfo2

class PassportRust {

    private suspend fun webTicketExchange(hostname: String?, callback: Callback<UserInfo2>) {
        try {
            // A null hostname is passed to the FFI call as an empty string.
            val ffiResponse: TicketExchangeResponseFFi = PassportFfi.ticketExchangeHost(hostname ?: "")
            val userInfo = UserInfo2().apply {
                data = ffiResponse.data
            }
            // Both the success and error callbacks are delivered on the main dispatcher, so
            // callers may touch UI state directly.
            withContext(Dispatchers.Main) {
                notifyTicketExchange(callback, ffiResponse, userInfo)
            }
        } catch (e: Throwable) {
            reportError("webTicketExchange", e.message)
            withContext(Dispatchers.Main) {
                notifyTicketExchangeError(callback, e)
            }
        }
    }

}
