/*
 * Keeps a stored map of volume switches and levels in step with the device's voice-call and music
 * streams. Levels are stored as percentages of each stream's maximum. The setters turn a
 * percentage back into a stream index and return the index the system actually applied. Each
 * saving method reads the map from UserInfoSPManager, changes some keys and writes the whole map
 * back as JSON.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.gson.Gson;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

/**
 * 用来控制直播和音乐的音量
 */
public class VolumeController {

    /**
     * 保存游戏内音效开关
     */
    public static String saveEffectSwitch(int effectSwitch){
        // This is a read-modify-write: only effectSwitch changes, and the other stored keys stay
        // as they were.
        Map<String, String> volParam = UserInfoSPManager.getInstance().getVolumeParams();
        volParam.put("effectSwitch", effectSwitch+"");
        String json = GsonHolder.getGson().toJson(volParam);
        UserInfoSPManager.getInstance().setVolumeParams(json);
        return json;
    }

    /**
     * 构造初始化的音量配置
     */
    public static Map<String, String> buildVolumeConfig(Context context){
        Map<String, String> volParam = UserInfoSPManager.getInstance().getVolumeParams();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int musicVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxMusicVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int callVol = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        // Index to percent: with a maximum of 7 and index 5, 100/7·5 = 71.43, which rounds to 71.
        int callVolAdd = Math.round(100.0f / audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * callVol);
        int musicVolAdd = Math.round(100.0f / maxMusicVol * musicVol);

        // Only an empty stored map gets all three switches set to on ("1"); an existing map keeps
        // its switches.
        if (volParam.size() == 0){
            volParam.put("liveSwitch", 1+"");
            volParam.put("musicSwitch", 1+"");
            volParam.put("effectSwitch", 1+"");
        }

        // Levels are always overwritten from the current device volumes, so the stored levels
        // follow changes made outside the app.
        volParam.put("liveVol", callVolAdd+"");
        volParam.put("musicVol", musicVolAdd+"");

        // Uses a fresh Gson, while the other methods use the shared GsonHolder instance. The saved
        // JSON is a side effect, and the map itself is returned.
        String json = new Gson().toJson(volParam);
        UserInfoSPManager.getInstance().setVolumeParams(json);
        return volParam;
    }

    /**
     * 设置直播语音的音量
     */
    public static int setLiveVolume(Context context, int liveSwitch, int liveVol){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        WBLogger.Logcat.tag("VolumeUtil").i("callVolume:"+"\n"+"maxVolume:"+maxVolume+"\n"+"current:"+current);
        // A switch of 0 mutes the stream whatever liveVol is; flags 0 requests no UI and no sound.
        if (liveSwitch == 0){
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
        }else {
            // Percent to index: with a maximum of 7 and liveVol 71, 7/100·71 = 4.97, which rounds
            // to 5, the same index buildVolumeConfig started from.
            int set = Math.round(maxVolume / 100.0f * liveVol);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, set, 0);
        }
        // Returns the volume read back after setting, which can differ from the requested index.
        return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    }

    /**
     * 设置游戏背景音乐的音量
     */
    public static int setMusicVolume(Context context, int musicSwitch, int musicVol){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The music stream follows the same rule: switch 0 mutes it, and otherwise the percentage
        // is scaled to the stream maximum.
        if (musicSwitch == 0){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }else {
            int set = Math.round(maxVolume / 100.0f * musicVol);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, set, 0);
        }

        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Refreshes only the two level keys from the device and leaves the switches untouched; the
     * saved JSON is logged and returned.
     */
    public static String refreshVolumeState(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Map<String, String> volParam = UserInfoSPManager.getInstance().getVolumeParams();
        int callVol = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int callVolAdd = Math.round(100.0f / audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * callVol);
        int musicVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int musicVolAdd = Math.round(100.0f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * musicVol);
        volParam.put("liveVol", callVolAdd+"");
        volParam.put("musicVol", musicVolAdd+"");
        String json = GsonHolder.getGson().toJson(volParam);
        UserInfoSPManager.getInstance().setVolumeParams(json);
        WBLogger.Logcat.tag("VolumeUtil").i(json);
        return json;
    }
}
