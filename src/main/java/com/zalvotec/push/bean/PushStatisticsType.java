package com.zalvotec.push.bean;

/**
 * Push events reported to /push/data/reportEvent; value is the event name sent.
 */
public enum PushStatisticsType {
    ARRIVE("arrive"),
    DISPLAY("display"),
    CLICK("click");

    public final String value;

    PushStatisticsType(String value) {
        this.value = value;
    }
}
