/*
 * Fetches a random user name from the native passport layer and hands the result or the thrown
 * error to an HttpResultCallback on the main dispatcher, reporting failures through PassportRust
 * first.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpResultCallback

internal class GetRandomUserNameJob(
    private val apiCallback: HttpResultCallback<String>,
    private val rust: PassportRust,
) {

    // Calls the native passport API and delivers the outcome on the main thread.
    suspend fun run() {
        try {
            val result = PassportFfi.getRandomUserName()
            withContext(Dispatchers.Main) {
                onRandomUserNameResult(apiCallback, result)
            }
        } catch (error: Throwable) {
            // Reporting runs on the calling dispatcher, before the hop to the main thread.
            PassportRust.reportError(rust, "getRandomUserName", error.message)
            withContext(Dispatchers.Main) {
                onRandomUserNameError(apiCallback, error)
            }
        }
    }
}
