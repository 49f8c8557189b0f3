/*
 * Pairs a uid with a flag for whether chatting occurred.
 */
package com.zalvotec.common.core.storage.db.event

data class HasChattedEvent(
        val uid: String = "",
        val hasChatted: Boolean = false
)
