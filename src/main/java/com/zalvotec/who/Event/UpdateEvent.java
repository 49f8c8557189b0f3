/*
 * Holds one flag, updateUI, in a public field.
 */
package com.zalvotec.who.Event;

/**
 * 用于消息变化通知进行UI更新
 */
public class UpdateEvent {
    public boolean updateUI;
}
