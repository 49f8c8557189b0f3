package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

/**
 * Gift panel actions the voice room page carries out (send to a seat, a user, the mic queue, quick send).
 * The methods are the ones AudioRoomActivity, the only implementer, declares as overrides; nothing in
 * the tree calls them through this type yet.
 */
public interface GiftActionListener {
    void sendGiftToPosition(int price, int giftCount, int targetPosition, String targetUid, String giftName);

    void sendGiftToUser(int price, String targetUid, int giftCount, String giftName);

    void quickSendGift(AudioClubInfo.QuickSendGift quickSendGift);

    void sendQueueGift(String targetUid, String userName, int giftId, int giftCount);

    void onGiftEnd();

    void onGiftPanelShow();

    void onCollapseGiftPanel();

    void collapseGiftPanel();
}
