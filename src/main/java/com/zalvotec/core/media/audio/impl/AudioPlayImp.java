/*
 * Plays one audio source at a time with Android's MediaPlayer, and uses the cached file for a path
 * when that file exists and is not empty. play releases any earlier player, builds a new one and
 * prepares it asynchronously. The prepared, completion and error callbacks then move the shared
 * status field and notify the PlayerListener. pause, continuePlay, stop and putErr move the same
 * field through PLAYING, PAUSE, STOPING and FREE. Every path that drops a player goes through
 * releasePlayer, which also resets duration. isPause and mute carry over from one source to the
 * next and are applied when each source is prepared.
 */
package com.zalvotec.core.media.audio.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;

import java.io.File;

import unnamed.AudioCache;
import unnamed.AudioFeedErrorListener;
import unnamed.AudioPlayer;
import unnamed.PlayerListener;
import unnamed.ReportAudioFeedErrorListener;

/**
 * The default voice player (android MediaPlayer). A url whose file is in the AudioCache is played
 * from disk, any other path as given (local file or stream).
 */
public class AudioPlayImp implements AudioPlayer {

    public Context context;
    /**
     * The player of the current source, or null when there is none; play replaces it and
     * releasePlayer sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    public AudioCache audioCache;
    public PlayerListener audioPlayListener;
    public AudioFeedErrorListener audioFeedErrorListener;
    public ReportAudioFeedErrorListener reportAudioFeedErrorListener;
    /**
     * volatile, so a write made in a MediaPlayer callback is visible to callers reading it on
     * another thread.
     */
    public volatile AudioPlayStatus status = AudioPlayStatus.FREE;
    /**
     * The path exactly as passed to play, never the cache file path; it is used in error reports
     * and returned by getAudioPath.
     */
    public String audioPath;
    /**
     * Stays set until continuePlay clears it, so every source prepared in the meantime stays
     * paused.
     */
    public boolean isPause;
    public boolean mute;
    /**
     * Length in ms of the prepared source; it is 0 until onPrepared runs and again after
     * releasePlayer.
     */
    public int duration;

    public void init(Context context) {
        this.context = context;
    }

    public void setAudioPlayListener(PlayerListener listener) {
        this.audioPlayListener = listener;
    }

    public PlayerListener getAudioPlayListener() {
        return audioPlayListener;
    }

    public void setAudioCache(AudioCache cache) {
        this.audioCache = cache;
    }

    public void setReportAudioFeedError(AudioFeedErrorListener listener) {
        this.audioFeedErrorListener = listener;
    }

    public void setReportAudioFeedError(ReportAudioFeedErrorListener listener) {
        this.reportAudioFeedErrorListener = listener;
    }

