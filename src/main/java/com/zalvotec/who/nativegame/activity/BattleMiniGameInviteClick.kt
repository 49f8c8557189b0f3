/*
 * Starts the mini-game invite flow. It builds game type and sub type strings from the activity's
 * game info and hands them to GameCheckManager. The BattleMiniGameCheckListener it passes jumps to
 * the game room. It then reports a raw click event.
 */
package com.zalvotec.who.nativegame.activity

import android.text.TextUtils
import unnamed.TrackEventReporter
import unnamed.GameCheckManager

/**
 * Invite click on the mini-game detail page: runs the game check for the current game type and
 * sub type, then reports the click event.
 */
internal class BattleMiniGameInviteClick(
    private val activity: BattleSingleMatchActivity,
) : () -> Unit {
    override fun invoke() {
        // Nothing runs, not even tracking, when the game info bean or its game info is null.
        if (activity.mGameInfoBean != null && activity.mGameInfoBean!!.gameInfo != null) {
            // An empty or null game type becomes "" before the check.
            val gameType = if (!TextUtils.isEmpty(activity.mGameInfoBean!!.gameInfo.gameType)) {
                activity.mGameInfoBean!!.gameInfo.gameType
            } else {
                ""
            }
            var subType = ""
            if (activity.mGameInfoBean!!.gameInfo.ext != null) {
                // The sub type is converted to a string for the check but stored raw in the
                // tracking map.
                subType = activity.mGameInfoBean!!.gameInfo.ext.subType.toString()
            }
            GameCheckManager.getInstance().check(
                activity.mCompositeSubscription, "", gameType, subType, "miniGame",
                BattleMiniGameCheckListener(activity),
            )
            val map = HashMap<String, Any>()
            map["event_type"] = "click"
            map["page_name"] = "mini_game_detail"
            map["button_name"] = "invite"
            if (activity.mGameInfoBean != null && activity.mGameInfoBean!!.gameInfo != null) {
                map["gameTypeId"] = activity.mGameInfoBean!!.gameInfo.gameType
                if (activity.mGameInfoBean!!.gameInfo.ext != null) {
                    map["gameSubType"] = activity.mGameInfoBean!!.gameInfo.ext.subType
                }
            }
            TrackEventReporter.reportRawClick(map)
        }
    }
}
