/*
 * Holds screen state as LiveData: two play flags, a progress value, a state integer and a
 * per-second countdown whose length in seconds comes from VoiceRoomConfig.getSeatCount(). The
 * countdown timer is the only resource this class holds. startCountdown replaces any running
 * timer, stopCountdown cancels it, and onCleared cancels it so that ticks stop after the ViewModel
 * is gone.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import android.os.CountDownTimer;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.VoiceRoomConfig;
import unnamed.WanderLog;

@StabilityInferred(parameters = 0)
public final class WanderFragmentViewModel extends BaseMvvmViewModel<BaseRepository> {

    @NonNull
    public final MutableLiveData<Boolean> playingData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Integer> countdownData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Integer> progressData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>();

    /**
     * Not final. After setStateLiveData swaps it, getStateLiveData no longer reflects values
     * passed to setState.
     */
    @NonNull
    public LiveData<Integer> stateLiveData = stateData;

    /**
     * Starts at FALSE so observers get a value immediately. playingData has no initial value.
     */
    @NonNull
    public final MutableLiveData<Boolean> playingStateData = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Not final. After setPlayingStateLiveData swaps it, setPlayingState no longer reaches
     * observers of the getter.
     */
    @NonNull
    public LiveData<Boolean> playingStateLiveData = playingStateData;

    @Nullable
    public CountDownTimer countDownTimer;

    public static final MutableLiveData access$getCountdownData(WanderFragmentViewModel viewModel) {
        return viewModel.countdownData;
    }

    @NonNull
    public final LiveData<Boolean> getPlayingData() {
        return playingData;
    }

    public final void setPlaying(boolean playing) {
        playingData.setValue(playing);
    }

    public final void setState(int count) {
        stateData.setValue(count);
    }

    /**
     * Shows the full count without starting a timer.
     */
    public final void initCountdown() {
        countdownData.setValue(VoiceRoomConfig.getSeatCount());
    }

    @NonNull
    public final LiveData<Integer> getCountdownLiveData() {
        return countdownData;
    }

    public final void setPlayingState(boolean playing) {
        // Logs each change at error level before publishing it.
        WanderLog.logError("收到 feed 语音状态变更, 是否正在play: " + playing);
        playingStateData.setValue(Boolean.valueOf(playing));
    }

    @NonNull
    public final LiveData<Boolean> getPlayingStateLiveData() {
        return playingStateLiveData;
    }

    public final void setPlayingStateLiveData(@NonNull LiveData<Boolean> playingStateLiveData) {
        Intrinsics.checkNotNullParameter(playingStateLiveData, "<set-?>");
        this.playingStateLiveData = playingStateLiveData;
    }

    @NonNull
    public final LiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }

    public final void setStateLiveData(@NonNull LiveData<Integer> stateLiveData) {
        Intrinsics.checkNotNullParameter(stateLiveData, "<set-?>");
        this.stateLiveData = stateLiveData;
    }

    @NonNull
    public final LiveData<Integer> getProgressData() {
        return progressData;
    }

    public final void startCountdown() {
        // The previous timer is cancelled first, so two timers never write to countdownData at the
        // same time.
        CountDownTimer cdt = countDownTimer;
        if (cdt != null) {
            cdt.cancel();
        }

        // With a seat count of 8, the timer runs for 8000 ms and ticks every 1000 ms.
        long millisInFuture = VoiceRoomConfig.getSeatCount() * 1000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time to the nearest second. For example, 7990 ms is shown
                // as 8 and 7480 ms as 7.
                WanderFragmentViewModel.access$getCountdownData(WanderFragmentViewModel.this).setValue(Integer.valueOf(MathKt.roundToInt(((float) millisUntilFinished) / 1000.0f)));
            }

            @Override
            public void onFinish() {
                // Sets 0 explicitly, because the last tick can fire with time still remaining.
                WanderFragmentViewModel.access$getCountdownData(WanderFragmentViewModel.this).setValue(0);
            }
        };
        CountDownTimer t = countDownTimer;
        if (t != null) {
            t.start();
        }
    }

    /**
     * Keeps the reference after cancelling, and countdownData keeps its last value.
     */
    public final void stopCountdown() {
        CountDownTimer cd = countDownTimer;
        if (cd != null) {
            cd.cancel();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public final void setProgress(int progress) {
        progressData.setValue(progress);
    }

}
