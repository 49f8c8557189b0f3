/*
 * Lazily created singleton that holds the private chat's header cards in memory, without caching.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * 无缓存的全局临时持有
 */
@Keep
class PrivateChatHeaderWrapper private constructor() : ChatHeaderWrapper() {

    var randomMsgCard: ChatGuideRandomMsgBean? = null
    var userInfoCard: PrivateChatGuideBean? = null

    override fun isEmpty(): Boolean =
        userInfoCard == null && randomMsgCard == null

    /**
     * Clears both cards, so isEmpty returns true afterwards.
     */
    override fun release() {
        userInfoCard = null
        randomMsgCard = null
    }

    companion object {

        /**
         * Kotlin lazy is synchronized by default, so all threads share one instance.
         */
        private val _instance: PrivateChatHeaderWrapper by lazy { PrivateChatHeaderWrapper() }

        @JvmStatic
        val instance: PrivateChatHeaderWrapper
            get() = _instance

    }
}
