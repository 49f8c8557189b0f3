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

/**
 * Room event callbacks. Arguments marked NonNull2 must not be null; Nullable2 ones may be null.
 */
public interface RoomPresenter {
    void onMqttMessage(@NonNull2 MqttRevMessage msg);

    void onMqttCommand(@NonNull2 MqttRevMessage msg);

    void onMqttEvent(@NonNull2 MqttRevMessage msg);

    void onVChatMessage(@Nullable2 VChatMessage msg);

    void onRoomLeft();

    void onRoomIdUpdated(@NonNull2 String roomId);

    void onRoomBasicUpdated(@NonNull2 VoiceRoomBasic roomBasic);

    void onTips(@Nullable2 TipsBean tips);

    void onCivilizationTips(@Nullable2 CivilizationTipsBean tips);

    void onRoomClose(@Nullable2 RoomCloseTip roomCloseTip);

    /**
     * The body may be null even when a code is given.
     */
    void onCodeMessage(int code, @Nullable2 String body);

    void onRoomConfigChanged(@Nullable2 AudioRoomCommonConfigBean config);

    void onLetter(@Nullable2 LetterInfo letter);

    void onRoomThemeChanged(@Nullable2 RoomTheme theme);

    void onRoomReset();
    void onLiveVideoPermission(@Nullable2 LiveVideoPermissionBean content);

    void onSwitchRoomStateChanged(@Nullable2 SwitchRoomState state);

    void onAudioCampChanged(@Nullable2 AudioCamp audioCamp);
}
