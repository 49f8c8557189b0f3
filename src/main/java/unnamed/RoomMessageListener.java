/*
 * Declares the page side of a voice room. A page must implement every abstract method, while the
 * six defaults let it skip the service's own prompts and the enter effect. RoomMessageDispatcher
 * calls a few typed methods from its command switch and then onRoomMessage with the raw message,
 * so one message can reach a page twice in two forms. Several names come in pairs that are not
 * interchangeable: onAttentionReminder with and without a bean, onKick and onKickMessage, and
 * onDanmu and onLuckBagDanmu.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AttentionReminderBean;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.CustomPositionNameBean;
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendCardPushBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendPanelPushBean;
import com.zalvotec.who.voiceroom.bean.GChatConfig;
import com.zalvotec.who.voiceroom.bean.GMBean;
import com.zalvotec.who.voiceroom.bean.GiftOnsendGuideBean;
import com.zalvotec.who.voiceroom.bean.HQBean;
import com.zalvotec.who.voiceroom.bean.HourRankBean;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyStarBean;
import com.zalvotec.who.voiceroom.bean.PlacardVisable;
import com.zalvotec.who.voiceroom.bean.PublicMessage;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.RoomPkInviteBean;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.UpgradePopupBean;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.feature.cultivate.CultivateBean;
import java.util.List;

/**
 * What the voice room page does with the room's messages and state changes (seats, users, gifts, chat,
 * theme, configs, PK, mic show ...). AudioMessageService registers the page through addRoomListener.
 * The abstract methods are the ones AudioRoomActivity, the only implementer, declares as overrides;
 * RoomMessageDispatcher calls onRoomMessage, onRoomBasic and the defaults.
 */
public interface RoomMessageListener {
    void onPkEnd();

    void onUserInfos(UserInfosBean data);

    /**
     * Takes only a room id. The dispatcher's kick prompt arrives through onKickMessage with the
     * whole message instead.
     */
    void onKick(String roomId);

    void onIntimatePosition(IntimatePositionInfoBean intimatePositionInfoBean);

    void onRoomRefresh();

    void onFriendRecommendPanel(@Nullable FriendRecommendPanelPushBean data);

    void onHighQualityStatus(HQBean hqBean);

    void onBottomButtons(AudioRoomBottomButtonBean data);

    void onFriendRecommendCard(@Nullable FriendRecommendCardPushBean data);

    void onWishRank(WishHourRankEntry entry);

    void onChatConfig(GChatConfig data);

    void onPlacardVisibilityChanged(PlacardVisable placardVisable);

    void onCultivate(@Nullable CultivateBean bean);

    void onRemoveGiftOnMic(List<RemoveGiftOnMicInfo> removeGiftOnMicInfos);

    void onMicShow(OnMicShowResponse onMicShowResponse);

    void onUpgradePopup(UpgradePopupBean upgradePopupBean);

    void onPublicMessageStatus(PublicMessage data);

    /**
     * RoomMessageDispatcher calls this for CMD_EXPRESSION_USE, then calls onRoomMessage with the
     * same message.
     */
    void onExpression(ExpressionBean data);

    void onCustomPositionName(CustomPositionNameBean data);

    void onDanmuConfig(DanmuConfig danmuConfig);

    /**
     * The lucky-bag danmu does not come here; the dispatcher sends it to onLuckBagDanmu.
     */
    void onDanmu(Danmu data);

    void onGiftGuide(GiftOnsendGuideBean data);

    /**
     * The dispatcher sends CMD_ROOM_THEME only to its presenter, so its switch never reaches this
     * method.
     */
    void onRoomTheme(RoomTheme roomTheme);

    void onRtcConfig(RtcConfig data);

    void onVideoMessage(MqttRevMessage data);

    void onRoomNotice(String roomId);

    /**
     * Gets every dispatched message, even one whose cmd is empty, after any typed callback for
     * that message. An implementation that also handles the typed callback would act on that
     * command twice.
     */
    void onRoomMessage(MqttRevMessage data);

