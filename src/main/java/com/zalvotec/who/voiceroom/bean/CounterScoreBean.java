/*
 * One selectable counter score step, with a selected flag.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 计分器加分
 */

public class CounterScoreBean {
    public int secore;
    public boolean isSelected;
}
