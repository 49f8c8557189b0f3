/*
 * Click handler that opens a web page for the rank URL fixed at construction.
 */
package com.zalvotec.who.nativegame.activity

import unnamed.GameRouter

/**
 * Opens the ladder rank page.
 */
internal class BattleLadderRankClickAction(
    private val activity: BattleSingleMatchActivity,
    private val ladderRankUrl: String,
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        // The Void? argument is ignored, and null is passed as the middle intent argument.
        activity.startActivity(GameRouter.buildWebIntent(activity, null, ladderRankUrl))
    }
}