    void onHourRank(HourRankBean data);

    /** The room's naming gift holder (namingGiftEntry), for the title bar's naming entry. */
    void onNamingGiftEntry(@Nullable NamingGiftEntryBean entry);

    /**
     * Receives the parsed ROOM_VIEWER body from the dispatcher. onViewerCountChanged carries no
     * data and is a separate callback.
     */
    void onViewers(AudioRoomViewer viewer);

    void onRoomInfoUpdate();

    void onGmMessage(GMBean data);

    void onRoomReady();

    /**
     * The overload with a bean; the dispatcher's showAttentionReminder calls the no-argument
     * default instead.
     */
    void onAttentionReminder(AttentionReminderBean data);

    void onEnterPrivilege(@Nullable EnterRoomPrivilegeBean data);

    void onGiftReceived(GiftBean giftBean);

    void onUserEnter(UserInfo userInfo, boolean isShowCustomAvatarEnter, int target, int giftIdd);

    void onUserEnterRoom(UserInfo userInfo, boolean isShowCustomAvatarEnter);

    void onPartyStar(PartyStarBean partyStartBean);

    void onGmNotice(GMBean data);

    /**
     * For CMD_VOICE_CHAT this is called with the same message object the presenter has already
     * received.
     */
    void onChatMessage(VChatMessage data);

    void onViewerCountChanged();

    void onSeatChanged();

    void onOnlineUsers(UserInfosBean data);

    void onRedPacket(String url);

    void onCommonConfig(AudioRoomCommonConfigBean audioRoomCommonConfigBean);

    void onMicShowEffect(@Nullable OnMicShowResponse data);

    void onMicShowEnd(@Nullable OnMicShowResponse data);

    void onPlayMessage(@Nullable MqttRevMessage data);

    void onAuctionMessage(@Nullable MqttRevMessage data);

    /**
     * The CMD_RANK_LIST body, which the dispatcher sends only to listeners, not to the presenter.
     */
    void onRankList(RankListBean data);

    void onAdMessage(MqttRevMessage data);

    void onSpiritMessage(MqttRevMessage data);

    void onGameEnd();

    /**
     * The dispatcher gives CMD_ROOM_CLOSE to the presenter's onRoomClosed, not to this method.
     */
    void onRoomClose(RoomCloseTip roomCloseTip);

    void onRequestOpenVideo(@NonNull String id, @NonNull String name, @NonNull String avatar);

    void onMicListChanged();

    void onPkInvite(RoomPkInviteBean bean);

    /**
     * The VOICE_ROOM_EMOJI_V2 body; the dispatcher does not give it to the presenter.
     */
    void onVoiceEmoji(VoiceEmojiBean bean);

    void onFollowChanged();

    /**
     * Reached from RoomMessageDispatcher.onRoomBasic, not from any MQTT command in its switch.
     */
    void onRoomBasic(VoiceRoomBasic voiceRoomBasic);

    /**
     * Called after the presenter's onAudioCampUpdate, with the same camp object.
     */
    void onCamp(AudioCamp camp);

    // The service's own prompts (RoomMessageDispatcher); optional for a page.
    default void onSwitchRoom(@Nullable SwitchRoomState state) {
    }

    /**
     * The default does nothing, so a page that does not override it ignores the kick prompt; the
     * dispatcher does not fall back to onKick.
     */
    default void onKickMessage(@NonNull MqttRevMessage message) {
    }

    /**
     * Takes no argument: the page learns only that the mic permission was denied.
     */
    default void onMicPermissionDenied() {
    }

    /**
     * The content may be null, since the dispatcher passes it on without a check.
     */
    default void onLuckBagDanmu(@Nullable com.zalvotec.core.danmu.bean.Danmu content) {
    }

    default void onAttentionReminder() {
    }

    // The room's enter effect (car / entrance show), as the twin VoiceRoomEventListener has it; the page hands it to
    // its room fragment.
    default void onEnterRoomEffect(@Nullable com.zalvotec.who.voiceroom.bean.EnterRoomEffect effect) {
    }
}
