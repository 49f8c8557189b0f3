/*
 * Mutable record of a voice signature's path, duration, description, syncSquare value and
 * forbidden state with its text.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
data class VoiceSignature (
    var voiceSignPath: String?,
    var voiceSignDuration: Int,
    var voiceSignDescr: String?,
    var syncSquare: Int,
    var isForbidden: Int,
    var forbiddenText: String?
)   {
    companion object{}
}
