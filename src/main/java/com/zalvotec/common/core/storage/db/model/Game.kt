/*
 * Holds one game's icon, name and integer type code, as listed on a user card.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Game(
        val icon: String?,
        val gameName: String?,
        val gameType: Int) : Serializable
