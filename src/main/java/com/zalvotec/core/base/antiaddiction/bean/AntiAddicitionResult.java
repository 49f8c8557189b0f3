/*
 * Serializable wrapper that carries a single AntiAddictionData payload in alterData, accessed
 * through its getter and setter.
 */
package com.zalvotec.core.base.antiaddiction.bean;

import java.io.Serializable;

public class AntiAddicitionResult implements Serializable {
    private AntiAddictionData alterData;


    public AntiAddictionData getAlterData() {
        return alterData;
    }

    public void setAlterData(AntiAddictionData alterData) {
        this.alterData = alterData;
    }
}
