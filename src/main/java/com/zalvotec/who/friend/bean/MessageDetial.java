/*
 * Holds plain public message-detail fields; fid starts at -1, while the others default to null or
 * 0.
 */
package com.zalvotec.who.friend.bean;

public class MessageDetial {
    public String title;
    public String url;
    public String tradeType;
    public String type;
    public String tid;
    public int oT;
    public String uid;
    public int fid = -1;
    public String unifyJump;
    public String judgeMsgId;
}
