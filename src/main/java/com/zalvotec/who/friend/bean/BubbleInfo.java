/*
 * Serializable description of a chat bubble: id, receive and send image URLs, type, font colour
 * and a nested voice bubble.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class BubbleInfo implements Serializable {

    public String bubbleId;
    public String receiveBubbleUrl;
    public String sendBubbleUrl;
    public String bubbleType;
    public String fontColor;

    public VoiceBubbleInfo voice;

    /**
     * Prints one field per line and leaves out voice.
     */
    @Override
    public String toString() {
        return "bubbleId:" + bubbleId + "\n" +
                "receiveBubbleUrl:" + receiveBubbleUrl + "\n" +
                "bubbleType:" + bubbleType + "\n" +
                "fontColor:" + fontColor + "\n" +
                "sendBubbleUrl:" + sendBubbleUrl;
    }
}