    /**
     * Only records intent: a source prepared while set stays paused.
     */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        // With no player, only the flag is stored, and onPrepared applies it to the next player;
        // the volume is 0 or 1 on both channels.
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public synchronized void play(String path, AudioPlayMode mode) {
        // A null or empty path goes to putErr, which also releases the current player and sets
        // FREE, so the old source stops as well.
        if (TextUtils.isEmpty(path)) {
            putErr(new IllegalArgumentException("empty audio path"), path);
            return;
        }
        // Releasing first keeps at most one live player; audioPath changes only after this point.
        releasePlayer();
        audioPath = path;
        String source = path;
        if (audioCache != null) {
            File file = audioCache.getCacheFile(path);
            // A zero-byte or missing cache file falls back to the original path, e.g. a stream
            // URL.
            if (file != null && file.exists() && file.length() > 0) {
                source = file.getAbsolutePath();
            }
        }
        try {
            final MediaPlayer player = new MediaPlayer();
            // Stored before setDataSource, so if that throws, putErr's releasePlayer frees this
            // new instance too.
            mediaPlayer = player;
            player.setDataSource(source);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    duration = mp.getDuration();
                    // Reapplies the stored mute to the player that has just been prepared, which
                    // is the one held in mediaPlayer.
                    setMute(mute);
                    // A pause requested before preparation finished leaves the source prepared but
                    // not started, with no onStart; continuePlay starts it later.
                    if (isPause || status == AudioPlayStatus.PAUSE) {
                        status = AudioPlayStatus.PAUSE;
                        return;
                    }
                    mp.start();
                    status = AudioPlayStatus.PLAYING;
                    if (audioPlayListener != null) {
                        audioPlayListener.onStart();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The finished player is kept until the next play or stop, so stop after
                    // completion finds FREE and sends no onStop.
                    status = AudioPlayStatus.FREE;
                    if (audioPlayListener != null) {
                        audioPlayListener.onComplete();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (reportAudioFeedErrorListener != null) {
                        reportAudioFeedErrorListener.onReportError(what, extra);
                    }
                    if (audioFeedErrorListener != null) {
                        audioFeedErrorListener.onAudioFeedError(what, extra);
                    }
                    putErr(new RuntimeException("MediaPlayer error " + what + "/" + extra), audioPath);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; putErr has already released the player.
                    return true;
                }
            });
            // Set before preparation ends, so getStatus reports PLAYING while the source is still
            // preparing.
            status = AudioPlayStatus.PLAYING;
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure while building the player is reported with the caller's path.
            putErr(e, path);
        }
    }

    public void switchContentUrl(String path) {
        play(path, AudioPlayMode.MEGAPHONE);
    }

    public void seek(long position) {
        seekTo(position);
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            try {
                // Milliseconds are narrowed to int, as MediaPlayer.seekTo takes; a seek in a state
                // that rejects it is dropped.
                mediaPlayer.seekTo((int) position);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void pause() {
        // Only a PLAYING source can pause; status and onPause change even if the player rejects
        // the call.
        if (mediaPlayer != null && status == AudioPlayStatus.PLAYING) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException ignored) {
            }
            status = AudioPlayStatus.PAUSE;
            if (audioPlayListener != null) {
                audioPlayListener.onPause();
            }
        }
    }

    public void continuePlay() {
        // Cleared first, so a source still preparing starts on its own once prepared, even though
        // status is not PAUSE.
        isPause = false;
        if (mediaPlayer != null && status == AudioPlayStatus.PAUSE) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException ignored) {
            }
            status = AudioPlayStatus.PLAYING;
            if (audioPlayListener != null) {
                audioPlayListener.onStart();
            }
        }
    }

    public void stop() {
        // onStop fires only if something was active; calling stop while FREE is silent.
        boolean wasActive = status != AudioPlayStatus.FREE;
        stopNoListener();
        if (wasActive && audioPlayListener != null) {
            audioPlayListener.onStop();
        }
    }

    public void stopNoListener() {
        // STOPING is visible only while releasePlayer runs.
        status = AudioPlayStatus.STOPING;
        releasePlayer();
        status = AudioPlayStatus.FREE;
    }

    public boolean isPlaying() {
        try {
            // Asks the player instead of status, so it is false while preparing, while paused and
            // after completion.
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Ends the current source and tells the listener.
     */
    public void putErr(Exception exception, String msg) {
        releasePlayer();
        status = AudioPlayStatus.FREE;
        if (audioPlayListener != null) {
            audioPlayListener.onException(exception, msg);
        }
    }

    public AudioPlayStatus getStatus() {
        return status;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * Length in ms of the source being played, as a string ("0" before it is prepared).
     */
    public String getSoundFileLength(String path) {
        // The argument is not read; this is the duration of the current source.
        return String.valueOf(duration);
    }

    public void deleteAudio(String path) {
        if (audioCache != null && path != null) {
            File file = audioCache.getCacheFile(path);
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    public void releasePlayer() {
        // The field is cleared before reset and release, and their exceptions are swallowed, so
        // the player is always dropped.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        duration = 0;
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (Exception ignored) {
            }
        }
    }
}
