package com.zalvotec.who.event;

/**
 * Has no fields; receiving the event is itself the signal.
 */
public class ChatBackgroundEvent {

    // 聊天背景发生变化， 无需传值
}
