/*
 * Holds a list of Message items in a public field.
 */
package com.zalvotec.who.Event;

import com.zalvotec.who.model.Message;

import java.util.List;

public class MessageEvent {
    public List<Message> messageList;
}
