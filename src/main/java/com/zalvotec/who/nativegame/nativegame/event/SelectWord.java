/*
 * Holds the chosen word's position in one public int field, which defaults to 0.
 */
package com.zalvotec.who.nativegame.nativegame.event;

/**
 * 选词时发消息
 */
public class SelectWord {

    /**
     * The default 0 also names a valid first word, so the sender must set it explicitly.
     */
    public int index;

}
