/*
 * Builds the overlay for a two-sided PK match: it inflates its layout, keeps the left and right
 * user slots as SideInfo entries at index 0 and 1, and hands out the embedded PKScoreBar.
 * setUserInfo fills the slots, and a click on a slot sends that user's uid to the listener set
 * with setListener. Both countdown variants run through startTimer, which keeps one CountdownTimer
 * in countDownTimer. A new countdown can start only after that field is cleared, which happens
 * when a countdown finishes, when cancelCountdown is called and when the panel leaves the window.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.component.video.bean.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountdownTimer;
import unnamed.Preconditions3;

public class OperationPanel extends ConstraintLayout {

    public static final int TICK_INTERVAL_MS = 1000;
    public static final int DEFAULT_COUNTDOWN_SECONDS = 5;

    public View pkContainer;
    public View pkIcon;
    public TextView pkText;
    public SVGAPlayerImageView svgaView;
    public TextView countdownText;
    public PKScoreBar scoreBar;
    public View maskView;
    public OnUserClickListener userClickListener;
    /**
     * Index 0 is the left slot and 1 the right one, in the order initViews adds them; every pos or
     * list index given to this panel is looked up here, so only 0 and 1 are valid.
     */
    public List<SideInfo> sides = new ArrayList<>(2);

    /**
     * Non-null while a countdown runs; startTimer and startCountdown return without doing anything
     * while it is set.
     */
    @Nullable
    public CountdownTimer countDownTimer;

    public OperationPanel(@NonNull Context context) {
        this(context, null);
    }

    public OperationPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_room_operation_panel_layout, this, true);
        pkContainer = findViewById(R.id.fl_pk_container);
        pkIcon = findViewById(R.id.iv_pk_icon);
        pkText = findViewById(R.id.tv_pk_text);
        svgaView = findViewById(R.id.iv_svga);
        countdownText = findViewById(R.id.tv_countdown);
        scoreBar = findViewById(R.id.pk_score_bar);
        maskView = findViewById(R.id.v_mask);

        SideInfo leftInfo = new SideInfo();
        leftInfo.container = findViewById(R.id.ll_left_info);
        leftInfo.avatar = findViewById(R.id.iv_left_avatar);
        leftInfo.nickname = findViewById(R.id.tv_left_nickname);
        leftInfo.mask = findViewById(R.id.v_left_mask);

        SideInfo rightInfo = new SideInfo();
        rightInfo.container = findViewById(R.id.ll_right_info);
        rightInfo.avatar = findViewById(R.id.iv_right_avatar);
        rightInfo.nickname = findViewById(R.id.tv_right_nickname);
        rightInfo.mask = findViewById(R.id.v_right_mask);

        sides.add(leftInfo);
        sides.add(rightInfo);
    }

    @NonNull
    public PKScoreBar getPKScoreBar() {
        return scoreBar;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running countdown so its callbacks stop updating views once the panel has left
        // the window, and frees the field for a later startTimer.
        cancelCountdown();
    }

    public void setSideMaskVisible(int pos, boolean visible) {
        sides.get(pos).mask.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMaskVisible(boolean visible) {
        maskView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setListener(OnUserClickListener listener) {
        this.userClickListener = listener;
    }

    /**
     * A null text shows the PK icon in place of the text; any non-null value hides the icon and
     * shows the text view with that value.
     */
    public void setPKText(@Nullable String text) {
        if (text == null) {
            pkIcon.setVisibility(VISIBLE);
            pkText.setVisibility(GONE);
            return;
        }
        pkIcon.setVisibility(GONE);
        pkText.setVisibility(VISIBLE);
        pkText.setText(text);
    }

    /**
     * Pairs users with slots by index, so the list may hold at most two users; a shorter list
     * leaves the remaining slot as it was. Each slot that gets a user also has its mask hidden.
     */
    public void setUserInfo(List<User> users) {
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            SideInfo info = sides.get(i);
            ImageLoader.loadUrlWithCrossFade(getContext(), user.avatar, info.avatar);
            info.mask.setVisibility(GONE);
            String nickname = user.username;
            // The username must be non-null, and it is checked before its length is read.
            Preconditions3.checkNotNull(nickname);
            // Long nicknames are cut to six characters
            if (nickname.length() > 6) {
                // For example "abcdefgh" (8 characters) becomes "abcdef...", while a name of
                // exactly six characters is shown whole.
                nickname = nickname.substring(0, 6) + "...";
            }
            info.nickname.setText(nickname);
            // The handler reads userClickListener at click time, so a listener set after this call
            // still gets the click, and while it is null the click does nothing.
            info.container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userClickListener != null) {
                        userClickListener.onUserClick(user.uid);
                    }
                }
            });
        }
    }

    public void setPkContainerVisible(boolean visible) {
        pkContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shared driver for both countdowns: listener.onStart runs before the timer starts, then
     * onTick gets the whole seconds left and onFinish runs at the end. The timer is built with
     * second * 1000 milliseconds and a tick of TICK_INTERVAL_MS.
     */
    public final void startTimer(int second, @NonNull final CountdownListener listener) {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountdownTimer(second * 1000, TICK_INTERVAL_MS) {
            @Override
            public void onFinish() {
                listener.onFinish();
                // The listener runs first, then cancelCountdown clears countDownTimer so another
                // countdown can start, and it hides the countdown text.
                cancelCountdown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the time left up to a whole second for display: 4200 ms gives 4 + 1 = 5,
                // and 800 ms gives 0 + 1 = 1.
                listener.onTick((int) (millisUntilFinished / 1000) + 1);
            }
        };
        listener.onStart();
        countDownTimer.start();
    }

    /**
     * Plain countdown in white text that only hides the number at the end; it checks for a running
     * timer itself, and startTimer makes the same check again.
     */
    public void startCountdown(int second) {
        if (countDownTimer != null) {
            return;
        }
        startTimer(second, new CountdownListener() {

            @Override
            public void onStart() {
                if (countdownText != null) {
                    countdownText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    countdownText.setVisibility(VISIBLE);
                    svgaView.setVisibility(GONE);
                }
            }

            @Override
            public void onTick(int tick) {
                if (countdownText != null) {
                    countdownText.setText(String.valueOf(tick));
                }
            }

            @Override
            public void onFinish() {
                if (countdownText != null) {
                    countdownText.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * PK start countdown of DEFAULT_COUNTDOWN_SECONDS in the color_FDF106 colour; when it ends,
     * the number is replaced by a one-off SVGA animation loaded from assets.
     */
    public void startPkCountdown() {
        startTimer(DEFAULT_COUNTDOWN_SECONDS, new CountdownListener() {

            @Override
            public void onStart() {
                if (countdownText != null) {
                    countdownText.setTextColor(getResources().getColor(R.color.color_FDF106));
                    countdownText.setVisibility(VISIBLE);
                    svgaView.setVisibility(GONE);
                }
            }

            @Override
            public void onTick(int tick) {
                if (countdownText != null) {
                    countdownText.setText(String.valueOf(tick));
                }
            }

            @Override
            public void onFinish() {
                if (countdownText != null) {
                    countdownText.setVisibility(GONE);
                    svgaView.setVisibility(VISIBLE);
                    svgaView.loadAsset("audio_room_operation_panel_pk_start.svga").play();
                }
            }
        });
    }

    /**
     * When no countdown is running the timer step does nothing, but the countdown text is still
     * hidden.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countdownText != null) {
            countdownText.setVisibility(GONE);
        }
    }

    public interface OnUserClickListener {
        void onUserClick(String userId);
    }

    public static class SideInfo {
        public View container;
        public ImageView avatar;
        public TextView nickname;
        public View mask;
    }

    public interface CountdownListener {

        void onStart();

        void onTick(int time);

        void onFinish();
    }

    // ---- VideoComponentImpl ----
    /** Whether the video shows full screen (set by VideoComponentImpl.setFullScreenView). */
    public boolean fullScreen;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
