/*
 * The state field is meant to hold STATE_PASSED or STATE_FAILED, but it defaults to 0, which is
 * neither.
 */
package com.zalvotec.who.event;

public class CheckEvent {
    public static final int STATE_PASSED = 1;
    public static final int STATE_FAILED = 2;

    public int state;
}
