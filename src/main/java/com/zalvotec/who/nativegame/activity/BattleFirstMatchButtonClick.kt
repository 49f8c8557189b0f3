package com.zalvotec.who.nativegame.activity

/**
 * Click on the first match button: button type 0 sets the sex to 3 and matches without the sex filter.
 */
internal class BattleFirstMatchButtonClick(
    private val activity: BattleSingleMatchActivity,
) : () -> Unit {
    override fun invoke() {
        // Type 0 clears the sex choice to 3 and passes true, so the match skips the sex filter.
        if (activity.mOneBtnType == 0) {
            activity.mSex = 3
        }
        // Records that the first button started this match.
        activity.mClickFirst = true
        activity.setBtnStatus(false)
        activity.beginMatch(activity.mOneBtnType == 0)
    }
}
