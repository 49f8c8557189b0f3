/*
 * Public fields for one user in a room: identity, display data and integer counters.
 */
package com.beldavia.bean;

/**
 * 普通用户
 */
public class RoomUser {
    public int sex;
    public String uid;
    public String name;
    public String avatarUrl;
    public int money;

    public int flower;
    public int level;
    public int vipLevel;
    public int state;
}
