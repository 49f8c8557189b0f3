/*
 * Carries one page of rooms plus refresh and wait settings, each with a default value.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

@Keep
data class RoomList constructor(
        val page: Int? = 0,
        val list: List<Room>? = emptyList()
        , val refreshTime: Int? = 10
        , val beforeWaitTime: Int? = 5
        , val afterWaitTime: Int? = 5
        , val listRefreshTime: Int? = 600
)
