/*
 * Gives the two sub-event codes, IN as 0 and OUT as 1, through value().
 */
package com.zalvotec.dcs;

/**
 * IN 和 OUT 作为一对子事件，通过subEvent来表示
 */
public enum DcsSubEvent {
    IN(0),
    OUT(1);
    DcsSubEvent(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    private int value;

}
