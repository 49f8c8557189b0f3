package com.zalvotec.who.nativegame.activity

import com.zalvotec.who.nativegame.viewmodel.BattleSingleViewModel
import unnamed.GameCheckListener

/**
 * Game check callback of the mini-game invite: on continue and on failure it jumps to the game room.
 */
class BattleMiniGameCheckListener(
    private val activity: BattleSingleMatchActivity,
) : GameCheckListener {
    override fun continueProcess() {
        // Assumes mGameInfoBean is still set when the check calls back; a null bean throws here.
        if (activity.mGameInfoBean!!.gameInfo != null) {
            (activity.viewModel as BattleSingleViewModel).jumpToGameRoom(activity.mGameInfoBean!!.gameInfo)
        }
    }

    /**
     * A blocked check leaves the user on this page.
     */
    override fun blockProcess() {}

    /**
     * Failure takes the same path as continue, so a failed check still opens the game room.
     */
    override fun failure() {
        if (activity.mGameInfoBean!!.gameInfo != null) {
            (activity.viewModel as BattleSingleViewModel).jumpToGameRoom(activity.mGameInfoBean!!.gameInfo)
        }
    }
}
