/*
 * Two public ints, red and count, with no logic; both are 0 until set.
 */
package com.zalvotec.who.nativegame.bean;

public class SecondHomePageMission {
    public int red;
    public int count;
}
