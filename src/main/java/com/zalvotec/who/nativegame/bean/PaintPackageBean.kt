/*
 * Describes a timed activity ending at startTime plus duratime, in epoch milliseconds; remaining
 * time and finished state are recomputed from the system clock on each call.
 */
package com.zalvotec.who.nativegame.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class PaintPackageBean(var startTime: Long,
                            var duratime: Long,
                            var jumpUrl: String = "",
                            var openFlag: Int = 0,
                            var scene: String = "") {

    /**
     * 活动剩余时间，ms
     */
    fun getRemainTimeMs() = startTime + duratime - System.currentTimeMillis()

    /**
     * 活动是否结束
     */
    fun hasFinished() = getRemainTimeMs() <= 0

    /**
     * 当前是否为结算状态
     */
    fun isResultScene() = TextUtils.equals(scene, "7") || TextUtils.equals(scene, "8")
}
