package com.zalvotec.who.nativegame.activity

import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Failure path of the friend invite check: leaves the current invite team if there is one, closes
 * the floating voice room and opens the friend invite.
 */
internal class BattleFriendInviteFailureAction(
    private val activity: BattleSingleMatchActivity,
) : () -> Unit {
    override fun invoke() {
        // A current invite team is left and its listener removed before the friend invite opens.
        if (GameInviteTeamManager.isInTeam()) {
            GameInviteTeamManager.leaveTeam()
            GameInviteTeamManager.setTeamListener(null)
        }
        // The cast throws if the path gives no IVoiceroomProvider.
        val voiceRoomProvider = ARouter.getInstance().build("/voiceRoom/provider")
            .navigation() as IVoiceroomProvider
        voiceRoomProvider.openRoomPage(activity, "close_floating_voice", false)
        activity.cyrabexFriendClick()
    }
}
