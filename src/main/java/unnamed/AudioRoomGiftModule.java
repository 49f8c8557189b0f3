package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

/**
 * The voice room's gift module as the room finds it in AudioRoomModulePool under
 * "AudioRoomGiftModule": sends the room's gifts and closes its gift panel.
 */
public interface AudioRoomGiftModule extends BaseView {
    void sendGiftToPosition(int price, int giftCount, int targetPosition, String targetUid, String giftName);

    void sendGiftToUser(int price, String targetUid, int giftCount, String giftName);

    void quickSendGift(AudioClubInfo.QuickSendGift quickSendGift);

    void closeGiftPanel();
}
