/*
 * Adapts a Media3 ExoPlayer to the AudioPlayer interface so that callers on any thread can drive
 * it. Each public request updates volatile state, with compound checks under mStateLock, and then
 * posts the real player work to the main looper, where the ExoPlayer is built and its callbacks
 * run. A rising generation counter tags every request, and posted tasks and player callbacks drop
 * themselves once a later init, play, stop, release or error has superseded them. Callers must
 * call init before play or switchContentUrl, and stop, releasePlayer and putErr clear
 * mInitialized, so init must be called again after them. Player.Listener events become
 * PlayerListener notifications, and a self-reposting runnable reports progress while audio plays.
 */
package com.zalvotec.sdk.media.exo.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;

import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.AudioCache;
import unnamed.ReportAudioFeedErrorListener;
import unnamed.AudioPlayer;
import unnamed.PlayerListener;

@UnstableApi
@Keep
public class ExoAudioPlayerImp implements AudioPlayer {

    /**
     * Delay between progress ticks, so onProgress fires about once per second while audio is
     * playing.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    /**
     * Makes each check and update of mStatus, mPauseRequested and mPlaybackRequested (and the
     * generation bump in requestPlay and requestStop) one step for other threads, so two racing
     * requests cannot both pass the same status check.
     */
    private final Object mStateLock = new Object();

    /**
     * These fields are volatile because caller threads write them and posted main-thread tasks
     * read them.
     */
    private volatile Context mApplicationContext;
    private volatile PlayerListener mAudioPlayListener;
    private volatile String mAudioPath;
    private volatile ReportAudioFeedErrorListener mReportAudioFeedError;

    private final Handler mMainHandler;
    /**
     * Bumped by init, each accepted play or switch, stop, releasePlayer and putErr; posted tasks
     * capture it and give up if it has moved on.
     */
    private final AtomicLong mSourceGeneration;
    /**
     * Start position in milliseconds for the next prepared source; seek stores it and
     * prepareSourceInternal consumes it with getAndSet(0).
     */
    private final AtomicLong mPendingSeekMs;

    private volatile AudioPlayStatus mStatus;
    private volatile boolean mInitialized;
    /**
     * Together with mStatus and mInitialized this decides isPlaying.
     */
    private volatile boolean mPlaybackRequested;
    /**
     * Read when the source first becomes ready and when playback starts; if set, the player is
     * paused instead of played.
     */
    private volatile boolean mPauseRequested;
    private volatile boolean mMuted;
    /**
     * Duration of the current source in whole seconds; it stays 0 until the player reports a
     * duration.
     */
    private volatile int mMaxDurationSeconds;

    /**
     * This field and the ones below are only touched from main-looper code (posted tasks and
     * player callbacks), so they need no lock.
     */
    private ExoPlayer mPlayer;
    /**
     * Generation of the source actually loaded into mPlayer; -1 means none and can never match,
     * because the counter only increases from 0.
     */
    private long mActiveGeneration;
    /**
     * Generation the progress loop belongs to; stopProgressUpdates sets -1 so a stray tick exits.
     */
    private long mProgressGeneration;
    /**
     * Once-per-source flags; prepareSourceInternal and releasePlayerInternal reset them.
     */
    private boolean mReadyHandled;
    private boolean mPlayNotified;
    private boolean mCompletionNotified;
    private boolean mErrorNotified;

