package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.TicketExchangeResponseFFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UserInfo2

class PassportRust {
    // Calls the native passport API and hands the outcome to the callback on the main thread.
    private suspend fun sendVerifyCodeForLoginBody(
        platformId: String,
        extraString: String?,
        callback: Callback<Void>,
    ) {
        // Any failure from the native call or the response handling ends here, so the callback is
        // called exactly once, on the main thread, on either path.
        try {
            PassportFfi.sendCodeForLogin(
                platform = platformId,
                sendCodeExtraString = extraString.orEmpty(),
            ).let { resp ->
                withContext(Dispatchers.Main) {
                    handleSendCodeResponse(callback, resp)
                }
            }
        } catch (e: Throwable) {
            // The error is reported before the callback runs, so it is logged even if the callback
            // throws.
            reportError(
                operation = "sendVerifyCodeForLogin",
                detail = e.message,
            )
            withContext(Dispatchers.Main) {
                callback.onResult(errorCode(e), null, errorMessage(e))
            }
        }
    }

    private suspend fun verifyTicketBody(ticket: String?, callback: Callback<Int>) {
        try {
            // A null ticket is sent as an empty string rather than skipping the native call.
            PassportFfi.verifyTicket(
                ticketId = "1",
                ticket = ticket.orEmpty(),
            ).let { resp ->
                withContext(Dispatchers.Main) {
                    // The value is null when the response carries no data; code and msg still pass
                    // through.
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
                callback.onResult(errorCode(e), null, errorMessage(e))
            }
        }
    }

    private fun webTicketExchangeSuccess(
        callback: Callback<UserInfo2>,
        resp: TicketExchangeResponseFFi,
        data: UserInfo2,
    ) {
        callback.onResult(resp.code, data, resp.msg)
    }

    /**
     * Same failure shape as the catch blocks: error code, null value, error message.
     */
    private fun webTicketExchangeFailure(callback: Callback<UserInfo2>, e: Throwable) {
        callback.onResult(errorCode(e), null, errorMessage(e))
    }
}
