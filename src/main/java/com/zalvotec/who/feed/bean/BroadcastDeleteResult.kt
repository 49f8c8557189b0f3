/*
 * Delete response read through bizResultCode.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BroadcastDeleteResult(
    val bizResultCode: Int = 0,
    val msg: String?,
    val confirmDialogInfo: BroadConfirmDialogInfo?,
) : Serializable {
    fun isNeedConfirm(): Boolean {
        // Code 101 asks for confirmation and 0 means success; any other code matches neither
        // check.
        return this.bizResultCode == 101
    }

    fun isSuccess(): Boolean {
        return this.bizResultCode == 0
    }
}
