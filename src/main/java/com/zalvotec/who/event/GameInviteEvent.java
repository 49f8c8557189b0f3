/*
 * Extends unnamed.InviteEventBase with an inviteType code meant to be INVITE_SEND or
 * INVITE_ACCEPT.
 */
package com.zalvotec.who.event;

/**
 * 游戏邀请
 */

public class GameInviteEvent extends unnamed.InviteEventBase {

    public static final int INVITE_SEND = 0x01; // 邀请发送
    public static final int INVITE_ACCEPT = 0x02; // 接受邀请

    public int inviteType; // 邀请类型

    /**
     * Any int is stored unchecked, and the base class's no-argument constructor runs first.
     */
    public GameInviteEvent(int inviteType) {
        this.inviteType = inviteType;
    }
}
