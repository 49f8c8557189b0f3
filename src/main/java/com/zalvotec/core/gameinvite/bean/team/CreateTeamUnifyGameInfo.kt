/*
 * Serializable game settings for creating a team, with a default for every field;
 * organizeTeamTimeOut takes the given timeOut when omitted, so timeOut = 45 yields 45.
 */
package com.zalvotec.core.gameinvite.bean.team

import androidx.annotation.Keep
import unnamed.GsonProvider
import java.io.Serializable

@Keep
data class CreateTeamUnifyGameInfo(
    val tabType: Int = 0,
    val gameType: String = "",
    val subType: Int = 0,
    val battleType: Int = 0,
    val frameworkType: Int = 2,
    val timeOut: Int = 30,
    var organizeTeamTimeOut: Int = timeOut,
    val image: String = "",
    val gameName: String = "",
    val title: String = "",
    val ext: Map<String, String>? = null
) : Serializable {

    /**
     * Serialized afresh on every read; null when ext is null.
     */
    val extStr: String?
        get() = ext?.let { map ->
            GsonProvider.getGson().toJson(map)
        }
}
