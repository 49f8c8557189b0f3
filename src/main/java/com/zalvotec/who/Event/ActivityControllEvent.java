/*
 * Holds one flag, shouldFinish, in a mutable public field.
 */
package com.zalvotec.who.Event;

public class ActivityControllEvent {
    public boolean shouldFinish;
}
