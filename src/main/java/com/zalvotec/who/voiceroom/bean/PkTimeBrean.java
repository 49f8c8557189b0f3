/*
 * Holds one int time value with a selected flag, defaulting to 0 and false.
 */
package com.zalvotec.who.voiceroom.bean;

public class PkTimeBrean {
    public int  time;
    public boolean isSelected;
}
