/*
 * Public-field holder for one danmu entry: sender details, text, display style values and a float
 * time.
 */
package com.zalvotec.protocol.mqtt.bean;

public class Danmu {
    public String uid;
    public String username;
    public String userIcon;
    public int vipLevel;
    public String color;
    public String message;
    public boolean isPlayer;
    public int position;
    public int size;
    public String usernameColor;
    public float time;
}
