/*
 * Serializable notice for a closed room. It carries the room ids, a description, recommended
 * rooms, a timeout in seconds, and a location code (0 room owner, 1 app).
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomCloseTip implements Serializable {
    public String roomId;
    public String roomUid;
    public String desc;
    public ArrayList<LiveRoomListBean.RoomListBean.ShowMap> recommendRoomList;
    public int timeout; // s
    public int location; //0 房主 1 app

    public RoomCloseTip() {
    }
}
