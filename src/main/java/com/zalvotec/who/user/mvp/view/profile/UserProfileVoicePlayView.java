/*
 * Shows a profile voice clip as a tappable row with a duration label, a loading icon animation and
 * level bars, all driven by the single shared AudioPlayerManager. playVoice records the URL and
 * source key, then calls startPlayback, which pauses, stops, resumes or starts the shared player
 * depending on its state and on isPause and autoPlay. Player callbacks arrive through
 * PlayerListener and are posted to the main-looper handler before they touch views. ownerTag and
 * sourceKey mark this view as the one that started playback; they are cleared on stop or
 * completion, and stopIfOtherPlaying and release check them.
 */
package com.zalvotec.who.user.mvp.view.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.UserProfileVoiceViewLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioCacheImpl;
import unnamed.PlayerListener;
import unnamed.AudioPlayerManager;
import unnamed.VoiceRecorderHelper;
import unnamed.NetworkUtils3;
import unnamed.AppToastUtil;

public class UserProfileVoicePlayView extends ConstraintLayout implements PlayerListener {

    public static final String TAG = "UserProfileVoicePlayVie";

    /**
     * Main-looper handler; every player callback that updates views goes through it, and release
     * removes whatever it still has queued.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public UserProfileVoiceViewLayoutBinding binding;
    public Animation voiceAnimation;
    /**
     * Audio URL handed to the shared player with setAudioUrl before a play or resume; starts as an
     * empty string.
     */
    public String voiceUrl = "";

    /**
     * Clip length, read as seconds by formatTime and used as the upper clamp in updateProgress;
     * zero turns that clamp off.
     */
    public int duration;
    /**
     * When true, a call made while the current source is playing pauses it for a later resume
     * instead of stopping it.
     */
    public boolean autoPlay;
    /**
     * Set when this view paused the shared player, so the next startPlayback resumes rather than
     * building a new player; cleared by that resume and by onStop.
     */
    public boolean isPause;

    /**
     * Holds TAG while this view owns playback, set in playVoice, and is empty again after
     * resetSourceState.
     */
    public String ownerTag = "";
    public String sourceKey;

    /**
     * Receivers of onComplete only; no other callback is forwarded to them.
     */
    public final List<PlayerListener> listeners = new ArrayList<>();


    public UserProfileVoicePlayView(Context context) {
        this(context, null);
    }

