/*
 * Basic user record for a room: uid, name, level, avatar, vip level, state, sex, money and flower
 * count, with ints reading 0 until set.
 */
package com.zalvotec.who.nativegame.bean;

public class RoomUser {
    public String uid;
    public String name;
    public int level;
    public String avatarUrl;
    public int vipLevel;
    public int state;
    public int sex;
    public int money;
    public int flower;
}
