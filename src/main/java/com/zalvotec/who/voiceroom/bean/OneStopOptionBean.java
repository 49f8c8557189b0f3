/*
 * Holds one option with a selection flag and a correctness flag, both stored as ints.
 */
package com.zalvotec.who.voiceroom.bean;

public class OneStopOptionBean {
    public int isSelected;
    public String content = "A、xxxxx";
    public String option;
    public int isRight;


    public OneStopOptionBean() {
        // Starts isSelected at -1 instead of Java's default 0, so an untouched option differs from
        // one explicitly set to 0.
        isSelected = -1;
    }
}
