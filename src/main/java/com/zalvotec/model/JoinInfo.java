/*
 * Holder for a room id and whether that room is new.
 */
package com.zalvotec.model;

public class JoinInfo {

    public String roomId;
    public boolean newRoom;

}
