/*
 * Shows a draggable elapsed-time badge with a close button. startTimer records a start time and
 * subscribes to a once-per-second interval whose ticks rewrite the mm:ss text. restartTimer and
 * stopTimer cancel that subscription, and a throttled close click reports elapsed whole seconds to
 * the registered VoiceCloseListener. The start time is the state shared by the ticks and the close
 * handler. Touch moves keep the view inside the display, below the top edge and above the status
 * and navigation bar allowance, and store its position as RelativeLayout margins.
 */
package com.zalvotec.who.friend.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.friend.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import rx.functions.Action1;
import unnamed.MatchTimeOutEvent;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;
import rx.Subscriber;
import rx.Subscription;
import unnamed.SystemBarUtil;
import com.jakewharton.rxbinding.view.RxView;

public class VoiceTimerLayout extends FrameLayout {

    /**
     * Kept so onTouchEvent can cast it to Activity for the navigation bar height, so the view must
     * be built with an Activity context or dragging throws ClassCastException.
     */
    public Context context;
    public TextView timeTextView;
    public ImageView closeButton;
    public Subscription subscription;
    /**
     * Wall-clock millis set by startTimer; both the tick text and the close callback measure from
     * it.
     */
    public long startTime;
    public String timeText;
    /**
     * Becomes true on the first tick, which the interval emits at once, and false in stopTimer;
     * startTimer itself does not set it.
     */
    public boolean running;

    public VoiceCloseListener closeListener;
    /**
     * Screen-coordinate pointer position of the last handled event; each move measures its delta
     * from here.
     */
    public float lastRawX, lastRawY;
    public float rawX, rawY;
    public float deltaX, deltaY;
    public int left, top, right, bottom;


    public VoiceTimerLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VoiceTimerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceTimerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public String getText() {
        return timeText;
    }

    /**
     * Minutes are taken modulo 60 and hours are dropped: 125000 ms gives "02:05", and 3725000 ms
     * (1 h 2 min 5 s) also gives "02:05".
     */
    public final String formatDuration(long millis) {
        return String.format("%02d:%02d", (millis / 1000 / 60) % 60, (millis / 1000) % 60);
    }

    //初始化
    public final void init(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.chat_voice_item,this,true);
        closeButton = view.findViewById(R.id.voice_close_btn);
        timeTextView = view.findViewById(R.id.voice_time);
        // throttleFirst passes the first click and drops any further click for 500 ms, so a double
        // tap reports once. The value is truncated whole seconds since startTime, so 7900 ms gives
        // 7.
        RxView.clicks(closeButton).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (closeListener != null) {
                    closeListener.onCloseClick((System.currentTimeMillis() - startTime) / 1000);
                }
            }
        });
    }



    public final void startTimer() {
        startTime = System.currentTimeMillis();
        // The text comes from the wall clock rather than the tick count, so a late tick still
        // shows the true elapsed time. take limits the stream to Integer.MAX_VALUE ticks, and only
        // after that does onCompleted post MatchTimeOutEvent on the RxBus.
        subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .subscribeOn(SchedulerProvider.getScheduler())
                .observeOn(SchedulerProvider.getScheduler())
                .map(new RxMapper<Long,Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return aLong;
                    }
                })
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        RxBus.get().post(new MatchTimeOutEvent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        timeText = formatDuration(System.currentTimeMillis() - startTime);
                        timeTextView.setText(timeText);
                        running = true;
                    }
                });
    }

    public boolean isRunning() {
        return running;
    }


    /**
     * Cancelling first keeps a single interval writing the text, because startTimer replaces the
     * field without stopping the subscription it held.
     */
    public void restartTimer() {
        if (subscription == null) {
            startTimer();
        } else {
            subscription.unsubscribe();
            startTimer();
        }
    }

    public void stopTimer() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        running = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action consumes the gesture, so this view receives the MOVE
        // events that follow its DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                // Deltas are taken against the previous event rather than the DOWN point, because
                // lastRawX and lastRawY advance at the end of each move.
                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;
                left = (int) (getLeft() + deltaX);
                top = (int) (getTop() + deltaY);
                right = (int) (getRight() + deltaX);
                bottom = (int) (getBottom() + deltaY);
                // Each clamp pins one edge and rebuilds the opposite edge from the view size: a
                // 200 px wide view at left 10 moved by -30 ends with left 0 and right 200.
                if (left < 0) {
                    left = 0;
                    right = getWidth();
                }
                if (right > getDisplay().getWidth()) {
                    right = getDisplay().getWidth();
                    left = getDisplay().getWidth() - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = getHeight();
                }
                // The lower limit is the display height minus the status bar and navigation bar
                // heights; bottom is pulled up to it and top is set one view height above.
                if (bottom > (getDisplay().getHeight() - SystemBarUtil.getStatusBarHeight() - SystemBarUtil.getNavBarHeight((Activity) context))) {
                    bottom = getDisplay().getHeight() - SystemBarUtil.getStatusBarHeight() - SystemBarUtil.getNavBarHeight((Activity) context);
                    top = bottom - getHeight();
                }
                // layout moves the view at once, and the RelativeLayout margins hold the same
                // position through later layout passes; this relies on the parent being a
                // RelativeLayout.
                layout(left, top, right, bottom);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getWidth(), getHeight());
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                setLayoutParams(layoutParams);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    public void setOnClickVoiceCloseListener(VoiceCloseListener listener) {
        this.closeListener = listener;
    }

    public interface VoiceCloseListener {

        /**
         * time is the number of whole seconds since startTimer last ran.
         */
        void onCloseClick(long time);
    }
}
