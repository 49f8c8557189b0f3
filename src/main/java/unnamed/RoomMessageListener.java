package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

/**
 * A page that follows the current room through the voice-room service: every room message, the
 * room's basic data, a room switch, a kick, and the service's prompts. All optional.
 */
public interface RoomMessageListener {
    default void onRoomMessage(@NonNull MqttRevMessage message) {
    }

    default void onRoomBasic(@NonNull VoiceRoomBasic basic) {
    }

    default void onSwitchRoom(@Nullable SwitchRoomState state) {
    }

    default void onKickMessage(@NonNull MqttRevMessage message) {
    }

    default void onMicPermissionDenied() {
    }

    default void onLuckBagDanmu(@Nullable String content) {
    }

    default void onAttentionReminder() {
    }
}
