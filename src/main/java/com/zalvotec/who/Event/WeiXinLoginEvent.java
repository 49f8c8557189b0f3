/*
 * Holds a login success flag, a code string and an int error code.
 */
package com.zalvotec.who.Event;

public class WeiXinLoginEvent {
    public boolean loginSuccess;
    public String code;
    public int errCode;
}
