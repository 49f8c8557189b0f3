/*
 * Holds shared room settings: room id, background image, a heartbeat frequency, a default connect
 * image, and an attention reminder with an open flag and two timing values. Every part is
 * Serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class AudioRoomCommonConfigBean implements Serializable {
    public String roomId;
    public IntimatePosition intimatePosition;
    public String backgroundImage;
    public AttentionReminder attentionReminder;
    public int heartBeatFreq;

    public static class IntimatePosition implements Serializable {
        public String defaultConnectImg;
    }

    public static class AttentionReminder implements Serializable {
        public int isOpen;
        public int stayTime;
        public int autoCloseTime;
    }
}
