/*
 * A started service that plays one audio file at a time from the "musicPath" intent extra. Each
 * start that carries a path replaces the current MediaPlayer with a new one prepared
 * asynchronously, and onPrepared shows a volume tip and starts playback. A PhoneStateListener
 * pauses on a ringing call and resumes on idle. A MusicEvent with state 0 delivered through
 * EventBus stops playback and the service, and onDestroy undoes the phone listening, the player
 * and the EventBus registration.
 */
package com.zalvotec.protocol.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zalvotec.who.R;
import com.zalvotec.who.event.MusicEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class KTVService extends Service implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {

    private final static String TAG = KTVService.class.getSimpleName();
    private MediaPlayer mediaPlayer;
    private TelephonyManager telephonyManager;
    /**
     * Set whenever the phone starts ringing, and cleared once idle has resumed playback.
     */
    private boolean pausedByCall;
    private PhoneStateListener phoneStateListener;

    @Override
    public void onCreate() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The check keeps EventBus registration to once per service instance, although
        // onStartCommand runs on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            mediaPlayer = new MediaPlayer();
        }
        // START_STICKY restarts can deliver a null intent, which is ignored here.
        if (intent != null) {
            String musicPath=intent.getStringExtra("musicPath");
            if (!TextUtils.isEmpty(musicPath)) {
                try {
                    Log.d(TAG, "onStartCommand");
                    // Any earlier player is released before it is replaced, so a new path stops
                    // the previous track.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    // prepareAsync returns at once; playback begins in onPrepared.
                    mediaPlayer.prepareAsync();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Created once and reused across starts. OFFHOOK is not matched, so answering a
                // ringing call keeps playback paused until the state returns to idle.
                if (phoneStateListener == null) phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        switch (state) {
                            case TelephonyManager.CALL_STATE_IDLE:
                                if (pausedByCall) {
                                    resumePlayback();
                                    pausedByCall = false;
                                }
                                break;
                            case TelephonyManager.CALL_STATE_RINGING:
                                pausePlayback();
                                pausedByCall = true;
                                break;
                        }
                        super.onCallStateChanged(state, incomingNumber);
                    }
                };
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        }
        return START_STICKY;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Toast.makeText(this, getResources().getString(R.string.str_tip_control_volume), Toast.LENGTH_SHORT).show();
        mp.start();
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            mp.release();
            // The field is cleared only when the failing player is the current one, so an older
            // player erroring late leaves the newer one in place.
            if (mp == mediaPlayer) {
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Delivered on the main thread by EventBus
    public void onEventMainThread(MusicEvent musicEvent) {
        // State 0 is the only MusicEvent state acted on; other states are ignored.
        if (musicEvent.getState() == 0) {
            releasePlayer();
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Guarded because the listener exists only after a start that carried a music path.
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        releasePlayer();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
