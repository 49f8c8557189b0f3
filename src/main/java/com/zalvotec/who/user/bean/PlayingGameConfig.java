/*
 * Public fields describe a play entry. isLivingRoomOwner returns true only when liveRooming is 1,
 * so 0 or 2 give false.
 */
package com.zalvotec.who.user.bean;

public class PlayingGameConfig {
    public static final int LIVEING_ROOM_OWNER = 1;
    /**
     * NORMAL_GAME and LIVEING_ROOM_OWNER are both 1, so a bare 1 does not tell which one is meant.
     */
    public static final int NORMAL_GAME = 1;
    public static final int SMALL_GAME = 2;

    public static final int LIVING_ROOM = 3;

    public static final int ONLINE = 4;
    public static final String FRIEND_PRICE = "FRIEND_PRICE";
    public String addFriendDesc;
    public String chatMsg;
    public String gameName;
    public String jumpUrl;
    public int liveRooming;
    public int playGameType;
    public String prefix;
    public String roomId;
    public String suffix;

    public boolean isLivingRoomOwner() {
        return this.liveRooming == 1;
    }
}
