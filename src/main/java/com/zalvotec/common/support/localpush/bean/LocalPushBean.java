package com.zalvotec.common.support.localpush.bean;

/**
 * One local push from the server: notification title and text, an optional url to open, the
 * publish time it is scheduled for, and its id.
 */
public class LocalPushBean {
    private String pushId;
    private String title;
    private String text;
    private String url;
    private String publishTime;
    /**
     * 1 = still to be shown (LocalPushComponent schedules only these).
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
