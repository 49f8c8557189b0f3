/*
 * Battle invitation message carried through the MQTT message layer. It declares integer codes for
 * battle events and carries one message's command, session, game, team, mode and outcome fields.
 * Two families of codes exist: the NATIVE_ values, which lie between 17 and 103, and the BATTLE_
 * values in the 2000s.
 */
package com.zalvotec.common.psm.game.bean;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.Map;

public class BattleInviteBean extends MessageInfo {
    public static final int NATIVE_BATTLE_INVITE_REJECT = 19;
    public static final int NATIVE_BATTLE_RESULT        = 20;
    public static final int NATIVE_BATTLE_UPDATE        = 21;
    public static final int NATIVE_BATTLE_ERROR         = 22;
    public static final int NATIVE_BATTLE_IS_DRAW   = 23;
    public static final int NATIVE_BATTLE_UPDATE_OVER   = 25;

    public static final int NATIVE_BATTLE_RESULT_2v2         = 28;
    public static final int NATIVE_BATTLE_ACCEPT_STATUS     = 29;
    public static final int NATIVE_BATTLE_BEFORE_ACCEPT_STATUS = 30;
    public static final int NATIVE_BATTLE_MATCH_FAILURE_STATUS = 32;

    public static final int NATIVE_BATTLE_ACCEPT        = 101;
    public static final int NATIVE_BATTLE_REJECT        = 102;
    public static final int NATIVE_BATTLE_MATCH_FAILURE = 103;

    public static final int NATIVE_BATTLE_LOADING = 17;
    public static final int NATIVE_BATTLE_TIME_OUT = 18;

    /**
     * Command code for this message, compared against the constants declared in this class.
     */
    public int cmd;
    public String sid;
    public int    gameType;
    public String gameName;
    /**
     * Free-form string pairs. toString leaves them out.
     */
    public Map<String, String> extInfo;

    public int teamType;

    public int    mode;

    public String winner;
    public String teammate;
    /**
     * The draw flag is a string, not a boolean, so callers compare its text themselves.
     */
    public String isDraw;

    public BattleInviteBean() {
    }

    @Override
    public int getFormat() {
        // Every instance reports the fixed format 10000, which overrides the base message's value.
        return 10000;
    }

    public enum BattleInfoType {
        PREPARE, INVIETE, RESET
    }

    /**
     * These 2000-range codes are separate from the NATIVE_ codes. 2003 is declared after 2004, so
     * the values are not in source order.
     */
    public static final int BATTLE_ACCEPT = 2001;//对方同意接受
    public static final int BATTLE_REJECT = 2002;//对方拒绝
    public static final int BATTLE_RESULT = 2004;//战斗结果
    public static final int BATTLE_DESTROY = 2003;
    public static final int BATTLE_FAILURE = 2005;//邀请超时,匹配失败
    public static final int BATTLE_ERROR = 2006;//服务器异常

    @Override
    public String toString() {
        // Prints every field except extInfo and then appends the base class's own string.
        return "BattleInviteBean{" +
                "cmd=" + cmd +
                ", sid='" + sid + '\'' +
                ", gameType=" + gameType +
                ", gameName='" + gameName + '\'' +
                ", winner='" + winner + '\'' +
                ", teammate='" + teammate + '\'' +
                ", teamType=" + teamType +
                ", isDraw='" + isDraw + '\'' +
                ", mode=" + mode +
                "} " + super.toString();
    }
}
