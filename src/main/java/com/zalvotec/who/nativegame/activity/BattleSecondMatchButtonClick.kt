package com.zalvotec.who.nativegame.activity

/**
 * Click on the second match button: button type 0 sets the sex to 3 and matches without the sex filter.
 */
internal class BattleSecondMatchButtonClick(
    private val activity: BattleSingleMatchActivity,
) : () -> Unit {
    override fun invoke() {
        // Type 0 clears the sex choice to 3 and passes true, so the match skips the sex filter.
        if (activity.mTwoBtnType == 0) {
            activity.mSex = 3
        }
        // Records that the second button, not the first, started this match.
        activity.mClickFirst = false
        // Buttons are turned off before matching starts, so a repeated tap does nothing meanwhile.
        activity.setBtnStatus(false)
        activity.beginMatch(activity.mTwoBtnType == 0)
    }
}
