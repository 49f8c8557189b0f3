package com.zalvotec.sdk.uniffi.publick

import androidx.annotation.Keep

/**
 * Login help entry of the public config (the remote config's loginHelp: show flag and help page url).
 */
@Keep
data class RLoginHelp (
    var show: kotlin.Int, 
    var url: kotlin.String
)
{
    
    
    companion object
    
}
