/*
 * Holds an auto-renew product id and a return URL. returnUrl starts as an empty string rather than
 * null, and renewProductId starts at 0 until set.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

/**
 * 自动续费支付model
 */
@Keep
public class CyclePayModel {

    private String returnUrl = "";

    private long renewProductId;

    public long getRenewProductId() {
        return renewProductId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setRenewProductId(long renewProductId) {
        this.renewProductId = renewProductId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
