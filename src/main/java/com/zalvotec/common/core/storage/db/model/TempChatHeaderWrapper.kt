/*
 * Lazily created singleton that holds a temporary chat's header cards in memory until release
 * empties them.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * 临时会话消息Header封装
 */
@Keep
class TempChatHeaderWrapper private constructor() : ChatHeaderWrapper() {

    var randomMsgCard: ChatGuideRandomMsgBean? = null
    /**
     * Holds the same card type that TempChatGuideMsgBean produces, unlike the private wrapper's
     * guide bean.
     */
    var userInfoCard: DaziUserInfoCard? = null

    override fun isEmpty(): Boolean =
        userInfoCard == null && randomMsgCard == null

    override fun release() {
        userInfoCard = null
        randomMsgCard = null
    }

    companion object {

        /**
         * Created on first read of instance; the private constructor prevents any other copies.
         */
        private val _instance: TempChatHeaderWrapper by lazy { TempChatHeaderWrapper() }

        @JvmStatic
        val instance: TempChatHeaderWrapper
            get() = _instance

    }
}
