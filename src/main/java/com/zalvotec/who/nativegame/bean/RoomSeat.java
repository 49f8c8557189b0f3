/*
 * One seat: position and camp ids, the ready flag and the seated user.
 */
package com.zalvotec.who.nativegame.bean;

public class RoomSeat {
    public String positionId;
    public String campId;
    public boolean prepared;//准备的状态
    public RoomUser userInfo;
}
