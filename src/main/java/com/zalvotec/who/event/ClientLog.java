/*
 * Plain tag-and-content pair with public fields and no constructor; both start null.
 */
package com.zalvotec.who.event;

public class ClientLog {

    public String tag; // 标签
    public String content; // 日志内容
}