    public ExoAudioPlayerImp() {
        // Uses the same looper the ExoPlayer is built on, so posted tasks and player callbacks run
        // one at a time in FIFO order.
        this.mMainHandler = new Handler(Looper.getMainLooper());
        this.mSourceGeneration = new AtomicLong();
        this.mPendingSeekMs = new AtomicLong();
        this.mStatus = AudioPlayStatus.FREE;
        this.mActiveGeneration = -1L;
        this.mProgressGeneration = -1L;
    }

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            ExoPlayer player = mPlayer;
            long generation = mSourceGeneration.get();
            // The tick ends the loop without reposting if the player is gone, a newer source was
            // requested, or the status or player is no longer playing.
            if (player == null
                    || mProgressGeneration != generation
                    || mActiveGeneration != generation
                    || mStatus != AudioPlayStatus.PLAYING
                    || !player.isPlaying()) {
                return;
            }
            updateDuration(player);
            int progress = toProgressSeconds(player.getCurrentPosition());
            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                // Sends the remaining time as duration minus progress, floored at 0. For example,
                // a duration of 95 s and a position of 12700 ms give progress 12 and remaining 83.
                listener.onProgress(progress, Math.max(0, mMaxDurationSeconds - progress));
            }
            // The loop keeps itself alive by reposting; only stopProgressUpdates removes it.
            mMainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            long generation = mSourceGeneration.get();
            // Drops events that belong to a source that has been replaced or released.
            if (!isActiveGeneration(generation)) {
                return;
            }
            // Pausing, buffering or ending only stops the progress loop here; status changes are
            // left to the explicit pause, ended and error paths.
            if (!isPlaying) {
                stopProgressUpdates();
                return;
            }
            boolean pauseWins;
            synchronized (mStateLock) {
                // A pause requested while the player was starting wins: the player is paused again
                // and the status is not set to PLAYING.
                pauseWins = mPauseRequested || mStatus == AudioPlayStatus.PAUSE;
                if (!pauseWins) {
                    mStatus = AudioPlayStatus.PLAYING;
                    mPlaybackRequested = true;
                }
            }
            if (pauseWins) {
                Player player = mPlayer;
                if (player != null) {
                    player.pause();
                }
                return;
            }
            // onStart fires once per source start; a later resume reports onStart again from
            // continuePlayInternal instead.
            if (!mPlayNotified) {
                mPlayNotified = true;
                PlayerListener listener = mAudioPlayListener;
                if (listener != null) {
                    listener.onStart();
                }
            }
            startProgressUpdates();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            long generation = mSourceGeneration.get();
            if (!isActiveGeneration(generation)) {
                return;
            }

            ExoPlayer player = mPlayer;
            if (player == null) {
                return;
            }

            // Only the first READY for each source decides between play and pause; READY after
            // later buffering or seeks does not override the user's choice again.
            if (playbackState == Player.STATE_READY && !mReadyHandled) {
                mReadyHandled = true;
                updateDuration(player);
                boolean pauseRequested;
                synchronized (mStateLock) {
                    pauseRequested = mPauseRequested;
                    // The pause flag at ready time picks both the status and whether the player is
                    // started.
                    mStatus = pauseRequested ? AudioPlayStatus.PAUSE : AudioPlayStatus.PLAYING;
                    mPlaybackRequested = !pauseRequested;
                }
                if (pauseRequested) {
                    player.pause();
                } else {
                    player.play();
                }
            } else if (playbackState == Player.STATE_ENDED && !mCompletionNotified) {
                mCompletionNotified = true;
                mStatus = AudioPlayStatus.FREE;
                mPlaybackRequested = false;
                stopProgressUpdates();
                player.pause();
                // Clearing the pending seek makes the next source start from 0 unless seek is
                // called again.
                mPendingSeekMs.set(0L);
                PlayerListener listener = mAudioPlayListener;
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            long generation = mSourceGeneration.get();
            // Only the first error of each source is reported.
            if (!isActiveGeneration(generation) || mErrorNotified) {
                return;
            }
            mErrorNotified = true;
            mStatus = AudioPlayStatus.FREE;
            mPlaybackRequested = false;
            stopProgressUpdates();

            ReportAudioFeedErrorListener reporter = mReportAudioFeedError;
            if (reporter != null) {
                try {
                    // Exceptions thrown by the reporter are swallowed so that the PlayerListener
                    // still gets onError.
                    reporter.onReportError(error.errorCode, 0);
                } catch (RuntimeException ignored) {
                    // Reporting failures are ignored.
                }
            }

            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                String message = error.getMessage();
                // Falls back to the error code name when the exception has no message.
                listener.onError(error.errorCode, message != null ? message : error.getErrorCodeName());
            }
        }
    };

    @Override
    public void init(Context context) {
        if (context == null) {
            // A null context leaves the state unchanged and is reported through onException on the
            // main thread.
            notifyFailureOnMain(new IllegalArgumentException("context == null"), "播放器初始化失败");
            return;
        }
        mApplicationContext = context.getApplicationContext();
        // Bumping the generation drops tasks queued before init. mInitialized is set at once, but
        // a play() called right after init still runs after player creation because both are
        // posted to the same FIFO handler.
        mSourceGeneration.incrementAndGet();
        mPendingSeekMs.set(0L);
        mStatus = AudioPlayStatus.FREE;
        mInitialized = true;
        mPlaybackRequested = false;
        mPauseRequested = false;
        mMainHandler.post(this::initializePlayerInternal);
    }

    @Override
    public void setAudioPlayListener(PlayerListener mAudioPlayListener) {
        this.mAudioPlayListener = mAudioPlayListener;
    }

    @Override
    public void setAudioCache(AudioCache cache) {
        // Not used by this player.
    }

    @Override
    public void setIsPause(boolean isPause) {
        // Only the request flags change here; the player and mStatus are left alone. A later
        // requestPlay sets mPauseRequested back to false.
        this.mPauseRequested = isPause;
        if (isPause) {
            this.mPlaybackRequested = false;
        }
    }

    @Override
    public void setMute(boolean mute) {
        // The stored value also applies to players created later in initializePlayerInternal.
        this.mMuted = mute;
        mMainHandler.post(() -> {
            ExoPlayer player = mPlayer;
            if (player != null) {
                player.setVolume(mMuted ? 0F : 1F);
            }
        });
    }

    @Override
    public void seek(long position) {
        // Only records the start position for the next prepared source; the current playback does
        // not move. Negative values become 0.
        mPendingSeekMs.set(Math.max(0L, position));
    }

    @Override
    public void seekTo(long position) {
        long safePosition = Math.max(0L, position);
        // Captures the generation at call time, so a seek queued before a source switch is
        // dropped. A failure goes through notifyCurrentFailure, which stops the player.
        long generation = mSourceGeneration.get();
        mMainHandler.post(() -> {
            ExoPlayer player = mPlayer;
            if (player == null || !isActiveGeneration(generation)) {
                return;
            }
            try {
                player.seekTo(safePosition);
            } catch (RuntimeException e) {
                notifyCurrentFailure(generation, e, "进度跳转失败");
            }
        });
    }

    @Override
    public void play(String audioPath, AudioPlayMode mode) {
        // The mode is ignored; plain play is refused unless the status is FREE.
        requestPlay(audioPath, false);
    }

    @Override
    public PlayerListener getAudioPlayListener() {
        return mAudioPlayListener;
    }

    @Override
    public String getSoundFileLength(String path) {
        // Returns the cached duration of the current source in seconds, whatever path is passed;
        // this is "0" before the duration is known.
        return String.valueOf(mMaxDurationSeconds);
    }

    @Override
    public void pause() {
        long generation = mSourceGeneration.get();
        String error = null;
        synchronized (mStateLock) {
            // FREE and STOPING are rejected; any other status becomes PAUSE.
            if (mStatus == AudioPlayStatus.FREE) {
                error = "未在播放中===pause";
            } else if (mStatus == AudioPlayStatus.STOPING) {
                error = "播放已经停止";
            } else {
                mStatus = AudioPlayStatus.PAUSE;
                mPauseRequested = true;
                mPlaybackRequested = false;
            }
        }
        if (error != null) {
            notifyFailureOnMain(new IllegalStateException(error), error);
            return;
        }

        // pauseInternal rechecks the status because a continuePlay may run before it.
        mMainHandler.post(() -> pauseInternal(generation));
    }

    @Override
    public void continuePlay() {
        long generation = mSourceGeneration.get();
        String error = null;
        synchronized (mStateLock) {
            // Resuming is only accepted from a status that is not FREE, STOPING or PLAYING.
            if (mStatus == AudioPlayStatus.FREE) {
                error = "未在播放中===continuePlay";
            } else if (mStatus == AudioPlayStatus.STOPING) {
                error = "播放已经停止";
            } else if (mStatus == AudioPlayStatus.PLAYING) {
                error = "播放中";
            } else {
                mStatus = AudioPlayStatus.PLAYING;
                mPauseRequested = false;
                mPlaybackRequested = true;
            }
        }
        if (error != null) {
            notifyFailureOnMain(new IllegalStateException(error), error);
            return;
        }

        mMainHandler.post(() -> continuePlayInternal(generation));
    }

    @Override
    public void stop() {
        requestStop(true);
    }

    @Override
    public void stopNoListener() {
        requestStop(false);
    }

    @Override
    public void switchContentUrl(String path) {
        requestPlay(path, true);
    }

    @Override
    public boolean isPlaying() {
        // For example, setIsPause(true) while PLAYING makes this false even though the status is
        // still PLAYING.
        return mInitialized && mStatus == AudioPlayStatus.PLAYING && mPlaybackRequested;
    }

    @Override
    public void putErr(Exception exception, String msg) {
        Exception safeException = exception != null ? exception : new RuntimeException("audio player error");
        // Same reset as releasePlayer, followed by onException once the player is released.
        long generation = mSourceGeneration.incrementAndGet();
        mPendingSeekMs.set(0L);
        mStatus = AudioPlayStatus.FREE;
        mInitialized = false;
        mPlaybackRequested = false;
        mPauseRequested = true;

        mMainHandler.post(() -> {
            // If another request bumped the generation first, neither the release nor the
            // notification happens.
            if (generation != mSourceGeneration.get()) {
                return;
            }
            releasePlayerInternal();
            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                listener.onException(safeException, msg);
            }
        });
    }

    @Override
    public AudioPlayStatus getStatus() {
        return mStatus;
    }

    @Override
    public String getAudioPath() {
        return mAudioPath;
    }

    @Override
    public void setReportAudioFeedError(ReportAudioFeedErrorListener reportAudioFeedError) {
        this.mReportAudioFeedError = reportAudioFeedError;
    }

    @Override
    public void deleteAudio(String path) {
        // Not used by this player.
    }

    @Override
    public void releasePlayer() {
        // After this, init must be called again before play, because requestPlay checks
        // mInitialized.
        long generation = mSourceGeneration.incrementAndGet();
        mPendingSeekMs.set(0L);
        mStatus = AudioPlayStatus.FREE;
        mInitialized = false;
        mPlaybackRequested = false;
        mPauseRequested = true;

        mMainHandler.post(() -> {
            if (generation != mSourceGeneration.get()) {
                return;
            }
            releasePlayerInternal();
        });
    }

    private void requestPlay(String audioPath, boolean allowPlayingSwitch) {
        // A null or empty path is rejected before any state changes.
        if (TextUtils.isEmpty(audioPath)) {
            notifyFailureOnMain(new IllegalArgumentException("audioPath is empty"), "FILEERROR");
            return;
        }

        String error = null;
        long generation = -1L;
        synchronized (mStateLock) {
            if (!mInitialized) {
                error = "播放器未初始化";
            } else if (!allowPlayingSwitch && mStatus == AudioPlayStatus.PLAYING) {
                error = "播放中";
            } else if (!allowPlayingSwitch && mStatus == AudioPlayStatus.PAUSE) {
                error = "播放已暂停";
            } else if (!allowPlayingSwitch && mStatus == AudioPlayStatus.STOPING) {
                error = "播放停止中";
            } else {
                // The new generation, path and status are set together under the lock, so another
                // thread never sees a new path with an old generation.
                generation = mSourceGeneration.incrementAndGet();
                mAudioPath = audioPath;
                mStatus = AudioPlayStatus.PLAYING;
                mPlaybackRequested = true;
                mPauseRequested = false;
            }
        }
        if (error != null) {
            notifyFailureOnMain(new IllegalStateException(error), error);
            return;
        }

        // The lambda needs an effectively final copy.
        long requestedGeneration = generation;
        mMainHandler.post(() -> prepareSourceInternal(requestedGeneration, audioPath));
    }

    private void requestStop(boolean notifyListener) {
        boolean wasPlayback;
        long generation;
        synchronized (mStateLock) {
            // A second stop during STOPING is refused; only stop() reports it.
            if (mStatus == AudioPlayStatus.STOPING) {
                if (notifyListener) {
                    notifyFailureOnMain(new IllegalStateException("播放停止中"), "播放停止中");
                }
                return;
            }
            // Decides later between onStop and the not-playing onException.
            wasPlayback = mStatus != AudioPlayStatus.FREE;
            generation = mSourceGeneration.incrementAndGet();
            mStatus = AudioPlayStatus.STOPING;
            mInitialized = false;
            mPlaybackRequested = false;
            mPauseRequested = true;
            mPendingSeekMs.set(0L);
        }

        mMainHandler.post(() -> {
            // If a newer request ran in between, such as init straight after stop, this task is
            // skipped and that request's task handles the player.
            if (generation != mSourceGeneration.get()) {
                return;
            }
            releasePlayerInternal();
            // FREE is set only after the release, so STOPING covers the whole window.
            mStatus = AudioPlayStatus.FREE;
            if (notifyListener) {
                PlayerListener listener = mAudioPlayListener;
                if (listener != null) {
                    if (wasPlayback) {
                        listener.onStop();
                    } else {
                        listener.onException(new IllegalStateException("is Free"), "未在播放中===stop");
                    }
                }
            }
        });
    }

    private void initializePlayerInternal() {
        // Releasing any earlier player first means repeated init calls do not leave old players
        // running.
        releasePlayerInternal();

        Context context = mApplicationContext;
        if (context == null) {
            mInitialized = false;
            return;
        }

        try {
            // Speech content with media usage; passing true to setAudioAttributes lets the player
            // handle audio focus, and becoming noisy pauses playback.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build();
            // Building on the main looper makes player callbacks arrive on the same thread as
            // mMainHandler.
            mPlayer = new ExoPlayer.Builder(context)
                    .setLooper(Looper.getMainLooper())
                    .setAudioAttributes(audioAttributes, true)
                    .setHandleAudioBecomingNoisy(true)
                    .build();
            mPlayer.addListener(mPlayerListener);
            mPlayer.setVolume(mMuted ? 0F : 1F);
            mPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        } catch (RuntimeException e) {
            mPlayer = null;
            mInitialized = false;
            mStatus = AudioPlayStatus.FREE;
            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                listener.onException(e, "播放器初始化失败");
            }
        }
    }

    private void prepareSourceInternal(long generation, String audioPath) {
        // A play request superseded before this task ran is dropped.
        if (generation != mSourceGeneration.get()) {
            return;
        }

        ExoPlayer player = mPlayer;
        if (player == null) {
            notifyCurrentFailure(generation, new IllegalStateException("ExoPlayer is not initialized"), "播放器未初始化");
            return;
        }

        try {
            stopProgressUpdates();
            // The old source is stopped and cleared before the new one is loaded, so its late
            // events cannot be mixed with the new ones.
            player.stop();
            player.clearMediaItems();

            // Setting mActiveGeneration here is what lets this source's listener callbacks pass
            // isActiveGeneration.
            mActiveGeneration = generation;
            mReadyHandled = false;
            mPlayNotified = false;
            mCompletionNotified = false;
            mErrorNotified = false;
            mMaxDurationSeconds = 0;

            // Consumes the pending seek. For example, seek(30000) followed by play starts at 30 s,
            // and the next play starts at 0.
            long startPositionMs = mPendingSeekMs.getAndSet(0L);
            MediaItem mediaItem = MediaItem.fromUri(audioPath);
            player.setMediaItem(mediaItem, startPositionMs);
            // With a pending pause the player prepares without starting; the READY handler
            // enforces the same choice.
            player.setPlayWhenReady(!mPauseRequested);
            player.prepare();
        } catch (RuntimeException e) {
            notifyCurrentFailure(generation, e, "播放出错");
        }
    }

    private void pauseInternal(long generation) {
        // Drops the pause if continuePlay has already switched the status back to PLAYING.
        if (!isActiveGeneration(generation) || mStatus != AudioPlayStatus.PAUSE) {
            return;
        }

        ExoPlayer player = mPlayer;
        if (player == null) {
            notifyCurrentFailure(generation, new IllegalStateException("ExoPlayer is not initialized"), "播放器未初始化");
            return;
        }

        try {
            player.pause();
            stopProgressUpdates();
            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                listener.onPause();
            }
        } catch (RuntimeException e) {
            notifyCurrentFailure(generation, e, "暂停失败");
        }
    }

    private void continuePlayInternal(long generation) {
        if (!isActiveGeneration(generation) || mStatus != AudioPlayStatus.PLAYING) {
            return;
        }

        ExoPlayer player = mPlayer;
        if (player == null) {
            notifyCurrentFailure(generation, new IllegalStateException("ExoPlayer is not initialized"), "播放器未初始化");
            return;
        }

        try {
            player.play();
            // onStart is sent here only if playback had already started once. Otherwise
            // onIsPlayingChanged will send onStart.
            if (mPlayNotified) {
                PlayerListener listener = mAudioPlayListener;
                if (listener != null) {
                    listener.onStart();
                }
            }
            // While still buffering, progress is started later by onIsPlayingChanged.
            if (!player.isPlaying()) {
                return;
            }
            startProgressUpdates();
        } catch (RuntimeException e) {
            notifyCurrentFailure(generation, e, "继续播放失败");
        }
    }

    private void releasePlayerInternal() {
        // mPlayer is cleared and the flags are reset before the release, and each cleanup call has
        // its own try, so one failure does not skip the remaining steps.
        stopProgressUpdates();
        ExoPlayer player = mPlayer;
        mPlayer = null;
        mActiveGeneration = -1L;
        mReadyHandled = false;
        mPlayNotified = false;
        mCompletionNotified = false;
        mErrorNotified = false;
        if (player != null) {
            try {
                player.removeListener(mPlayerListener);
            } catch (RuntimeException ignored) {
                // Best effort cleanup.
            }
            try {
                player.stop();
                player.clearMediaItems();
            } catch (RuntimeException ignored) {
                // Best effort cleanup.
            }
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // Best effort cleanup.
            }
        }
    }

    private void startProgressUpdates() {
        // Removing any queued tick first keeps a single progress loop.
        stopProgressUpdates();
        // Ties the loop to the loaded source, so it exits after a switch.
        mProgressGeneration = mActiveGeneration;
        mMainHandler.post(mProgressRunnable);
    }

    private void stopProgressUpdates() {
        mMainHandler.removeCallbacks(mProgressRunnable);
        mProgressGeneration = -1L;
    }

    private void notifyCurrentFailure(long generation, RuntimeException exception, String msg) {
        // Only the current generation is handled; the player is stopped and cleared but kept, so a
        // later play can reuse it without init.
        if (generation != mSourceGeneration.get()) {
            return;
        }
        stopProgressUpdates();
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.stop();
                player.clearMediaItems();
            } catch (RuntimeException ignored) {
                // Keep the original failure as the externally visible error.
            }
        }
        mActiveGeneration = -1L;
        mStatus = AudioPlayStatus.FREE;
        mPlaybackRequested = false;
        PlayerListener listener = mAudioPlayListener;
        if (listener != null) {
            listener.onException(exception, msg);
        }
    }

    private boolean isActiveGeneration(long generation) {
        // Both values must match: mSourceGeneration shows no newer request exists, and
        // mActiveGeneration shows this source was really loaded into the player.
        return generation == mSourceGeneration.get() && generation == mActiveGeneration;
    }

    private void notifyFailureOnMain(Exception exception, String msg) {
        // Posting delivers the callback on the main thread even when the caller is on another
        // thread.
        mMainHandler.post(() -> {
            PlayerListener listener = mAudioPlayListener;
            if (listener != null) {
                listener.onException(exception, msg);
            }
        });
    }

    private void updateDuration(ExoPlayer player) {
        long duration = player.getDuration();
        // An unknown duration (C.TIME_UNSET) or a negative one keeps the previous value.
        if (duration == C.TIME_UNSET || duration < 0L) {
            return;
        }
        mMaxDurationSeconds = toDurationSeconds(duration);
    }

    private static int toDurationSeconds(long durationMs) {
        // Rounds to the nearest second: 95499 ms gives 95 and 95500 ms gives 96; the result is
        // clamped to the int range.
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, Math.round(durationMs / 1000D)));
    }

    private static int toProgressSeconds(long positionMs) {
        // Truncates instead: 12700 ms gives 12, and negative positions give 0.
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, positionMs) / 1000L);
    }
}
