/*
 * Serializable guide user profile with empty-string defaults.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrivateChatGuideUser(
    val uid: String = "",
    val userName: String = "",
    val userIcon: String = "",
    val gender: String = ""
) : Serializable {

    /**
     * Only an exact lowercase "f" counts; an empty or any other gender value gives false.
     */
    val isFemale: Boolean get() = "f" == gender

}
