/*
 * Result of a send-rose request: canSend holds one of the three constants, with maxSendCount and
 * msg alongside.
 */
package com.zalvotec.common.psm.game.bean;

/**
 * 送玫瑰 接口的返回值 Entity
 */
public class SendRoseInfo {
    public static final int CAN_NOT_SEND = -1;
    public static final int CAN_SEND = 1;
    public static final int CAN_MAX_SEND = 0;
    public int maxSendCount;
    public String msg;
    public int canSend;
}
