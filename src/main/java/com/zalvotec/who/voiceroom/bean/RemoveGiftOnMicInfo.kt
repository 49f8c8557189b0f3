/*
 * Pairs a user id with an end time, both stored as strings.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

@Keep
data class RemoveGiftOnMicInfo(var uid: String, var endTime: String)
