/*
 * Holds an int limit and a flag telling whether timing is running.
 */
package com.zalvotec.who.Event;

public class TimeLimitEvent {
    public int limit;
    public boolean isTiming;
}
