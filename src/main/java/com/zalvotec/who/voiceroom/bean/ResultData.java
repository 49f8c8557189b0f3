/*
 * Result holder with one int result that is compared against FAILE (0) and SUCCESS (1). It also
 * defines string keys for source positions such as follow actions, red packets, entering and
 * leaving a room, and poke.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 上麦返回实体
 */

public class ResultData {

    public static final String POSITION_follow_common = "follow_common";
    public static final String POSITION_notice_follow = "notice_follow";
    public static final String POSITION_ADD_ONE_FOLLOW = "follow_jia1";
    public static final String POSITION_search_follow = "search_follow";
    public static final String POSITION_get_redpacket = "get_redpacket";
    public static final String POSITION_in_room = "in_room";
    public static final String POSITION_out_room = "out_room";
    public static final String POSITION_poke_function = "poke_function";

    public static final int FAILE = 0;
    public static final int SUCCESS = 1;

    public int result;

}
