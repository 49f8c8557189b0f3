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
 * Room event callbacks. Arguments marked NonNull2 must not be null; Nullable2 ones may be null.
 */
public interface RoomPresenter {
    void onMqttMessage(@NonNull MqttRevMessage msg);

    void onMqttCommand(@NonNull MqttRevMessage msg);

    void onMqttEvent(@NonNull MqttRevMessage msg);

    void onVChatMessage(@Nullable VChatMessage msg);

    void onRoomLeft();

    void onRoomIdUpdated(@NonNull String roomId);

    void onRoomBasicUpdated(@NonNull VoiceRoomBasic roomBasic);

    void onTips(@Nullable TipsBean tips);

    void onCivilizationTips(@Nullable CivilizationTipsBean tips);

    void onRoomClose(@Nullable RoomCloseTip roomCloseTip);

    /**
     * The body may be null even when a code is given.
     */
    void onCodeMessage(int code, @Nullable String body);

    void onRoomConfigChanged(@Nullable AudioRoomCommonConfigBean config);

    void onLetter(@Nullable LetterInfo letter);

    void onRoomThemeChanged(@Nullable RoomTheme theme);

    void onRoomReset();
    void onLiveVideoPermission(@Nullable LiveVideoPermissionBean content);

    void onSwitchRoomStateChanged(@Nullable SwitchRoomState state);

    void onAudioCampChanged(@Nullable AudioCamp audioCamp);
}
