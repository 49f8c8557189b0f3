/*
 * Creates media players by name through reflection. A process-wide instance fills a concurrent map
 * of player names to fully qualified class names when it is built. The create methods look up a
 * name, instantiate its class and cast the result to the requested player type. They return null
 * on any failure, and in debug mode they show a toast naming the created class or saying that none
 * was created.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class PlayerFactory {
    public final ConcurrentHashMap<String, String> playerClassNames = new ConcurrentHashMap<>();
    public volatile static PlayerFactory instance;

    public PlayerFactory() {
        registerDefaultPlayers();
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * threads that skip the lock.
     */
    public static PlayerFactory getInstance() {
        if (instance == null) {
            synchronized (PlayerFactory.class) {
                if (instance == null) {
                    instance = new PlayerFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception in lookup, instantiation or the cast is printed and yields null. This includes
     * a null name, which ConcurrentHashMap.get rejects, and a class that is not an AudioPlayer.
     * The same applies to createVideoPlayer.
     */
    public AudioPlayer createAudioPlayer(String playerName) {
        AudioPlayer player = null;
        try {
            player = (AudioPlayer) ReflectUtil.newInstance(playerClassNames.get(playerName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (PolarisLogger.debugEnabled) {
            if (player != null) {
                AppToastUtil.showToast("播放器: " + player.getClass().getSimpleName());
            } else {
                AppToastUtil.showToast("播放器为空");
            }
        }
        return player;
    }

    public VideoPlayer createVideoPlayer(String playerName) {
        VideoPlayer player = null;
        try {
            player = (VideoPlayer) ReflectUtil.newInstance(playerClassNames.get(playerName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (PolarisLogger.debugEnabled) {
            if (player != null) {
                AppToastUtil.showToast("播放器: " + player.getClass().getSimpleName());
            } else {
                AppToastUtil.showToast("播放器为空");
            }
        }
        return player;
    }

    /**
     * Registers six names. Putting a name again replaces its class name.
     */
    public final void registerDefaultPlayers() {
        playerClassNames.put("ali_vod_player", "com.zalvotec.sdk.media.ali.vod.AliVodPlayer");
        playerClassNames.put("ali_video_player", "com.zalvotec.sdk.media.exo.video.ExoMediaPlayer");
        playerClassNames.put("ali_audio_player", "com.zalvotec.sdk.media.exo.audio.ExoAudioPlayerImp");
        playerClassNames.put("sw_rtc", "com.zalvotec.sdk.media.sw.engine.SwRtcEngine");
        playerClassNames.put("zego_rtc", "com.zalvotec.sdk.media.zego.engine.ZegoRtcEngine");
        playerClassNames.put("trtc_rtc", "com.zalvotec.sdk.media.trtc.engine.TrtcEngine");
    }

}
