/*
 * Describes a voice bubble style by bubbleId, with separate receive and send variants that each
 * hold a background URL, font color, pause image and playing animation.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class VoiceBubbleInfo implements Serializable{

    public String bubbleId;
    public ReceiveBean receive;
    public SendBean send;

    /**
     * The explicit no-argument constructor leaves all four fields null; SendBean repeats the same
     * fields and constructor.
     */
    public static class ReceiveBean implements Serializable{

        public ReceiveBean(){

        }

        public String backgroundUrl;
        public String fontColor;
        public String pauseImg;
        public String playingSvga;
    }

    public static class SendBean implements Serializable{

        public SendBean(){

        }

        public String backgroundUrl;
        public String fontColor;
        public String pauseImg;
        public String playingSvga;
    }
}
