/*
 * Holds one type string in a public field.
 */
package com.zalvotec.who.Event;

public class NoticeEvent {
    public String type;
}
