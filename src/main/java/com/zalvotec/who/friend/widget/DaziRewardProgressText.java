package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Reward label under one step of the partner rewards progress bar (view_dazi_rewards_progress, rewardText1..4).
 */
public class DaziRewardProgressText extends AppCompatTextView {

    public DaziRewardProgressText(Context context) {
        super(context);
    }

    public DaziRewardProgressText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
