/*
 * Bean that holds one frame URL behind a getter and setter, with no logic.
 */
package com.zalvotec.common.support.share.bean;

public class ValidateShareCodeBean {

    private String frameUrl;

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }
}
