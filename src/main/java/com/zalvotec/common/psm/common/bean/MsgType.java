/*
 * Four message kinds: CHAT, GROUP, TEMPGROUP and GAMECHAT.
 */
package com.zalvotec.common.psm.common.bean;

public enum  MsgType {
    CHAT,GROUP,TEMPGROUP,GAMECHAT;
}
