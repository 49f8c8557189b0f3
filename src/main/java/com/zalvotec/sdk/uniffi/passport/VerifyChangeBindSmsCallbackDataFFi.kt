package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * failInfo is set when the change-bind SMS check did not pass.
 */
@Keep
public data class VerifyChangeBindSmsCallbackDataFFi (
    var `failInfo`: kotlin.String?
) {
    public companion object
}
