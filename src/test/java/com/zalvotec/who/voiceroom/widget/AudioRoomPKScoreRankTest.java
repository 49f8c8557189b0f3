package com.zalvotec.who.voiceroom.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalvotec.who.voiceroom.bean.PkVoteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.TimeFormatUtil;

/**
 * The room PK score board's clock: it counts down to zero, and a new round's time counts down again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioRoomPKScoreRankTest {
    @Test
    public void theClockShowsZeroAtTheEndAndRunsAgainForTheNextRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioRoomPKScoreRank rank = new AudioRoomPKScoreRank(activity);
        activity.setContentView(rank);
        PkVoteBean round = new PkVoteBean();
        round.pkEndLeftTime = 2;
        rank.bindData(round);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TimeFormatUtil.formatTime(0), rank.pkTimeView.getText().toString());

        // the next round's time, bound while the board stays shown, counts down
        PkVoteBean next = new PkVoteBean();
        next.pkEndLeftTime = 60;
        rank.bindData(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(TimeFormatUtil.formatTime(58), rank.pkTimeView.getText().toString());
    }
}
