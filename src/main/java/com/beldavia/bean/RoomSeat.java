/*
 * One seat: its position and camp ids, ready flag and occupant.
 */
package com.beldavia.bean;

/**
 * 游戏组与人的关系
 */
public class RoomSeat {
    public String positionId;
    public boolean prepared;
    public RoomUser userInfo;
    public String campId;
}
