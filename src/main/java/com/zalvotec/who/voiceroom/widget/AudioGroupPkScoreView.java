/*
 * Displays a two-team PK score panel: two ticker views show each team's score, two background
 * images pulse continuously, and a text view counts down the remaining seconds. bindData pushes
 * the scores and the remaining time. If the time is not -1 and no countdown is running, it starts
 * a Handler chain that decrements the shared pkEndLeftTime field once a second and redraws the
 * text until it reaches zero. Attaching to a window recreates the pulse animators if they were
 * cleared, and detaching cancels the countdown and ends both animators.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.robinhood.ticker.TickerView;

import java.lang.ref.SoftReference;

import unnamed.NumberFormatter;
import unnamed.SkinManager;
import unnamed.TimeFormatUtil;
import unnamed.ViewAnimator;

public class AudioGroupPkScoreView extends FrameLayout {

    public TextView timeText;
    public TickerView team1ScoreView;
    public TickerView team2ScoreView;
    public ImageView redBgView;
    public ImageView blueBgView;
    public RelativeLayout voteRankLayout;

    public CountdownHandler countdownHandler;
    /**
     * Seconds left, written by bindData and decremented in place by CountdownHandler. A value of
     * -1 means there is no countdown.
     */
    public int pkEndLeftTime;


    public ObjectAnimator redAnimator;
    public ObjectAnimator blueAnimator;

    public AudioGroupPkScoreView(@NonNull Context context) {
        this(context, null);
    }

    public AudioGroupPkScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioGroupPkScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void initViews(View rootView) {
        timeText = rootView.findViewById(R.id.pk_time_tv);
        team1ScoreView = rootView.findViewById(R.id.team_1_score_tv);
        team2ScoreView = rootView.findViewById(R.id.team_2_score_tv);
        redBgView = rootView.findViewById(R.id.red_bg_iv);
        blueBgView = rootView.findViewById(R.id.blue_bg_iv);
        voteRankLayout = rootView.findViewById(R.id.vote_score_rank_layout);
    }

    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View rootView = layoutInflater.inflate(R.layout.group_pk_vote_rank_layout, this, true);
        initViews(rootView);

        // Applies the current skin to the rank layout before the animators start.
        releaseRankLayout();
        // The throb animators are created here, ended and cleared on detach, and recreated on attach.
        redAnimator = ViewAnimator.throb(redBgView, 2000);
        redAnimator.start();
        blueAnimator = ViewAnimator.throb(blueBgView, 2000);
        blueAnimator.start();
    }

    public final void releaseRankLayout() {
        if (null == voteRankLayout) {
            return;
        }
        SkinManager.getInstance().applySkinView(voteRankLayout);
    }

    public void bindData(PkVoteBean bean) {
        if (bean == null) {
            return;
        }
        // Scores are read from the map under keys "0" and "1" for the first and second team, and
        // shortened by NumberFormatter before display.
        team1ScoreView.setText(NumberFormatter.formatWShort(bean.pkTeamScore.get("0").intValue()));
        team2ScoreView.setText(NumberFormatter.formatWShort(bean.pkTeamScore.get("1").intValue()));
        // 倒计时-1时
        pkEndLeftTime = bean.pkEndLeftTime;
        if (pkEndLeftTime == -1) {
            timeText.setVisibility(View.GONE);
            return;
        }
        timeText.setVisibility(View.VISIBLE);
        // Only one countdown chain runs at a time. A later bindData only overwrites pkEndLeftTime,
        // and the running chain picks up the new value on its next tick. The first message is sent
        // with no delay and decrements before drawing, so a value of 10 shows 9 at once, then 8 a
        // second later.
        if (countdownHandler == null) {
            countdownHandler = new CountdownHandler(this);
            countdownHandler.sendEmptyMessage(CountdownHandler.MSG_COUNTDOWN);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null checks stop the first attach after init from creating a second pair of
        // animators, since init already started them.
        if (redAnimator == null) {
            redAnimator = ViewAnimator.throb(redBgView, 2000);
            redAnimator.start();
        }
        if (blueAnimator == null) {
            blueAnimator = ViewAnimator.throb(blueBgView, 2000);
            blueAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing all pending messages and dropping the handler stops the countdown. A later
        // bindData will start a fresh chain.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        if (blueAnimator != null) {
            blueAnimator.end();
            blueAnimator = null;
        }
        if (redAnimator != null) {
            redAnimator.end();
            redAnimator = null;
        }
    }

    public static class CountdownHandler extends Handler {

        public static final int MSG_COUNTDOWN = 0x01;
        public static final int COUNTDOWN_INTERVAL_MS = 1000;

        /**
         * Read on every tick. If the reference has been cleared, the tick returns without
         * rescheduling, which ends the chain.
         */
        public SoftReference<AudioGroupPkScoreView> viewRef;

        public CountdownHandler(AudioGroupPkScoreView view) {
            viewRef = new SoftReference<AudioGroupPkScoreView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioGroupPkScoreView view = viewRef.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // 递减
                    view.pkEndLeftTime--;
                    // 结束
                    if (view.pkEndLeftTime <= 0) {
                        // Clearing the view's handler field lets the next bindData start a new
                        // countdown. A start value of 0 becomes -1 here and leaves the text
                        // unchanged.
                        view.countdownHandler = null;
                        // Stops after the text shows 0.
                        if (view.pkEndLeftTime == 0) {
                            AudioGroupPkScoreView.getTimeText(view).setText(TimeFormatUtil.formatTime(view.pkEndLeftTime));
                        }
                        return;
                    }
                    // 更新UI
                    AudioGroupPkScoreView.getTimeText(view).setText(TimeFormatUtil.formatTime(view.pkEndLeftTime));
                    // 继续倒计时
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_INTERVAL_MS);
                    break;
            }
        }
    }

    /**
     * Static accessor the handler uses to reach the time text.
     */
    public static TextView getTimeText(AudioGroupPkScoreView view) {
        return view.timeText;
    }

}
