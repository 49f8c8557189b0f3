/*
 * Temporary chat guide message whose raw items are decoded on demand by parseData into a
 * random-message bean and a user info card.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.GsonHolder

@Keep
data class TempChatGuideMsgBean(
    val bizId: Int,
    val list: List<ChatGuideItem>?
) : Serializable {

    /**
     * Stays null until parseData meets a "g_100" item.
     */
    var randomMsgBean: ChatGuideRandomMsgBean? = null
        private set

    var userInfoCard: DaziUserInfoCard? = null
        private set

    /**
     * Set only after a non-empty list is parsed, so later parseData calls return early and keep
     * the first results.
     */
    private var listParsed: Boolean = false

    fun parseData() {
        val items = list
        if (items.isNullOrEmpty()) {
            return
        }

        if (listParsed) {
            return
        }

        // Items with unknown types are skipped; if a type repeats, the last item of that type
        // wins.
        items.forEach {
            when (it.type) {
                "g_100" -> {
                    randomMsgBean = GsonHolder.getGson().fromJson(
                        it.body,
                        ChatGuideRandomMsgBean::class.java
                    )
                }
                "g_101" -> {
                    userInfoCard = GsonHolder.getGson().fromJson(
                        it.body,
                        DaziUserInfoCard::class.java
                    )
                }
            }
        }

        listParsed = true
    }

}
