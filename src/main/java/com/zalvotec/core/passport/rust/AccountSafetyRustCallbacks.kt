/*
 * Bridges account-safety rebinding steps to the Passport FFI and delivers each outcome to a
 * Callback on the main dispatcher. The first two functions call the FFI themselves, and on any
 * Throwable they report it through AccountSafetyRust and then send its error code and message. The
 * last two only forward a result or error obtained elsewhere. Every path passes null as data.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifyChangeBindsmsCallback(
    rust: AccountSafetyRust,
    callback: Callback<String?>
) {
    // The FFI call runs on the caller's dispatcher, and only the callback delivery switches to
    // Main.
    try {
        val resp = PassportFfi.verifyChangeBindsmsCallback()
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (e: Throwable) {
        rust.reportRustError("verifyChangeBindSms", e.message)
        withContext(Dispatchers.Main) {
            callback.onResult(rust.errorCodeOf(e), null, rust.errorMessageOf(e))
        }
    }
}

internal suspend fun verifyCodeForChangeBind(
    rust: AccountSafetyRust,
    code: String,
    callback: Callback<Void?>
) {
    try {
        // The first argument is a fixed value, so only the user's code changes between calls.
        val resp = PassportFfi.verifyCodeForChangeBind("celln", code)
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (e: Throwable) {
        rust.reportRustError("verifyCodeForChangeBind", e.message)
        withContext(Dispatchers.Main) {
            callback.onResult(rust.errorCodeOf(e), null, rust.errorMessageOf(e))
        }
    }
}

/**
 * The caller has already made the FFI request, and this passes its code and message through
 * unchanged.
 */
internal suspend fun verifyNewChangeBindSuccess(
    callback: Callback<Void?>,
    resp: PassportSimpleResponseFFi
) {
    withContext(Dispatchers.Main) {
        callback.onResult(resp.code, null, resp.msg)
    }
}

/**
 * Unlike the catch blocks above, this does not call reportRustError.
 */
internal suspend fun verifyNewChangeBindFailure(
    rust: AccountSafetyRust,
    callback: Callback<Void?>,
    e: Throwable
) {
    withContext(Dispatchers.Main) {
        callback.onResult(rust.errorCodeOf(e), null, rust.errorMessageOf(e))
    }
}
