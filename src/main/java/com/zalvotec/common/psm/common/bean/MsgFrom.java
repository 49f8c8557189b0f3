/*
 * Names where a message comes from: NONE or GAME_CHAT.
 */
package com.zalvotec.common.psm.common.bean;

public enum MsgFrom {
    NONE,
    GAME_CHAT;
}
