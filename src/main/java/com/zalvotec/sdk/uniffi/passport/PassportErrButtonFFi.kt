/*
 * Label and jump link for one error button, both nullable.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class PassportErrButtonFFi(
    var buttonName: String?,   //按钮文案
    var jumpUrl: String?,    //按钮跳转链接
) {
    companion object
}
