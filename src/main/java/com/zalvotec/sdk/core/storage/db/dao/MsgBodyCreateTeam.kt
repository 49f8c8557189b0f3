/*
 * A serializable MsgBody payload holding a title, an icon, background colors, a goto URL, a
 * hideSender flag defaulting to 0, and a replaceable button list.
 */
package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MsgBodyCreateTeam(
    val title: String? = "",
    val titleIcon: String? = "",
    val bgColors: List<String>? = null,
    val unifyGotoUrl: String? = "",
    val hideSender: Int = 0,
    var buttons: List<CreateTeamButtonItem>? = null,
) : MsgBody(), Serializable {
    /**
     * Both id setters have empty bodies, so any id or rid passed in is not stored.
     */
    override fun setId(id: Long?) {
    }

    override fun setRid(rid: String?) {
    }

}
