/*
 * Room state as a room id, a list of seats and a list of observing users.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;

public class RoomBody {
    public String roomId;
    public List<RoomSeat> positions;
    public List<RoomUser> observerList;
}
