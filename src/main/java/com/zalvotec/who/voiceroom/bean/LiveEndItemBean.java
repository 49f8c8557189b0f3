/*
 * Serializable name, icon and value strings for one LiveEndBean element.
 */
package com.zalvotec.who.voiceroom.bean;

public class LiveEndItemBean implements java.io.Serializable {
    public String name;
    public String icon;
    public String value;
}
