package com.zalvotec.who.nativegame.activity

import com.zalvotec.common.psm.provider.IVoiceroomProvider

/**
 * Closes the floating voice room, then enters the game.
 */
internal class BattleMatchBeginGameAction(
    private val voiceRoomProvider: IVoiceroomProvider,
    private val activity: BattleSingleMatchActivity,
) : () -> Unit {
    override fun invoke() {
        // The floating voice room is closed before the game starts.
        voiceRoomProvider.openRoomPage(activity, "close_floating_voice", false)
        activity.enterGame()
    }
}
