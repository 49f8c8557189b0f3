/*
 * Serializable pair of a play id and an integer duration, with a toString listing both; @Keep
 * preserves it from code shrinking.
 */
package com.zalvotec.common.psm.music.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MusicAddBean implements Serializable {
    public String playId;
    public int duration;

    @Override
    public String toString() {
        return "MusicAddBean{" +
                "playId='" + playId + '\'' +
                ", duration=" + duration +
                '}';
    }
}
