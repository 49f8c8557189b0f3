/*
 * Holds one quick-speak text and a hasExposure flag, both serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class AudioQuickSpeak implements Serializable {
    public String text;
    public boolean hasExposure;
}
