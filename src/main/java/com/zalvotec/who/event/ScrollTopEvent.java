/*
 * Empty marker class; its type is the only information it carries.
 */
package com.zalvotec.who.event;

public class ScrollTopEvent {

    // 让adapter滚到首页
}
