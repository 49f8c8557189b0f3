/*
 * Holds a loginTime set only through setLoginTime; it reads 0 until that is called.
 */
package com.zalvotec.who.event;

public class LoginTimeEvent {

    private long loginTime; // 登录时间

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
    public long getLoginTime() {
        return loginTime;
    }
}
