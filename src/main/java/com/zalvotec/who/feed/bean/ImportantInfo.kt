/*
 * Holds two nullable, integer-keyed rule maps: normal rules and schedule rules.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ImportantInfo(val normalRules: Map<Int, String>?, val scheduleRules: Map<Int, String>?) :
        Serializable
