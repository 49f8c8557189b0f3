/*
 * Holds a status code, an optional message and optional data with the failure detail; either
 * optional field may be null.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Answer of verifyChangeBindsmsCallback.
 */
@Keep
public data class VerifyChangeBindSmsCallbackResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: VerifyChangeBindSmsCallbackDataFFi?
) {
    /**
     * Empty companion for extensions.
     */
    public companion object
}
