/*
 * Carries a text message body and converts it into a MsgBodyText.
 */
package com.zalvotec.who.friend.bean

import com.google.gson.JsonElement
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo

/**
 * 文本body
 */
data class MsgBodyTextDTO(
    val message : String = "",
    // 需要@的用户信息
    val atUsersArray: JsonElement? = null,
    // 引用信息
    val quoteInfo: QuoteInfo
) {

    /**
     * A null atUsersArray becomes an empty string; otherwise its JSON text is stored.
     */
    fun convert(): MsgBodyText = MsgBodyText(0L, "", this.message,
        atUsersArray?.toString() ?: "",
        quoteInfo)
}
