/*
 * Holds one emoji entry: both image URLs are required, while the id and last use time may be null.
 */
package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

@Keep
data class Emoji (
    var autoId: kotlin.Int?, 
    var imageUrl: kotlin.String, 
    var imageLargeUrl: kotlin.String, 
    var lastUseTime: kotlin.String?
) {
    companion object
}
