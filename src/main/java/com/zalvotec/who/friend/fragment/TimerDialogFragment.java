/*
 * A blocking timer dialog that shows elapsed time as mm:ss once a second. When its tick count runs
 * out, it posts a MatchTimeOutEvent on RxBus and dismisses itself. TimerDialogBuilder writes the
 * fullscreen flag and the limit into the arguments. build reads them, adds a 12-second margin,
 * starts the ticker and locks the dialog against cancelling and the back key. The tick
 * subscription is kept in a field and unsubscribed in onDestroy.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.friend.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.DialogBuilderBase;
import unnamed.MatchTimeOutEvent;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;
import rx.Subscriber;
import rx.Subscription;
import unnamed.SystemBarUtil;

/**
 * 计时dialog
 */
public class TimerDialogFragment extends BaseDialogFragment {

    public Subscription subscription;
    public long startTime;
    /**
     * Number of ticks before the timeout, after adjustLimitTime has added its margin.
     */
    public int limitTime;
    public boolean isFullscreen;


    public static TimerDialogBuilder builder(Context context, FragmentManager fragmentManager) {
        return new TimerDialogBuilder(context, fragmentManager, TimerDialogFragment.class);
    }

    /**
     * Missing keys leave the fields at false and 0, and adjustLimitTime later turns a 0 limit into
     * 62.
     */
    private void initValueAndParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(TimerDialogBuilder.KEY_FULLSCREEN)) {
                isFullscreen = arguments.getBoolean(TimerDialogBuilder.KEY_FULLSCREEN);
            }
            if (arguments.containsKey(TimerDialogBuilder.KEY_LIMIT_TIME)) {
                limitTime = arguments.getInt(TimerDialogBuilder.KEY_LIMIT_TIME);
            }
        }
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder viewBuilder) {
        View viewContent = viewBuilder.getInflater().inflate(R.layout.dialog_timer_layout, null);
        initValueAndParam();
        // Must follow initValueAndParam so that the margin is added to the value read from the
        // arguments.
        adjustLimitTime();
        final TextView timeTipText = (TextView) viewContent.findViewById(R.id.tip_time);
        // The elapsed text comes from the wall clock since this moment, not from the tick count.
        startTime = System.currentTimeMillis();
        // The interval emits at once and then every second, and take completes right after the
        // last allowed tick. With 62 ticks, the last one comes at about 61 s and the timeout
        // follows it.
        subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(limitTime)
                .subscribeOn(SchedulerProvider.mainThread())
                .observeOn(SchedulerProvider.mainThread())
                .map(new RxMapper<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return aLong;
                    }
                }).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        RxBus.get().post(new MatchTimeOutEvent());
                        dismissAllowingStateLoss();
                    }

                    // An error ends the ticks without posting the timeout event or dismissing the
                    // dialog.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        timeTipText.setText(getElapsedText(System.currentTimeMillis() - startTime));
                    }
                });
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back presses so they cannot close the dialog; every
                // other key is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        viewBuilder.setView(viewContent);
        // In fullscreen mode the navigation bar background of the dialog window is hidden.
        if (isFullscreen) {
            SystemBarUtil.setNavBarBackgroundVisible(getDialog().getWindow(), false);
        }
        return viewBuilder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Splits the time into whole minutes and seconds and wraps minutes at 60: 125,400 ms gives
     * "02:05", and 3,725,000 ms also gives "02:05" because 62 minutes wrap to 2.
     */
    public final String getElapsedText(long elapsedTime) {
        int second = (int) ((elapsedTime / 1000) % 60);
        int minute = (int) ((elapsedTime / 1000 / 60) % 60);
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * Adds a fixed 12 ticks and uses 50 as the base when the limit is not positive: 30 becomes 42,
     * while 0 or -5 becomes 62.
     */
    public final void adjustLimitTime() {
        if (limitTime <= 0) {
            limitTime = 50 + 12;
        } else {
            limitTime += 12;
        }

    }

    /**
     * A fluent builder whose setters return the same instance; prepareArguments turns its fields
     * into the bundle that initValueAndParam reads.
     */
    public static class TimerDialogBuilder extends DialogBuilderBase<TimerDialogBuilder> {

        public static final String KEY_FULLSCREEN = "is_fullscreen";
        public static final String KEY_LIMIT_TIME = "limit_time";

        public boolean fullscreen;
        public int limitTime;

        public TimerDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogClazz) {
            super(context, fragmentManager, dialogClazz);
        }

        @Override
        public TimerDialogBuilder self() {
            return this;
        }

        public TimerDialogBuilder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public TimerDialogBuilder setLimitTime(int limitTime) {
            this.limitTime = limitTime;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_FULLSCREEN, fullscreen);
            bundle.putInt(KEY_LIMIT_TIME, limitTime);
            return bundle;
        }
    }
}
