/*
 * Room state: seated positions, observing users and the room id.
 */
package com.beldavia.bean;

import java.util.List;

/**
 * 房间状态信息
 */
public class RoomBody {
    public List<RoomSeat> positions;
    public List<RoomUser> observerList;
    public String roomId;
}
