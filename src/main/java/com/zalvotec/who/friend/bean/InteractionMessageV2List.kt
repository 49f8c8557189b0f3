/*
 * Wraps an optional list of InteractionMessageV2 entries, which is null by default.
 */
package com.zalvotec.who.friend.bean

data class InteractionMessageV2List(
    val msg: List<InteractionMessageV2>? = null)
