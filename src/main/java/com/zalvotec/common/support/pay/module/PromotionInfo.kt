/*
 * Holds two optional promotion strings; isEmpty is true only when both are null or zero-length, so
 * one non-empty value makes the whole object non-empty.
 */
package com.zalvotec.common.support.pay.module

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class PromotionInfo(val promotionInfo: String?, val sendBackInfo : String?){
    fun isEmpty() : Boolean{
        return TextUtils.isEmpty(promotionInfo) && TextUtils.isEmpty(sendBackInfo)
    }
}
