/*
 * Holds seven mutable Int fields as a data class, with @Keep preventing removal by code shrinkers.
 */
package com.zalvotec.sdk.uniffi.publick

import androidx.annotation.Keep

@Keep
data class RLogin (
    var bindInterval: kotlin.Int, 
    var bindFrequency: kotlin.Int, 
    var bind: kotlin.Int, 
    var fl: kotlin.Int, 
    var bindS: kotlin.Int, 
    var fb: kotlin.Int, 
    var nl: kotlin.Int
)
{
    
    
    companion object
    
}
