package com.zalvotec.who.Event;

/**
 * Result of a phone login.
 */
public class PhoneLoginEvent {
    public boolean loginSuccess;
}
