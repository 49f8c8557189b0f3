/*
 * Mutable record of text, a rose count, image and colour strings and a HeadDress list, with every
 * field but roseCount nullable; @Keep stops shrinking tools removing or renaming it.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
data class Protect(
    var uid: kotlin.String?, 
    var roseText: kotlin.String?, 
    var roseCount: kotlin.Int, 
    var iconImg: kotlin.String?, 
    var textBgColor: kotlin.String?, 
    var bgImg: kotlin.String?, 
    var roseBgImg: kotlin.String?, 
    var headDressList: List<HeadDress>?, 
    var dynamicRelationIcon: kotlin.String?
) {
    companion object
}
