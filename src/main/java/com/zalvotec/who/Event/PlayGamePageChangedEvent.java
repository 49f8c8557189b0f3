/*
 * Holds the name of the page to change to, as a string.
 */
package com.zalvotec.who.Event;

//主页面跳转更新
public class PlayGamePageChangedEvent {
    public String changeToPage;
}
