package com.zalvotec.feat.uniffi.message

/**
 * One filter of the interaction message list as the native message API returns it (its
 * FfiConverterTypeInteractFilter reads type, text, icon in this order).
 */
data class InteractFilter(
    var type: Int,
    var text: String,
    var icon: String
) {
    companion object
}
