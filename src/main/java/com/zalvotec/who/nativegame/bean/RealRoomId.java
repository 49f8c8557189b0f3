/*
 * Holds a room id string together with a jump url for that room.
 */
package com.zalvotec.who.nativegame.bean;

public class RealRoomId {
    public String realRoomId;
    public String roomJumpUrl;
}
