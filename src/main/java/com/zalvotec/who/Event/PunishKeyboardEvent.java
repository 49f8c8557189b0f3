/*
 * Holds one flag, keyboardShow, in a public field.
 */
package com.zalvotec.who.Event;

/**
 * 键盘超时事件
 */
public class PunishKeyboardEvent {
    public boolean keyboardShow;
}
