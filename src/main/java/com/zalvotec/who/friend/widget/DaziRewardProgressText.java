package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvotec.who.friend.bean.Prize;

import java.util.List;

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

    /**
     * Shows the step's prizes, one "name×count" per line; no prizes leaves the label empty.
     */
    public void setData(List<Prize> prizes) {
        StringBuilder text = new StringBuilder();
        if (prizes != null) {
            for (Prize prize : prizes) {
                if (text.length() > 0) text.append('\n');
                text.append(prize.getPrizeName()).append('×').append(prize.getCount());
            }
        }
        setText(text);
    }
}
