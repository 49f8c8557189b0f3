/*
 * Wraps one AudioPlayer behind a lazily built process-wide singleton and forwards playback calls
 * to it, adding a few rules of its own. play3 records the path and start time, then runs the
 * blocking play call on a cached thread pool so the caller returns at once. stopPlayback uses that
 * start time to drop stops that land within 20 ms of a play. A Looper-backed PlayerThread handles
 * play, stop and quit as messages. quit2 tears down that thread and the pool and clears the
 * singleton, so the next getInstance builds a fresh manager with a new player.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.log.WBLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayerManager {
    public static final String TAG = "AudioPlayManager";
    public static final long PLAY_DELAY_MS = 500L;
    public static final int MSG_PLAY = 0;
    public static final int MSG_PAUSE = 1;
    public static final int MSG_RESUME = 2;
    public static final int MSG_STOP = 3;
    public static final int MSG_QUIT = -1;
    /**
     * Window, in ms after play3, during which stopPlayback does not call stop on the player.
     */
    public static final long SEEK_THRESHOLD_MS = 20L;
    /**
     * 当前语音消息的路径
     */
    public static String currentAudioPath;

    /**
     * Every forwarding method reads this field at call time, and play3's queued task reads it when
     * it runs rather than when it was queued, so a swap through setAudioPlayer affects later work
     * only.
     */
    public AudioPlayer audioPlayer;
    public ExecutorService executor;
    /**
     * volatile so the unsynchronized read in getInstance sees a fully built manager.
     */
    public static volatile AudioPlayerManager instance;
    public String audioName;
    public String audioUrl;
    public PlayerThread playerThread;
    public AudioCache audioCache;
    /**
     * Set by init, and cleared by every stopPlayback call even when the stop itself is skipped.
     */
    public boolean initialized = false;
    /**
     * Wall-clock time of the last play3 call in ms, read by stopPlayback.
     */
    public long lastPlayTime;
    public long lastActionTime;

    /**
     * Builds the default player with a fresh cache and an error listener that forwards player
     * error codes as dev log events; the pool and PlayerThread are created here, but this
     * constructor does not start the thread.
     */
    public AudioPlayerManager() {
        audioPlayer = new AudioPlayImp();
        audioCache = new AudioCacheImpl();
        audioPlayer.setAudioCache(audioCache);
        audioPlayer.setReportAudioFeedError(new ReportAudioFeedErrorListener() {
            @Override
            public void onReportError(final int what, final int extra) {
                TrackEventReporter.reportDevLog(BaseApplication.getApplication(), what, extra);
            }
        });
        executor = Executors.newCachedThreadPool();
        playerThread = new PlayerThread();
    }

    public static AudioPlayer getPlayer(AudioPlayerManager manager) {
        return manager.audioPlayer;
    }

    /**
     * The outer null check keeps later calls lock-free, and the second check inside the lock stops
     * two threads that both saw null from each building a manager.
     */
    public static AudioPlayerManager getInstance() {
        if (null == instance) {
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public AudioPlayerManager stopPlayback() {
        initialized = false;
        long presentTime = System.currentTimeMillis();
        // a stop right after starting playback is ignored
        if ((presentTime <= lastPlayTime) || ((presentTime - lastPlayTime) > SEEK_THRESHOLD_MS)) {
            audioPlayer.stop();
        }
        return this;
    }

    public AudioPlayerManager stop() {
        return stopPlayback();
    }

    /**
     * Stops only when isPlaying holds, then detaches the listener, so the old listener is no
     * longer attached when the player is released.
     */
    public void release() {
        if (isPlaying()) {
            stopPlayback();
        }
        this.clearPlayListener();
        audioPlayer.releasePlayer();
    }

    /**
     * 停止播放，不回调播放监听。
     * 该方法不同于{@link #stopPlayback()}
     */
    public void stopSilently() {
        audioPlayer.stopNoListener();
    }

    public void switchContent(String newPath) {
        audioPlayer.switchContentUrl(newPath);
    }

    /**
     * start to play audio from the paused position.
     */
    public AudioPlayerManager resume() {
        audioPlayer.continuePlay();
        return this;
    }

    /**
     * Asks the looper thread to stop playback and quit, interrupts it, and cancels pool tasks.
     * executor is null afterward, so play3 must not be called on this object again; getInstance
     * will make a new manager.
     */
    public void quit2() {
        if (playerThread != null) {
            Handler handler = playerThread.handler;
            if (handler != null) {
                handler.sendEmptyMessage(MSG_QUIT);
            }
            playerThread.interrupt();
            playerThread = null;
        }
        executor.shutdownNow();
        executor = null;
        instance = null;
    }

    public PlayerListener getPlayListener() {
        return audioPlayer.getAudioPlayListener();
    }

    /**
     * Returns the static path set by the last play3 on any manager, and returns null only when no
     * player is set.
     */
    public String getCurrentAudioPath() {
        if (audioPlayer == null) {
            return null;
        }
        return currentAudioPath;
    }

    public String getAudioName() {
        return audioName;
    }

    public AudioPlayStatus getStatus2() {
        return audioPlayer.getStatus();
    }

    public String getFileLength(String audio_path) {
        return audioPlayer.getSoundFileLength(audio_path);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AudioPlayerManager init(final Context context) {
        audioPlayer.init(context.getApplicationContext());
        initialized = true;
        return this;
    }

    public boolean isPaused() {
        return AudioPlayStatus.PAUSE == audioPlayer.getStatus();
    }

    /**
     * Is playing the audio now.
     */
    public boolean isPlaying() {
        // The tracked status and the player's own report must agree; a PLAYING status on its own
        // is not enough.
        return audioPlayer.getStatus() == AudioPlayStatus.PLAYING && audioPlayer.isPlaying();
    }

    /**
     * Unlike isPlaying, this checks only the status and the path, and TextUtils.equals treats two
     * null paths as equal.
     */
    public boolean isPlayingPath(String audioPath) {
        WBLogger.Logcat.tag(TAG).d("---audiopath:" + audioPath + "\nAudioPlaying:" + audioPlayer.getAudioPath());
        return audioPlayer.getStatus() == AudioPlayStatus.PLAYING && TextUtils.equals(audioPlayer.getAudioPath(), audioPath);
    }

    /**
     * pause to play the audio.
     */
    public AudioPlayerManager pause() {
        audioPlayer.pause();
        return this;
    }

    /**
     * lastPlayTime is set before queuing, so a stop issued right after still falls inside the
     * window. The play call runs on a pool thread, so this returns before playback starts, and
     * several quick calls may run at the same time.
     */
    public AudioPlayerManager play3(final String audioPath, final Context context, final AudioPlayMode type) {
        currentAudioPath = audioPath;
        lastPlayTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        WBLogger.Local.tag(TAG).d("==AudioPlayManager=play=audioPath" + audioPath);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                getPlayer(AudioPlayerManager.this).play(audioPath, type);
            }
        });
        return this;
    }

    public void clearPlayListener() {
        audioPlayer.setAudioPlayListener(null);
    }

    public void clearAudioName() {
        audioName = null;
    }

    /**
     * Seeks the current playback to the given position.
     */
    public AudioPlayerManager seek(final long time) {
        audioPlayer.seek(time);
        return this;
    }

    public AudioPlayerManager setAudioCache(AudioCache component) {
        audioPlayer.setAudioCache(component);
        return this;
    }

    /**
     * Unlike the constructor, this does not attach an audio cache to the new player; a null player
     * is stored as is, and only the listener setup is skipped.
     */
    public AudioPlayerManager setAudioPlayer(AudioPlayer player) {
        audioPlayer = player;
        if (player != null) {
            player.setReportAudioFeedError(new ReportAudioFeedErrorListener() {
                @Override
                public void onReportError(final int what, final int extra) {
                    TrackEventReporter.reportDevLog(BaseApplication.getApplication(), what, extra);
                }
            });
        }
        return this;
    }

    /**
     * @param value whether playback is paused.
     */
    public AudioPlayerManager setPause(final boolean value) {
        audioPlayer.setIsPause(value);
        return this;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    /**
     * Sets the play listener.
     */
    public AudioPlayerManager setPlayListener(PlayerListener listener) {
        audioPlayer.setAudioPlayListener(listener);
        return this;
    }

    /**
     * The Handler is created inside run after Looper.prepare, so it stays null until the thread
     * has started and reached that point; quit2 checks for that.
     */
    public class PlayerThread extends Thread {
        public Handler handler;

        public PlayerThread() {
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_PLAY:
                            // MSG_PLAY needs the path in obj and the mode's type code in arg1; a
                            // message without obj is dropped.
                            if (msg.obj != null) {
                                playOnThread(msg.obj.toString(), AudioPlayMode.getByTypeName(msg.arg1));
                            }
                            break;

                        case MSG_STOP:
                            stopOnThread();
                            break;

                        case MSG_QUIT:
                            stopOnThread();
                            // Stops playback before quitting the looper; messages still queued
                            // after MSG_QUIT are not handled.
                            Looper.myLooper().quit();
                            break;
                    }
                    super.handleMessage(msg);
                }
            };
            Looper.loop();
        }

        public final void playOnThread(String path, AudioPlayMode mode) {
            // Waits once for 10 ms while the player is stopping. It does not loop, and if the
            // status is still not FREE afterward, the next step calls stop again; an interrupt
            // cancels the play.
            if (getPlayer(AudioPlayerManager.this).getStatus() == AudioPlayStatus.STOPING) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Any state other than FREE, PAUSE included, is stopped first so play starts on an
            // idle player.
            if (getPlayer(AudioPlayerManager.this).getStatus() != AudioPlayStatus.FREE) {
                getPlayer(AudioPlayerManager.this).stop();
            }

            getPlayer(AudioPlayerManager.this).play(path, mode);

        }

        public final void stopOnThread() {
            getPlayer(AudioPlayerManager.this).stop();
        }
    }
}
