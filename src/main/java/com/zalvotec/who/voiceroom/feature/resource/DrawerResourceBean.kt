/*
 * Pairs an id, used as the view type, with a position and arbitrary data, and sorts entries by
 * position.
 */
package com.zalvotec.who.voiceroom.feature.resource

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class DrawerResourceBean(
    var id: Int = 0,
    var position: Int = 0,
    var data:Any? = null
): Comparable<DrawerResourceBean> {
    /**
     * For example, positions 2 and 5 give -3, so lower positions sort first.
     */
    override fun compareTo(other: DrawerResourceBean): Int {
        return this.position - other.position
    }
}
