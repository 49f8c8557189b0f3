package unnamed;

/**
 * 心愿礼物
 */
public class WishGiftTracker {
    /**
     * 点击心愿礼物
     * @param simpleType  0：live_room 1：video_live_room 2：diantai_live_room
     * @param roomId 房间号
     */
    public static void trackWishGift(int simpleType, String roomId) {

        // A simpleType other than 0, 1 or 2 leaves category as the empty string, and the event is
        // still tracked with it.
        String category = "";

        if (simpleType == 0) {
            category = "live_room";
        } else if (simpleType == 1) {
            category = "video_live_room";
        } else if (simpleType == 2) {
            category = "diantai_live_room";
        }

        // The game type and subtype are read from the shared GiftGlobalManager at call time, not
        // passed in.
        GiftPanelEventTracker.track(category,
                roomId,
                "host_wish_gift", // 事件
                // 当前游戏类型与子类型
                GiftGlobalManager.getInstance().getCurrentGameType(),
                GiftGlobalManager.getInstance().getCurrentGameSubType()
        );

    }
}
