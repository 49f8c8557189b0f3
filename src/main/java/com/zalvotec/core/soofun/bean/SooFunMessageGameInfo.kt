/*
 * Identifies a game and its rooms, with nullable fields defaulting to -1 for numbers and empty for
 * strings.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunMessageGameInfo(
        val gameType: Int? = -1,
        val gameRoomId: String? = "",
        val roomId: String? = "",
        val appKey: String? = "",
        val sceneCode: Int? = -1
) : Serializable
