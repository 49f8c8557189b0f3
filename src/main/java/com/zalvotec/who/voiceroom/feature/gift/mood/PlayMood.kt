/*
 * Holds one mood gift play: function id, count, target view and gravity.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood

import androidx.annotation.Keep

/**
 * Description : 心情礼物
 */
@Keep
data class PlayMood constructor(val functionId: Int = 0, val moodCount: Int = 0){
    var view: MoodBatterLayout? = null
    var gravity: Int = 0
}
