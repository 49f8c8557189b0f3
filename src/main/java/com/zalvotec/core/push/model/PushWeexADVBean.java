/*
 * Keep-annotated holder for one advertising entry from a push: an id, popup type, order, a
 * StrategyBean carrying a scene and a GameBean, an end time in milliseconds and a jump string, all
 * through plain accessors.
 */
package com.zalvotec.core.push.model;

import androidx.annotation.Keep;

@Keep
public class PushWeexADVBean {

    private String advId;

    private int popupType;

    private int order;

    private StrategyBean strategy;

    /**
     * Stays 0 when no end time is supplied; the explicit initializer equals the long default.
     */
    private long endTimeMs = 0;

    private String unifyJump;

    public String getAdvId() {
        return advId;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public int getOrder() {
        return order;
    }

    public int getPopupType() {
        return popupType;
    }

    public StrategyBean getStrategy() {
        return strategy;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setStrategy(StrategyBean strategy) {
        this.strategy = strategy;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }
}