    public UserProfileVoicePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        if (binding == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.user_profile_voice_view_layout, this, true);
        }
    }


    // Stops playback when this view started the given source
    public void stopIfOtherPlaying(String playSource) {
        // Both checks are needed: ownerTag limits this to playback started through playVoice, and
        // the path check confirms the shared player is still on that source.
        if (TextUtils.equals(ownerTag, TAG) && isCurrentSource(playSource)) {
            AudioPlayerManager.getInstance().stop();
        }
    }

    /**
     * 是否是当前的播放源 根据Url
     */

    public boolean isCurrentSource(String url) {
        return AudioPlayerManager.getInstance().isPlayingPath(url);
    }

    public void playVoice(String voiceUrl, String playSource) {
        this.voiceUrl = voiceUrl;
        ownerTag = TAG;
        sourceKey = playSource;
        startPlayback(playSource);
    }

    /**
     * Works as a toggle. An empty source does nothing, and a missing network or a refusal from
     * CheckAudioStatus for the PLAY scene also stops it early. Any VoiceRecorderHelper audio is
     * paused first, and onStop later hands it back through resumeOrStop.
     */
    public final void startPlayback(String source) {
        if (!TextUtils.isEmpty(source)) {
            if (!NetworkUtils3.isNetworkAvailable(context)) {
                AppToastUtil.show(context.getResources().getString(com.zalvotec.core.base.R.string.network_error));
                return;
            }
            if (CheckAudioStatus.checkNoVoiceCall(CheckAudioStatus.AudioScenesStatus.PLAY)) {
                if (VoiceRecorderHelper.getInstance().isPlaying()) {
                    VoiceRecorderHelper.getInstance().pause();
                }
                if (AudioPlayerManager.getInstance().isPlaying()) {
                    // sourceKey is checked here, not the argument. While the shared player is busy
                    // the call only pauses or stops it and returns, so starting playback takes a
                    // second call.
                    if (isCurrentSource(sourceKey) && autoPlay) {
                        AudioPlayerManager.getInstance().pause();
                        isPause = true;
                    } else {
                        AudioPlayerManager.getInstance().stop();
                    }
                    return;
                }
                // Resume path: the player kept from the earlier play is reused, and only the URL
                // is set again.
                if (isPause) {
                    isPause = false;
                    AudioPlayerManager.getInstance().setAudioUrl(voiceUrl);
                    AudioPlayerManager.getInstance().resume();
                    return;
                }
                // Fresh start: a new AudioPlayImp with a cache is installed and this view is
                // registered as listener, so the callbacks below fire for this playback.
                AudioPlayImp audioEntityImpl = new AudioPlayImp();
                audioEntityImpl.setAudioCache(new AudioCacheImpl());
                AudioPlayerManager.getInstance().setAudioUrl(voiceUrl);
                AudioPlayerManager.getInstance().setAudioPlayer(audioEntityImpl)
                        .setPlayListener(this)
                        .init(context)
                        .play3(source, null, AudioPlayMode.MEGAPHONE);
            }
        }
    }

    /**
     * Sets the label to the full duration, so 75 shows as 1''15''; the URL is stored for the next
     * startPlayback.
     */
    public void setCurrentData(String voiceUrl, int duration) {
        this.voiceUrl = voiceUrl;
        this.duration = duration;
        if (binding != null) {
            binding.voiceName.setVisibility(VISIBLE);
            binding.voiceName.setText(formatTime(duration));
        }
    }


    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    /**
     * Same pause-or-stop rule as the busy branch of startPlayback, but for the given url and
     * without checking that anything is playing.
     */
    public void resumeOrPlay(String url) {
        if (isCurrentSource(url) && autoPlay) {
            AudioPlayerManager.getInstance().pause();
            isPause = true;
        } else {
            AudioPlayerManager.getInstance().stop();
        }
    }

    /**
     * The shared manager is released only when sourceKey is non-empty, meaning this view started
     * playback that has not yet stopped or completed; a null key counts as empty.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listeners != null) listeners.clear();
        if (!TextUtils.isEmpty(sourceKey)) {
            AudioPlayerManager.getInstance().release();
        }

    }

    public void setAutoPlay(boolean autoPlay) {

        this.autoPlay = autoPlay;
    }

    public final void startAnimation() {
        if (binding == null) return;
        // INVISIBLE keeps the label's space, so the row does not shift while the icon animates
        // during loading.
        binding.voiceName.setVisibility(INVISIBLE);
        binding.voiceIcon.setVisibility(VISIBLE);
        voiceAnimation = AnimationUtils.loadAnimation(getContext(), com.zalvotec.business.base.R.anim.voice_down_anim);
        binding.voiceIcon.startAnimation(voiceAnimation);
    }

    public final void stopAnimation() {
        if (binding != null) {
            binding.voiceIcon.clearAnimation();
            binding.voiceIcon.setVisibility(GONE);
            binding.voiceName.setVisibility(VISIBLE);
            if (voiceAnimation != null) {
                voiceAnimation.cancel();
                voiceAnimation = null;
            }
        }
    }

    public final void resetSourceState() {

        ownerTag = "";
        sourceKey = "";
    }

    public final void showIndicator() {
        if (binding == null) {
            return;
        }
        binding.voiceAnim.startBars();
    }


    public final void resetTimeText() {
        if (binding == null) {
            return;
        }
        binding.voiceAnim.stopBars();
        binding.voiceName.setText(formatTime(this.duration));
    }

    /**
     * Values above 60 use minutes and seconds: 75 gives 75/60 = 1 and 75%60 = 15, so 1''15''.
     * Values from 0 to 60, exactly 60 included, use the single-number form with the resource
     * string between the number and the marks. Negative input yields an empty string.
     */
    public final String formatTime(int time) {
        if (time >= 0) {
            if (time > 60) {
                return (time / 60) + "''" + (time % 60) + "''";
            }

            return time + context.getString(com.zalvotec.business.base.R.string.basic_1_4_kong) + "''";
        }
        return "";
    }

    /**
     * Shows position minus one, clamped to at least 0 and, when duration is positive, to at most
     * duration. With duration 30, position 0 shows 0, 20 shows 19 and 40 shows 30. The bars are
     * restarted only if none is running.
     */
    public final void updateProgress(int position) {
        if (binding != null) {
            int normalized = position - 1;
            if (normalized < 0) {
                normalized = 0;
            }
            if (duration > 0 && normalized > duration) {
                normalized = duration;
            }
            binding.voiceName.setText(formatTime(normalized));
            if (!binding.voiceAnim.hasPlayingBar()) {
                binding.voiceAnim.startBars();
            }
        }
    }

    @Override
    public void onFrameChanged(int position, int length) {
    }

    /**
     * Loading shows the icon animation; onPrepared and onReset remove it again.
     */
    public void onLoading(int position, int length) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        });
    }

    @Override
    public void onReset() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopAnimation();
            }
        });
    }

    @Override
    public void onException(Exception error, String audioId) {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onWarning(String message) {
    }

    public void onPrepared() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopAnimation();
            }
        });
    }

    /**
     * Source state is cleared before listeners run, so stopIfOtherPlaying and release no longer
     * see this view as the owner of playback.
     */
    @Override
    public void onComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                resetSourceState();
                resetTimeText();
                if (!listeners.isEmpty()) {
                    for (PlayerListener listener : listeners) {
                        listener.onComplete();
                    }
                }
            }
        });
    }


    @Override
    public void onStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showIndicator();
            }
        });
    }

    public void onResume(String audioId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showIndicator();
            }
        });
    }

    @Override
    public void onProgress(int playStatus, int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateProgress(progress);
            }
        });
    }

    @Override
    public void onError(int status, String audioId) {
    }

    @Override
    public void onPause() {
        // The URL is cleared at once, off the handler, while the label reset waits for the main
        // thread.
        AudioPlayerManager.getInstance().setAudioUrl(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                resetTimeText();
            }
        });

    }

    @Override
    public void onStop() {
        // Unlike onPause, a stop drops the resume marker and ownership, so the next startPlayback
        // builds a new player.
        isPause = false;
        resetSourceState();
        AudioPlayerManager.getInstance().setAudioUrl(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                resetTimeText();
                // Gives back VoiceRecorderHelper audio paused when this playback began: it is
                // recovered if still reported playing and resumed if paused.
                resumeOrStop();
            }
        });

    }

    public void onActivityDestroy() {
        release();

    }

    private void resumeOrStop() {
        if (VoiceRecorderHelper.getInstance().isPlaying()) {
            if (context != null) {
                VoiceRecorderHelper.getInstance().recoverVoiceRoom(context);
            }
        } else if (VoiceRecorderHelper.getInstance().isPaused()) {
            VoiceRecorderHelper.getInstance().resume(context);
        }
    }

}
