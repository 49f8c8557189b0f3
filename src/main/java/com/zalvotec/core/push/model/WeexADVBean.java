/*
 * Keep-annotated ad holder with the same strategy and unifyJump fields as PushWeexADVBean, but
 * keyed by id and without popup type, order or end time.
 */
package com.zalvotec.core.push.model;

import androidx.annotation.Keep;

@Keep
public class WeexADVBean {

    private String id;

    private StrategyBean strategy;

    private String unifyJump;

    public String getId() {
        return id;
    }

    public StrategyBean getStrategy() {
        return strategy;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStrategy(StrategyBean strategy) {
        this.strategy = strategy;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }
}
