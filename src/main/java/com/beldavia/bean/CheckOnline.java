/*
 * Plain holder of an online-check reply, with all five fields kept as Strings.
 */
package com.beldavia.bean;

public class CheckOnline {
    public String msg;
    public String flag;
    public String version;
    public String addr;
    public String timestamp;
}
