package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * A game sound player
 */
public class SoundPlayer {
    /**
     * These values match the platform AudioManager stream types that SoundPool expects.
     */
    public static final int STREAM_MUSIC = 3;
    public static final int STREAM_ALARM = 4;
    public static final int STREAM_RING = 2;
    public static final int STREAM_SYSTEM = 1;
    public static final int MAX_STREAMS_LIMIT = 4;

    public static final int PRIORITY_LOW = 2;
    public static final int PRIORITY_NORMAL = 1;

    public static int defaultMaxStreams = 2;
    public Map<String, Integer> loadedSounds;
    /**
     * Each key maps to the last stream started for it; entries are never removed, so stop does not
     * clear them.
     */
    public Map<String, Integer> playingStreams;
    public SoundPool soundPool;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority2 {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamType {
    }

    public int maxStreams;

    public String ownerId;

    public SoundPlayer() {
        // Defaults to one stream of music.
        this(1, STREAM_MUSIC);
    }

    public SoundPlayer(int maxStreams) {
        // The single-argument form plays on the alarm stream.
        this(maxStreams, STREAM_ALARM);
    }

    public SoundPlayer(int maxStreams, @StreamType int streamType) {
        this(maxStreams, streamType, null);
    }

    public SoundPlayer(int maxStreams, @StreamType int streamType, String ownerId) {
        soundPool = new SoundPool(maxStreams, streamType, PRIORITY_NORMAL);
        // With maxStreams of 0, every load method is a no-op, so play finds no key and stays
        // silent.
        this.maxStreams = maxStreams;
        loadedSounds = new HashMap<>();
        playingStreams = new HashMap<>();
        this.ownerId = ownerId;
    }

    /**
     * Whether a stream has been started for the given key.
     * @param key The sound key
     * @return true if the sound of the specified key has been played
     */
    public boolean isPlaying(String key) {
        // Stays true after stop or after the sound ends.
        return playingStreams.containsKey(key);
    }

    /**
     * Load resource.
     * @param context Android Context
     * @param key The key to use play and stop the sound
     * @param resId The resource id of the sound
     * @return this
     */
    public SoundPlayer loadResource(Context context, @NonNull String key, @RawRes int resId) {
        if (maxStreams == 0) return this;
        int soundId = soundPool.load(context, resId, PRIORITY_NORMAL);
        // Reloading a key overwrites its sound id; the earlier sample stays in the pool.
        loadedSounds.put(key, soundId);
        return this;
    }

    /**
     * Load file.
     * @param context Android context
     * @param key The key to use play and stop the sound
     * @param path File path of the sound
     * @return this
     */
    public SoundPlayer loadFile(Context context, @NonNull String key, @NonNull String path) {
        if (maxStreams == 0) return this;
        int soundId = soundPool.load(path, PRIORITY_NORMAL);
        loadedSounds.put(key, soundId);
        return this;
    }

    public SoundPlayer loadDescriptor(@NonNull String key, AssetFileDescriptor afd) {
        if (maxStreams == 0) return this;
        int soundId = soundPool.load(afd, PRIORITY_NORMAL);
        loadedSounds.put(key, soundId);
        return this;
    }

    /**
     * Load a file and play it once a load completes.
     */
    public SoundPlayer loadWhenReady(Context context, @NonNull final String soundName, @NonNull String path) {
        if (maxStreams == 0) return this;
        final int soundId = soundPool.load(path, PRIORITY_NORMAL);
        loadedSounds.put(soundName, soundId);
        // A pool holds one load listener, so this replaces any earlier one. It plays
        // soundName only when its own sample loads successfully.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (sampleId == soundId && status == 0) {
                    play(soundName, false);
                }
            }
        });
        return this;
    }

    /**
     * Pause the sound of the specified key.
     * @param key The sound key
     */
    public void pause(@NonNull String key) {
        if (playingStreams.containsKey(key)) {
            int streamId = playingStreams.get(key);
            soundPool.pause(streamId);
        }
    }

    /**
     * Play the sound with the specified key.
     * @param key The sound key
     */
    public void play(@NonNull String key, boolean loop) {
        if (!loadedSounds.containsKey(key)) return;
        // The user's game-sound setting is checked only when GameStartLog.isCodeInRange(ownerId)
        // holds.
        if (GameStartLog.isCodeInRange(ownerId)
                && (!UserInfoSPManager.getInstance().isGameSoundState())) return;

        int soundId = loadedSounds.get(key);
        // A loop value of -1 repeats forever and 0 plays once. A new stream id replaces the key's
        // old one, so only the latest stream can be paused or stopped.
        int streamId = soundPool.play(soundId, 1, 1, PRIORITY_NORMAL, loop ? -1 : 0, 1);
        playingStreams.put(key, streamId);
    }

    /**
     * Play the default sound.
     */
    public void playDefault() {
        // Silent unless a sound was loaded under the key "default".
        play("default", false);
    }

    /**
     * Release this player
     */
    public void release() {
        // The pool must not be used after release.
        if (null != soundPool) soundPool.release();
    }

    /**
     * Stop the sound of the specified key
     * @param key The sound key
     */
    public void stop(@NonNull String key) {
        if (playingStreams.containsKey(key)) {
            soundPool.stop(playingStreams.get(key));
        }
    }

    /**
     * Resume the sound of the specified key
     * @param key The sound key
     */
    public void resume(@NonNull String key) {
        if (playingStreams.containsKey(key)) {
            soundPool.resume(playingStreams.get(key));
        }
    }

    /**
     * Set the shared default max streams value
     * @param max Default max streams
     * @return this
     */
    public SoundPlayer setDefaultMaxStreams(int max) {
        // This writes a static field, so it affects every instance, not just this one.
        defaultMaxStreams = max;
        return this;
    }
}
