/*
 * Holds a partner title with its icon, optional game details and an optional partner list.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaziGameInfo(
    val partnerTitleIcon: String = "",
    val partnerTitle: String = "",
    val gameInfo: GameInfo? = null,
    val partnerInfoList :List<PartnerInfo>? = null
) : Serializable {

}
