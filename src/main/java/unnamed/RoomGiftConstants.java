/*
 * Holds string keys for gift currency fields and room types, two mode numbers, and a mutable
 * static currentMode shared by its users.
 */
package unnamed;

public final class RoomGiftConstants {
    public static final String giftDiamondKey = "giftDiamond";
    public static final String giftDouKey = "giftDou";
    public static final String giftGoldKey = "giftGold";
    public static final String gameRoomType = "game_room";
    public static final String liveRoomType = "live_room";
    public static int modeFirst = 1;
    public static int modeSecond = 2;
    public static int currentMode;
}
