/*
 * Carries only the reservation state for custom matching chat.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class CustomMatchBean implements Serializable {
    public int reserveState;     // -2不显示约聊 -1可预约，0预约中，1去点歌

}
