/*
 * Bundles the guide data for a private chat, and its helpers scan items by integer type, treating
 * a null list as empty.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only addFriendSourceMsg has no default, so callers must pass it; userInfo is var and can be
 * replaced later.
 */
@Keep
data class PrivateChatGuideBean(var userInfo: PrivateChatGuideUser? = null,
                                val items: List<PrivateChatGuideItem>? = null,
                                val fallbackTexts: String? = "",
                                val officialInfo: PrivateChatGuideOfficial? = null,
                                val quickChat: QuickChat? = null,
                                val addFriendSourceMsg: String?) : Serializable {

    /**
     * Stops at the first item with type 3; a null list gives false.
     */
    fun hasPhotos(): Boolean {
        return items?.any { it.type == 3 } ?: false
    }

    /**
     * Counts items with type 2, giving 0 for a null list.
     */
    fun itemGameCount(): Int {
        return items?.count { it.type == 2 } ?: 0
    }

    fun itemTextCount(): Int {
        return items?.count { it.type == 1 } ?: 0
    }
}
