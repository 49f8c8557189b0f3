package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The blind layer of AudioPlayControllerCenter: keeps the room it was made for, the page it reports to, the users taking
 * part and their room flags (speaking states). The center reads isPlaying / getUserNames / getSpeakingStates from it.
 */
public final class BlindManager implements VoiceRoomPlayListener {
    @Nullable
    private VoiceRoomBasic roomBasic;
    @Nullable
    private DanmakuGuideHost listener;
    private final ArrayList<String> userIds = new ArrayList<>();
    private final HashMap<String, Boolean> speakingStates = new HashMap<>();

    public BlindManager(@Nullable VoiceRoomBasic roomBasic) {
        this.roomBasic = roomBasic;
    }

    @Override
    public void setRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic) {
        roomBasic = voiceRoomBasic;
    }

    @Override
    public void setListener(@Nullable DanmakuGuideHost danmakuGuideHost) {
        listener = danmakuGuideHost;
    }

    @Override
    public void onMqttMessage(@NonNull MqttRevMessage mqttRevMessage) {
    }

    /** In progress while users take part. */
    @Override
    public boolean isPlaying() {
        return !userIds.isEmpty();
    }

    @Nullable
    @Override
    public List<String> getUserNames() {
        return userIds;
    }

    @Nullable
    @Override
    public HashMap<String, Boolean> getSpeakingStates() {
        return speakingStates;
    }

    @Override
    public int getSeatCount() {
        return userIds.size();
    }

    @Override
    public void release() {
        userIds.clear();
        speakingStates.clear();
        listener = null;
    }

    @Override
    public void destroy() {
        release();
        roomBasic = null;
    }
}
