/*
 * Callback interface for voice room events. Kick, music and radio updates arrive as raw MQTT
 * messages, while most other events arrive as parsed beans or plain values.
 */
package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.CivilizationTipsBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.TipsBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Room event callbacks. Arguments marked NonNull must not be null; Nullable ones may be null.
 */
public interface RoomPresenter {
    /**
     * The three MqttRevMessage callbacks leave parsing of the message to the implementer.
     */
    void onKicked(@NonNull MqttRevMessage msg);

    void onMusicPlayMessage(@NonNull MqttRevMessage msg);

    void onRadioPlayStatus(@NonNull MqttRevMessage msg);

    void onChatMessage(@Nullable VChatMessage msg);

    /**
     * Takes no arguments, as does onPauseAudioMixing.
     */
    void onRoomLeft();

    void onRoomError(@NonNull String from);

    void updateRoomId(@NonNull String roomId);

    void onRoomBasicInfo(@NonNull VoiceRoomBasic roomBasic);

    void onTips(@Nullable TipsBean tips);

    void onCivilizationTips(@Nullable CivilizationTipsBean tips);

    void onRoomClosed(@Nullable RoomCloseTip roomCloseTip);

    /**
     * Takes a numeric code and an optional raw body string instead of a parsed bean.
     */
    void onPlayModeChanged(int code, @Nullable String body);

    void onCommonConfig(@Nullable AudioRoomCommonConfigBean config);

    void onLetterReceived(@Nullable LetterInfo letter);

    void onRoomTheme(@Nullable RoomTheme theme);

    void onPauseAudioMixing();
    void onLiveVideoPermission(@Nullable LiveVideoPermissionBean content);

    void onSwitchRoom(@Nullable SwitchRoomState state);

    void onAudioCampUpdate(@Nullable AudioCamp audioCamp);
}
