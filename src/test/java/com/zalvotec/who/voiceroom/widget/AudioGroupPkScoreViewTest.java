/*
 * Drives the group PK score bar's countdown with Robolectric's main looper standing in for the
 * clock. The bar is attached to a live activity and bound with a two-second round, and the looper
 * runs past that round's end. A sixty-second round is then bound to the same bar while it stays
 * attached, and the clock must tick down again. Both checks compare against TimeFormatUtil's own
 * output, so they hold whatever text format it produces.
 */
package com.zalvotec.who.voiceroom.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zalvotec.who.voiceroom.bean.PkVoteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;

import unnamed.TimeFormatUtil;

/**
 * The group PK score bar's clock: it counts down to zero, and a new round's time counts down again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioGroupPkScoreViewTest {
    @Test
    public void theClockShowsZeroAtTheEndAndRunsAgainForTheNextRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioGroupPkScoreView bar = new AudioGroupPkScoreView(activity);
        activity.setContentView(bar);
        // The label is fetched once and checked after both rounds, so the bar must keep updating
        // this same TextView.
        TextView time = AudioGroupPkScoreView.getTimeText(bar);
        bar.bindData(round(2));
        // Three seconds of looper time for a two-second round leaves a second of slack, so the
        // clock must stop at zero rather than go below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TimeFormatUtil.formatTime(0), time.getText().toString());

        // the next round's time, bound while the bar stays shown, counts down
        bar.bindData(round(60));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Sixty seconds minus the two just advanced gives 58.
        assertEquals(TimeFormatUtil.formatTime(58), time.getText().toString());
    }

    private static PkVoteBean round(int seconds) {
        PkVoteBean bean = new PkVoteBean();
        bean.pkTeamScore = new HashMap<>();
        bean.pkTeamScore.put("0", 3);
        bean.pkTeamScore.put("1", 5);
        bean.pkEndLeftTime = seconds;
        return bean;
    }
}
