package com.zalvotec.who.nativegame.activity

import android.text.TextUtils
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean
import unnamed.GameRouter

/**
 * Opens the ladder help page when the user game info carries a help URL.
 */
internal class BattleLadderHelpClickAction(
    private val userGameInfo: BattleGameBean.UserGameInfo,
    private val activity: BattleSingleMatchActivity,
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        // An empty or null help URL opens nothing.
        if (!TextUtils.isEmpty(userGameInfo.helpOptionUrl)) {
            activity.startActivity(GameRouter.buildWebIntent(activity, null, userGameInfo.helpOptionUrl))
        }
    }
}
