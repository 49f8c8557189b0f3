/*
 * Extends MessageInfo with the outcome of opening a red packet: a cmd code, sid, packet id and the
 * amount taken. getFormat always returns 10000, and toString prints the four fields one per line.
 */
package com.zalvotec.common.psm.common.bean;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.io.Serializable;

public class RedPacketResultBean extends MessageInfo implements  Serializable{
    /**
     * Three result codes, 2200 to 2202. The class itself never compares cmd against them.
     */
    public static final int OPEN_SUCCESS = 2200;
    public static final int OPEN_EMPTY = 2201;
    public static final int OPEN_DATED = 2202;

    private static final long serialVersionUID = 3300121223432759698L;
    public int cmd;
    public String sid;
    /**
     * 游戏名称
     */
    public String redPackId;
    /**
     * 打开红包获得的金额
     */
    public double robAmount;

    @Override
    public int getFormat() {
        // Same format code for every instance, whatever the field values are.
        return 10000;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("cmd:");
        sb.append(cmd);
        sb.append("\n");
        sb.append("sid:");
        sb.append(sid);
        sb.append("\n");
        sb.append("gameName:");
        sb.append(redPackId);
        sb.append("\n");
        sb.append("robAmount:");
        sb.append(robAmount);
        return sb.toString();
    }
}
