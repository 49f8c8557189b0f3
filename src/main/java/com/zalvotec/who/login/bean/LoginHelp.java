/*
 * Carries an integer show flag and a url string as a mutable holder with no checks; they stay 0
 * and null until set.
 */
package com.zalvotec.who.login.bean;

public class LoginHelp {
    private int show;
    private String url;

    public int getShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
