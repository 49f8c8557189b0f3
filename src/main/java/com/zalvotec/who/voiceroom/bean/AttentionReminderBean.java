/*
 * Wraps a single text string; no behaviour.
 */
package com.zalvotec.who.voiceroom.bean;

public class AttentionReminderBean {
    public String text;
}
