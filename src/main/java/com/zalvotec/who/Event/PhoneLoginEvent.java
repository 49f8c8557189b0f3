/*
 * Holds a login outcome in the public loginSuccess field. Three more values, a remember flag, a
 * phone string and a login type, are private and reached only through plain setters and getters,
 * which do no checks.
 */
package com.zalvotec.who.Event;

public class PhoneLoginEvent {
    public boolean loginSuccess;
    private boolean remember;
    private String phone;
    private int loginType;

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean getRemember() {
        return remember;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }
}
