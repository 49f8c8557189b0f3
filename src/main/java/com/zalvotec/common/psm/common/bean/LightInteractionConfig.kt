/*
 * Serializable settings with two resource-item lists and three interval values; the lists can't be
 * reassigned from outside the class and start null.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LightInteractionConfig : Serializable {

    var normal: MutableList<ResItem>? = null
        private set

    var relation: MutableList<ResItem>? = null
        private set

    var interactionInterval: Long = 1440L

    var msgIntervalMin: Long = 720L

    var msgIntervalMax: Long = 4320L

    /**
     * Source is a required argument that may be null, while the string fields default to empty.
     */
    @Keep
    data class ResItem(
            val id: String = "",
            val name: String = "",
            val icon: String = "",
            val source: MutableList<String>?
    ) : Serializable
}
