/*
 * A background service that plays one music file named in its start intent, preparing the
 * MediaPlayer asynchronously and starting it in onPrepared. Playback state goes out as numbered
 * MusicEvent objects through AppEventObserveManager, and some also through IpcEventSender. The
 * start, pause and completion events are sent only when the intent enabled the music button. Pause
 * and resume come from control codes sent by TelephonyHelper, set up in onCreate, and from
 * MusicEvent types received as a registered listener. A new start command replaces the current
 * player, and completion, errors, logout and destruction release it.
 */
package com.zalvotec.common.psm.container;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.IOException;

import unnamed.ExitHandler;
import unnamed.IpcEventSender;
import unnamed.LogoutListener;
import unnamed.MusicEvent;
import unnamed.TelephonyHelper;
import unnamed.AppToastUtil;
import kotlin.Unit;

public class KTVService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, LogoutListener, EventInterfaceContract.IMusicEventListener {

    public final static String EXTRA_MUSIC_PATH = "music_path";
    public final static String EXTRA_IS_LOOP = "is_loop";
    public final static String EXTRA_IS_SHOW_TOAST = "is_show_toast";

    public MediaPlayer mediaPlayer;
    /**
     * Applied to the player in onPrepared; read from the EXTRA_IS_LOOP extra.
     */
    public boolean looping;
    public boolean showToast = true;
    /**
     * Set only when control code 1 paused playback, so control code 0 resumes only that pause and
     * not one requested by a MusicEvent.
     */
    public boolean pausedByCommand;
    public TelephonyHelper musicController;

    /**
     * True after a track finishes; MusicEvent pause and resume are ignored until the next
     * onPrepared clears it.
     */
    public boolean completed = false;

    /**
     * Idempotent: a second call finds null and does nothing.
     */
    private void releasePlayer() {
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Used when setup before prepareAsync throws; event 8 is sent only to local observers, not
     * over IPC.
     */
    private void failPrepare() {
        releasePlayer();
        MusicEvent eventResult = new MusicEvent(8);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
    }

    /**
     * Starts only an existing, non-playing player; event 4 goes out locally and over IPC only when
     * the music button is enabled.
     */
    private void resumePlayback() {
        if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
            if (showMusicButton) {
                mediaPlayer.start();
                MusicEvent eventResult = new MusicEvent(4);
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
                IpcEventSender.getInstance().sendMusicEvent(4);
            } else {
                mediaPlayer.start();
            }
        }

    }

    /**
     * Adapter for the Kotlin callback given to TelephonyHelper; the Integer is unboxed for the
     * switch.
     */
    public final Unit onControl(Integer control) {
        dispatchControl(control);
        return null;
    }

    /**
     * Codes other than 0 and 1 are ignored. Code 1 is ignored when nothing is playing, so
     * pausedByCommand never marks a player that was already paused.
     */
    public final void dispatchControl(int control) {
        switch (control) {
            case 0:
                if (pausedByCommand) {
                    resumePlayback();
                    pausedByCommand = false;
                }
                break;
            case 1:
                if (null == mediaPlayer || !mediaPlayer.isPlaying()) {
                    break;
                }
                pausePlayback();
                pausedByCommand = true;
        }

    }

    /**
     * Pauses only while playing; event 6 follows only when the music button is enabled.
     */
    public final void pausePlayback() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if (showMusicButton) {
                    MusicEvent eventResult = new MusicEvent(6);
                    AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
                    IpcEventSender.getInstance().sendMusicEvent(6);
                }
            }

        }
    }

    /**
     * Logout drops the player without sending any event.
     */
    public void onLogout() {
        releasePlayer();
    }

    /**
     * Type 0 releases the player, type 2 pauses and type 1 resumes. The completed guard skips
     * pause and resume once the track has ended and its player is gone.
     */
    public void musicEventListener(MusicEvent event) {

        if (event.getType() == 0) {
            releasePlayer();
        } else if (event.getType() == 2) {
            if (!completed) {
                pausePlayback();
            }
        } else if (event.getType() == 1) {
            if (!completed) {
                resumePlayback();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * MediaPlayer does not call this while looping is on; it also runs after onError returns
     * false.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        completed = true;
        releasePlayer();
        if (showMusicButton) {
            MusicEvent eventResult = new MusicEvent(7);
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
            IpcEventSender.getInstance().sendMusicEvent(7);
        }
    }

    /**
     * TelephonyHelper callbacks go through onControl to dispatchControl; the helper is stopped in
     * onDestroy.
     */
    public void onCreate() {
        TelephonyHelper controller = new TelephonyHelper();
        musicController = controller;
        controller.start(this, control -> onControl(control));
    }

    public void onDestroy() {
        releasePlayer();
        if (null != musicController) {
            musicController.stop();
            musicController = null;
        }

        // Undoes the registrations made in onStartCommand.
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this);
        ExitHandler.unregister(this);
        super.onDestroy();
    }

    /**
     * Resets the failing player and sends event 8 locally. Returning false makes MediaPlayer then
     * call onCompletion, which sets completed, releases the player and may send event 7.
     */
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

        try {
            mediaPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MusicEvent eventResult = new MusicEvent(8);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND", "playMusic onError: what" + what + " extra: " + extra);
        return false;
    }

    /**
     * Event 10 is sent locally and over IPC on every prepare, regardless of the music button.
     */
    public void onPrepared(MediaPlayer mediaPlayer) {
        MusicEvent event = new MusicEvent(10);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
        IpcEventSender.getInstance().sendMusicEvent(10);

        if (showToast) {
            AppToastUtil.show(this.getResources().getString(R.string.str_tip_control_volume));
        }
        completed = false;
        // completed is cleared before start so that MusicEvent pause and resume apply to this
        // track.
        mediaPlayer.start();
        mediaPlayer.setLooping(looping);
        if (showMusicButton) {
            MusicEvent eventResult = new MusicEvent(4);
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(eventResult);
            IpcEventSender.getInstance().sendMusicEvent(4);
        }

        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND", "playMusic start");
    }

    public boolean showMusicButton = false;

    public final static String EXTRA_SHOW_MUSIC_BTN = "show_music_btn";

    /**
     * Runs on every start command and registers the listeners each time.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {

        AppEventObserveManager.getInstance().registerIMusicEventListener(this);
        ExitHandler.register(this);
        if (intent != null) {

            String musicPath = intent.getStringExtra(EXTRA_MUSIC_PATH);

            // Extras are re-read on each command; absent ones reset looping to false, showToast to
            // true and showMusicButton to false.
            looping = intent.getBooleanExtra(EXTRA_IS_LOOP, false);

            showToast = intent.getBooleanExtra(EXTRA_IS_SHOW_TOAST, true);

            showMusicButton = intent.getBooleanExtra(EXTRA_SHOW_MUSIC_BTN, false);

            // An empty path only updates the flags and leaves any current player untouched.
            if (!TextUtils.isEmpty(musicPath)) {
                WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND", "playMusic prepareAsync: " + musicPath);
                try {
                    // Any existing player is released first, so only one track plays at a time.
                    if (null != mediaPlayer) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();

                    } else {
                        mediaPlayer = new MediaPlayer();
                    }
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    // Playback starts in onPrepared. If an exception is thrown before this point,
                    // the new player is released and an error event is sent.
                    mediaPlayer.prepareAsync();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    failPrepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    failPrepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    failPrepare();
                }
            }
        }


        // START_STICKY asks the system to recreate the service after it is killed. This method is
        // then called again with a null intent, which only re-registers the listeners.
        return START_STICKY;
    }
}
