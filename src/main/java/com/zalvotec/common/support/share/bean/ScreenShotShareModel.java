package com.zalvotec.common.support.share.bean;

/**
 * Answer of the screenshot share query: opt is the route opened to share the screenshot.
 */
public class ScreenShotShareModel {
    private String opt;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
