/*
 * Mutable data class that holds a group's name and its top and notify flags.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimGroupInfo (
    var `name`: kotlin.String
    , 
    var `top`: kotlin.Boolean
    , 
    var `notify`: kotlin.Boolean
) {
    companion object
}
