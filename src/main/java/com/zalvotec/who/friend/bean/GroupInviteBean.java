package com.zalvotec.who.friend.bean;

/**
 * Holds only the jump link.
 */
public class GroupInviteBean {

    public String jumpUrl;// json 中数据

}
