/*
 * Wraps a nullable list of ranking entries, which defaults to null.
 */
package com.zalvotec.who.voiceroom.bean

data class RankList constructor(
        val list: List<RankBean>? = null
)
