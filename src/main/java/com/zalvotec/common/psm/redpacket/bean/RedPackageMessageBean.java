/*
 * Message envelope for a red-packet event in a room, pairing a room id and integer status and cmd
 * codes with one RedPackage payload, with PLAYING, GRAB and END defined as named integer codes.
 */
package com.zalvotec.common.psm.redpacket.bean;

import androidx.annotation.Keep;

@Keep
public class RedPackageMessageBean {

    public static final int PLAYING = 1;
    public static final int GRAB = 2;
    public static final int END = 3;

    public String roomId;
    public int status;
    public int cmd;
    public RedPackageBean.RedPackage body;

    @Override
    public String toString() {
        return "RedPackageMessageBean{" +
                "roomId='" + roomId + '\'' +
                ", status=" + status +
                ", cmd=" + cmd +
                ", body=" + body +
                '}';
    }
}
