/*
 * Holds a username and a remember flag, both set only through setters after no-argument
 * construction; until then username is null and remember is false.
 */
package com.zalvotec.who.event;

public class UsernameLoginEvent {
    private String username; // 用户名
    private boolean remember; // 是否记住密码

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
    public boolean getRemember() {
        return remember;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }
}
