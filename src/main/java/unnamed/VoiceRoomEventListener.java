/*
 * Callback set for a voice room: listeners receive placards, mic shows, party stars, PK invites,
 * friend recommendations, entry effects, themes, camps, RTC settings and room exit or refresh. Raw
 * MQTT messages come through separate methods for the room, mic, seat, gift and theme channels.
 * Almost every payload is marked nullable, so implementations must handle null. onRoomNotice is
 * the exception: it takes three strings marked non-null. The remaining methods come from
 * VoiceRoomBaseListener.
 */
package unnamed;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AttentionReminderBean;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.CustomPositionNameBean;
import com.zalvotec.who.voiceroom.bean.EnterRoomEffect;
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendCardPushBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendPanelPushBean;
import com.zalvotec.who.voiceroom.bean.HQBean;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyStarBean;
import com.zalvotec.who.voiceroom.bean.PlacardVisable;
import com.zalvotec.who.voiceroom.bean.RoomPkInviteBean;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.feature.cultivate.CultivateBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VoiceRoomEventListener extends VoiceRoomBaseListener {
   void onPlacardVisible(@Nullable PlacardVisable placard);

   void onCultivate(@Nullable CultivateBean cultivate);

   void onRoomRefresh();

   /**
    * onMicShowResponse, onMicShowUpdate and onMicShowRefresh take the same payload type, so an
    * implementation tells them apart only by which method was called.
    */
   void onMicShowResponse(@Nullable OnMicShowResponse response);

   void onPartyStar(@Nullable PartyStarBean partyStar);

   void onCustomPositionName(@Nullable CustomPositionNameBean positionName);

   void onExpression(@Nullable ExpressionBean expression);

   void onRoomPkInvite(@Nullable RoomPkInviteBean invite);

   void onFriendRecommendPanelPush(@Nullable FriendRecommendPanelPushBean push);

   void onAttentionReminder(@Nullable AttentionReminderBean reminder);

   void onEnterRoomPrivilege(@Nullable EnterRoomPrivilegeBean privilege);

   void onRoomExit();

   void onMicShowUpdate(@Nullable OnMicShowResponse response);

   void onHqUpdate(@Nullable HQBean hq);

   void onEnterRoomEffect(@Nullable EnterRoomEffect effect);

   /**
    * Each of the five raw-message methods receives an unparsed MqttRevMessage, and the method
    * called shows which channel it came from.
    */
   void onRoomMqttMessage(@Nullable MqttRevMessage message);

   void onVoiceEmoji(@Nullable VoiceEmojiBean emoji);

   /**
    * The three strings are passed without a type, so implementations depend on their order.
    */
   void onRoomNotice(@NonNull String first, @NonNull String second, @NonNull String third);

   void onAudioRoomConfig(@Nullable AudioRoomCommonConfigBean config);

   void onAudioCamp(@Nullable AudioCamp camp);

   void onMicMqttMessage(@Nullable MqttRevMessage message);

   void onSwitchRoomState(@Nullable SwitchRoomState state);

   void onThemeMqttMessage(@Nullable MqttRevMessage message);

   void onGiftMqttMessage(@Nullable MqttRevMessage message);

   void onMicShowRefresh(@Nullable OnMicShowResponse response);

   void onFriendRecommendCardPush(@Nullable FriendRecommendCardPushBean push);

   void onIntimatePositionInfo(@Nullable IntimatePositionInfoBean info);

   void onRoomTheme(@Nullable RoomTheme theme);

   void onRoomMessage(@Nullable String message);

   void onSeatMqttMessage(@Nullable MqttRevMessage message);

   /**
    * RTC configuration arrives as its own nullable bean, apart from the MQTT message methods.
    */
   void onRtcConfig(@Nullable RtcConfig config);
}
