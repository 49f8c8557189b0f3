/*
 * Opens the fun-relationship url through RouteNavigator when clicked. Because it is a (View) ->
 * Unit, it can be passed wherever a click lambda is expected.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import android.text.TextUtils
import android.view.View
import com.zalvotec.who.voiceroom.bean.ViewUserBean
import unnamed.RouteNavigator

class FunnyRelationClickAction(
    val shipInfo: ViewUserBean.FunRelationShipInfo?,
    val fragment: VoiceRoomUserPanelDialogFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (!TextUtils.isEmpty(shipInfo?.url)) {
            val context = fragment.context
            RouteNavigator.navigate(context, shipInfo!!.url)
        }
    }

}
