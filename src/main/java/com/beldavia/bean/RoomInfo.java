/*
 * Room fields set by roomInfoParser, all kept as plain strings.
 */
package com.beldavia.bean;

public class RoomInfo {
    public String isVip;
    public String gameType;
    public String gameTypeId;
}
