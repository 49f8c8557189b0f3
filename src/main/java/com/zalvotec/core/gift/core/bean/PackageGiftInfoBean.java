/*
 * Wraps a single GiftInfoBean under knapsack and has no logic; knapsack stays null until it is
 * set.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PackageGiftInfoBean implements Serializable {
    private GiftInfoBean knapsack;

    public GiftInfoBean getKnapsack() {
        return knapsack;
    }

    public void setKnapsack(GiftInfoBean knapsack) {
        this.knapsack = knapsack;
    }


}
