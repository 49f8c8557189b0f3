/*
 * Carries a message body's display data as a Serializable MsgBody; every property but
 * overlayLayerPosition is nullable, and only clickButtonId can change after construction.
 */
package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MsgBodyUnifyMsgV4(
        val mainUrl: String? = "",
        val dimensions: Dimensions? = null,
        val unifyGotoUrl: String? = "",
        val overlayLayer: OverlayLayer? = null,
        val overlayLayerPosition: Int,
        val title: FontStyle? = null,
        val desc: FontStyle? = null,
        val sysSetting: SysSetting? = null,
        val countdown: Countdown? = null,
        val mainMode: ButtonRegion? = null,
        val guestMode: ButtonRegion? = null,
        val linkageButtonControl: List<LinkageButtonControl>? = null,
        var clickButtonId: Long? = null
) : MsgBody(), Serializable {

    /**
     * Both setters below have empty bodies, so any id or rid passed in is discarded.
     */
    override fun setId(id: Long?) {
    }

    override fun setRid(rid: String?) {
    }

}
