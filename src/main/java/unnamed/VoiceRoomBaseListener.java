/*
 * Callback contract for a voice room screen, extending VoiceRoomBaseView with one method per kind
 * of room update. Each method returns nothing. Most take a single bean, such as a gift, danmu,
 * rank list or room basics, while a few take a list, a raw MQTT message or a toast string. The
 * interface fixes no call order or threading; those are left to the implementer and the caller.
 */
package unnamed;

import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.GChatConfig;
import com.zalvotec.who.voiceroom.bean.GMBean;
import com.zalvotec.who.voiceroom.bean.GiftOnsendGuideBean;
import com.zalvotec.who.voiceroom.bean.HourRankBean;
import com.zalvotec.who.voiceroom.bean.PublicMessage;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.UpgradePopupBean;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.util.List;

public interface VoiceRoomBaseListener extends VoiceRoomBaseView {
    /**
     * Takes no data; it and resetRoomState are the only callbacks without arguments.
     */
    void hideAllPopups();

    void showUpgradePopup(UpgradePopupBean upgradeBean);

    void showHourRank(HourRankBean bean);

    void showPublicMessage(PublicMessage publicMessage);

    void removeGiftsOnMic(List<RemoveGiftOnMicInfo> remove_info_list);

    void resetRoomState();

    /**
     * Takes the same GMBean type as showGmDetail, so implementers tell the two cases apart only by
     * which method is called.
     */
    void showGmInfo(GMBean gmBean);

    void onMqttMessage(MqttRevMessage rev);

    void applyGChatConfig(GChatConfig config);

    void showBottomButtons(AudioRoomBottomButtonBean bean);

    void applyDanmuConfig(DanmuConfig config);

    void showRankList(RankListBean rankListBean);

    void showRoomClose(RoomCloseTip roomCloseTip);

    void showRoomBasic(VoiceRoomBasic roomBasic);

    /**
     * showUserInfos, at the end, takes the same UserInfosBean type; implementers must handle both
     * entry points.
     */
    void showUserInfo(UserInfosBean userInfosBean);

    void showToast(String msg);

    void showGmDetail(GMBean gmBean);

    void showDanmu(Danmu danmu);

    void showVChatMessage(VChatMessage vChatMessage);

    void showGift(GiftBean giftBean);

    void showGiftOnsendGuide(GiftOnsendGuideBean bean);

    void showWishRankEntry(WishHourRankEntry entry);

    void showViewer(AudioRoomViewer viewer);

    void showUserInfos(UserInfosBean bean);

}
